package app.callback;

import java.util.HashMap;

/** Supplies a dictionary of counts. */
public interface MapCallback {
    void onMap(HashMap<String, Integer> values);
}
