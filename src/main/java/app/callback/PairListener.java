package app.callback;

/** Basic pairing of a string key and int value. */
public interface PairListener {
    void onItem(String key, int value);
}
