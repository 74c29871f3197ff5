package ad.core.overlay;

/** Told when a native slot cannot load. */
public interface LoadCallback {
    void onFailure();
}
