package com.mopub.mobileads;

/**
 * Stand-in for MoPub's load error codes.
 */
public enum MoPubErrorCode {
    /**
     * Only NO_FILL exists in this stub, where MoPub's MoPubErrorCode has many more codes.
     */
    NO_FILL
}
