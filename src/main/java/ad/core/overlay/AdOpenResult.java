package ad.core.overlay;

/** How an open of an ad ended. */
public enum AdOpenResult {
    SUCCESS, FAILURE
}
