/*
 * Collects a view, tag, listener and position into one FloatAdState through chained setters and
 * passes that state to TipManager when show() runs. Setters fill the same object in place, so call
 * them before show(). TipHelper.showTip runs with the tag only when addTip reports success.
 */
package app.tip;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import app.ui.listener.PopupListener;

public class OverlayBuilder {

    private final FloatAdState config = new FloatAdState();
    private final Activity activity;

    public OverlayBuilder(Activity activity) {
        this.activity = activity;
    }

    public OverlayBuilder setView(View view) {
        config.view = view;
        return this;
    }

    public OverlayBuilder setTag(String tag) {
        config.tag = tag;
        return this;
    }


    public OverlayBuilder setListener(PopupListener listener) {
        config.listener = listener;
        return this;
    }

    public OverlayBuilder setPosition(int posX, int posY) {
        config.offset = new Pair<>(posX, posY);
        return this;
    }

    public void show() {
        // Without a view, nothing is registered or shown.
        if (config.view == null) return;

        if (TipManager.instance.addTip(activity, config)) {
            TipHelper.showTip(this.config.tag);
        }
    }
}
