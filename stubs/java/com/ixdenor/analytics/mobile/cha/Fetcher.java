package com.ixdenor.analytics.mobile.cha;

import com.ixdenor.analytics.mobile.cha.base.functional.Optional;

/**
 * Stand-in for the analytics SDK's HTTP fetch of its remote config. The config server is not
 * part of this project, so it calls no address: it answers with the {@link #response} that a
 * test hands it, and with no config while there is none.
 */
final class Fetcher {
    static volatile String response;

    static Optional<String> fetch(String url) {
        return Optional.ofNullable(response);
    }
}
