// Stand-in for the SolarEngine SDK's config and its builder.
package com.reyun.solar.engine;

public class SolarEngineConfig {
    public boolean logEnabled;
    public boolean enable2G;
    public boolean imeiEnabled;
    public boolean disableOaidRetry;
    public OnAttributionListener attributionListener;

    public void setOnAttributionListener(OnAttributionListener listener) {
        this.attributionListener = listener;
    }

    public static class Builder {
        private final SolarEngineConfig config = new SolarEngineConfig();

        public Builder logEnabled() {
            config.logEnabled = true;
            return this;
        }

        public Builder enable2GReporting(boolean enabled) {
            config.enable2G = enabled;
            return this;
        }

        public Builder isImeiEnabled(boolean enabled) {
            config.imeiEnabled = enabled;
            return this;
        }

        public Builder withDisableOAIDRetry(boolean disabled) {
            config.disableOaidRetry = disabled;
            return this;
        }

        public SolarEngineConfig build() {
            return config;
        }
    }
}
