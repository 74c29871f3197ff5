/*
 * Turns what LoggingInterceptor hands over into one message per call and passes it to the config's
 * sink, or to LogSink.DEFAULT when none is set. Bodies appear only at level BODY. At other levels
 * the request line or status line and the headers are still printed, so the caller decides whether
 * to log at all.
 */
package app.net.http.logging.interceptor;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okio.Buffer;

/** Writes the requests and responses that LoggingInterceptor sees to the config's sink. */
class LogPrinter {

    /**
     * Every entry point goes through here. The boolean picks the request tag or the response tag
     * from the config.
     */
    private static void print(LoggingInterceptor.LoggingConfig config, boolean request, String message) {
        LogSink sink = config.getSink() != null ? config.getSink() : LogSink.DEFAULT;
        sink.log(config.getType(), config.getTag(request), message);
    }

    static void logRequest(LoggingInterceptor.LoggingConfig config, Request request) {
        print(config, true, request.method() + " " + request.url() + "\n" + request.headers());
    }

    static void logRequestBody(LoggingInterceptor.LoggingConfig config, Request request) {
        String body = "";
        // A request with no body, or a level other than BODY, leaves the body empty but still logs
        // the method, URL and headers.
        if (request.body() != null && config.getLevel() == LogLevel.BODY) {
            try {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                body = buffer.readUtf8();
            } catch (IOException e) {
                // A failure while writing the body is logged in place of the body rather than
                // thrown.
                body = e.toString();
            }
        }
        print(config, true, request.method() + " " + request.url() + "\n" + request.headers() + "\n" + body);
    }

    static String formatBody(String body) {
        // This only strips leading and trailing whitespace, and a null body throws.
        return body.trim();
    }

    static void logResponse(LoggingInterceptor.LoggingConfig config, long tookMs, boolean isSuccess, int code,
                            String headers, List<String> segments) {
        // segments print through List.toString. For example, [api, v1] 200 (35ms) is printed, and
        // a failed call adds " failed" after the code.
        print(config, false, segments + " " + code + (isSuccess ? "" : " failed") + " (" + tookMs + "ms)\n" + headers);
    }

    static void logResponseBody(LoggingInterceptor.LoggingConfig config, long tookMs, boolean isSuccess, int code,
                                String headers, String body, List<String> segments) {
        String shown = config.getLevel() == LogLevel.BODY ? body : "";
        print(config, false, segments + " " + code + (isSuccess ? "" : " failed") + " (" + tookMs + "ms)\n" + headers + "\n" + shown);
    }
}
