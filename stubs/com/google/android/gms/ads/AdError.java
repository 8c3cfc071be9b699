/*
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here). It serves no ad: every load
 * reports a no-fill failure, posted to the main thread as the real SDK does.
 */
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
