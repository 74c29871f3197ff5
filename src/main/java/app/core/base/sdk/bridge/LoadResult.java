package app.core.base.sdk.bridge;

/** How a config load ended. */
public enum LoadResult {
    SUCCESS, FAILURE
}
