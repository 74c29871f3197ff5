/*
 * Holds a fixed width and height set once in the constructor; the getters past the first two
 * return the same two numbers under other names.
 */
package app.assetloader;

/** A size in pixels (the screen's, as DeviceInfo reads it). */
public class AdSizeConfig {
    private final int width;
    private final int height;

    public AdSizeConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns the width, as getMaxCount does; getMaxAdCount and getLimit return the height.
     */
    public int getAdCount() {
        return width;
    }

    public int getMaxAdCount() {
        return height;
    }

    public int getMaxCount() {
        return width;
    }

    public int getLimit() {
        return height;
    }
}
