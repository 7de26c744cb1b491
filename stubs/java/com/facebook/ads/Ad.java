package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad type, passed to its listener callbacks.
 */
public interface Ad {
}
