// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.BDAdConfig: initialises locally.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    private final Builder builder;

    private BDAdConfig(Builder builder) {
        this.builder = builder;
    }

    public void init() {
        if (builder.listener == null) return;
        if (builder.context != null && builder.appsid != null && !builder.appsid.isEmpty()) {
            builder.listener.success();
        } else {
            builder.listener.fail();
        }
    }

    public static class Builder {
        private Context context;
        private String appsid;
        private BDAdInitListener listener;
        private BDDialogParams dialogParams;
        private String wxAppid;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            this.dialogParams = params;
            return this;
        }

        public Builder setWXAppid(String wxAppid) {
            this.wxAppid = wxAppid;
            return this;
        }

        public Builder putExtraParam(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public BDAdConfig build(Context context) {
            this.context = context;
            return new BDAdConfig(this);
        }
    }
}
