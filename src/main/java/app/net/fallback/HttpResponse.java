package app.net.fallback;

/** The answer of one request: its status and body. */
public class HttpResponse {
    public int code;
    public byte[] body;
}
