package app.core.main.remote;

/** The feature that the server config's flags switch on. */
public final class RemoteFeature {
    private static volatile boolean enabled;

    private RemoteFeature() {
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
