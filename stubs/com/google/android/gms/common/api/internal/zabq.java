package com.google.android.gms.common.api.internal;

/**
 * Stand-in for Play services' API-client connection runner (play-services-base, not on Maven Central). No Google
 * API client is ever connected here, so a suspended connection (f(cause)) has nothing to reconnect.
 */
public class zabq {
    /** Hears that the connection was suspended for the given cause. */
    public void f(int cause) {
    }
}
