package app.callback;

/** Signals keyed boolean toggles. */
public interface ToggleListener {
    void onToggle(String key, boolean enabled);
}
