package app.detect.model;

/**
 * An event posted on the bus: its type and the values that go with it.
 */
public class StatusCode {
    public final int type;
    public final String[] values;

    public StatusCode(int type, String event, String value) {
        this.type = type;
        this.values = new String[]{event, value};
    }

    public StatusCode(int type, String event, String userId, String memo, String orderId, String result, String message) {
        this.type = type;
        this.values = new String[]{event, userId, memo, orderId, result, message};
    }
}
