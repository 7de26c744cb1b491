package com.ixdenor.analytics.mobile.cha.base.functional;

import java.util.NoSuchElementException;

/**
 * Stand-in for the analytics SDK's Optional: a value that may be absent.
 */
public final class Optional<T> {
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<T>(value);
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException();
        }
        return value;
    }
}
