package app.routing.api;

import java.util.Map;

/**
 * DislikeListener interface
 * <p>
 * Receives visibility changes and parameter updates.
 */
public interface DislikeListener {

    /**
     * Called when the visibility changes.
     *
     * @param isVisible Whether the component is visible
     */
    void onVisibleChange(boolean isVisible);

    /**
     * Called with updated parameters.
     *
     * @param params Parameters to apply
     */
    void onParamsUpdate(Map<String, String> params);
}
