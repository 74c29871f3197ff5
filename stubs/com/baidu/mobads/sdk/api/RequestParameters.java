// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.RequestParameters.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {

    private final Builder builder;

    private RequestParameters(Builder builder) {
        this.builder = builder;
    }

    public int getWidth() {
        return builder.width;
    }

    public int getHeight() {
        return builder.height;
    }

    public Map<String, String> getExtras() {
        return builder.extras;
    }

    public static class Builder {
        private int width;
        private int height;
        private int confirmPolicy;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        /**
         * The policy is stored but never read here; the SDK uses it to decide when to confirm app
         * downloads.
         */
        public Builder downloadAppConfirmPolicy(int policy) {
            this.confirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
