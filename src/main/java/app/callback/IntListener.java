package app.callback;

/** Passes a single int update. */
public interface IntListener {
    void onCount(int count);
}
