package app.detect.callback;

/** Hears how a launched mini program or app answered. */
public interface ReportCallback {
    void onError(int errcode, String errmsg, String extraData);

    void onDetected(String packageName, int errcode, String errmsg, String extraData);
}
