package app.ads.settings;

/** Settings the ad templates read: the close style picks the close button (0) or the top close icon. */
public final class AdSettings {
    private static final Config config = new Config();

    private AdSettings() {
    }

    public static Config getConfig() {
        return config;
    }

    public static final class Config {
        private int closeStyle;

        public int getCloseStyle() {
            return closeStyle;
        }

        public void setCloseStyle(int closeStyle) {
            this.closeStyle = closeStyle;
        }
    }
}
