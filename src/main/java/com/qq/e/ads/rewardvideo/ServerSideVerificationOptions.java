/*
 * Holds a user id and a custom data string for server-side reward verification, built through the
 * nested Builder. Setters fill a Builder, then build() copies both values into a new object, which
 * also carries a JSONObject created empty per instance.
 */
package com.qq.e.ads.rewardvideo;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public class ServerSideVerificationOptions {
    public String userId;
    public String customData;
    public final JSONObject options = new JSONObject();
    /**
     * Both constants are computed once, at class initialization, by calls into NativeStringLoader.
     */
    public static final String TRANS_ID = NativeStringLoader.decodeString(new byte[0], 207);
    public static final String ACTION =  NativeStringLoader.decodeString(new byte[0], 110);

    /**
     * Values are copied here, so later Builder setter calls don't change an already built object.
     */
    private ServerSideVerificationOptions(Builder builder) {
        this.customData = builder.customData;
        this.userId = builder.userId;
    }

    public String getCustomData() {
        return customData;
    }

    public JSONObject getOptions() {
        return options;
    }

    public String getUserId() {
        return userId;
    }

    public static class Builder {
        public String userId;
        public String customData;

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }

        /**
         * Returns the same Builder so that calls can be chained.
         */
        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
