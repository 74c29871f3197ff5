package app.guard.callback;

import app.model.Config;
import app.model.Record;

/**
 * Hands on the answer of an order query (written from its callers): the answer and the order's record.
 */
public interface EventCallback {
    void onEvent(Config config, Record record);
}
