package app.net.http.logger;

/** The tag the HTTP client's log lines go under. */
public class Logger2 {
    private static String tag;

    public static void setTag(String tag) {
        Logger2.tag = tag;
    }
}
