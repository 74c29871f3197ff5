package app.net.fallback;

/** A failed request; errorCode is the HTTP status, or 0 when no answer came. */
public class NetworkException extends Exception {
    public int errorCode;

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
