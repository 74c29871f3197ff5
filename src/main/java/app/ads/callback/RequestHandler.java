/*
 * Declares request callbacks for start, success, failure with an error string, finish and cancel,
 * plus a TextCallback setter.
 */
package app.ads.callback;

import app.callback.TextCallback;

public interface RequestHandler {
    void setResponseListener(TextCallback textCallback);
    void init();
    void onSuccess();
    void onStart();
    void onFailure(String error);
    void cancel();
    void onFinish();
}
