package app.core.main.guard;

/** The check value that the server config hands the app. */
public final class BaseCheck {
    private static volatile String value = "";

    private BaseCheck() {
    }

    public static void check(String checkValue) {
        value = checkValue == null ? "" : checkValue;
    }

    public static String getValue() {
        return value;
    }
}
