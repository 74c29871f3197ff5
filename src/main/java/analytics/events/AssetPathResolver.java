package analytics.events;

/** Told of the app's screen changes that Analytics passes on. */
public interface AssetPathResolver {
    void onTargetActivity();

    void onBackground();

    void onPause();

    void onResume();
}
