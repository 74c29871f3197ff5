package app.net.http.logging.interceptor;

/** How much of each call the logging interceptor writes. */
public enum LogLevel {
    NONE, BASIC, BODY
}
