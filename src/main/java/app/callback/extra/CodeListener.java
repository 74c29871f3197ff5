package app.callback.extra;

/** Mixed code and text reporting. */
public interface CodeListener {
    void onCode(int code, String message);
    void onMessage(String message);
}
