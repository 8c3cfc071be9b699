/*
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here). It serves no ad: every load
 * reports a no-fill failure, posted to the main thread as the real SDK does.
 */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    public static class Builder {
        /**
         * The ids are ignored here.
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
