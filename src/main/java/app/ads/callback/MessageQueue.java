/*
 * Declares a string event queue with headers, enqueue, flush, size and close, reporting string
 * responses to the nested MessageListener.
 */
package app.ads.callback;

import java.util.HashMap;

public interface MessageQueue {
    void setHeaders(HashMap<String, String> headers);
    void init();
    void setListener(MessageListener fetcherListener);
    void enqueue(String event);
    void flush();
    int size();
    void close();

    interface MessageListener {
        void onMessage(String response);
    }
}
