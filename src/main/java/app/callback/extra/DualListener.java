package app.callback.extra;

/** Integer code with text, or three text fields. */
public interface DualListener {
    void onCode(int code, String message);
    void onDetail(String detail, String extra, String details);
}
