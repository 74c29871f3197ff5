package app.tip;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

import app.ui.device.UiUtils;

public class TipManager {
    public static final TipManager instance = new TipManager();

    private TipManager() {
    }

    private final ConcurrentHashMap<String, OverlayController> tips = new ConcurrentHashMap<>();

    public void showTip(String tag) {
        if (getTip(tag) != null) {
            getTip(tag).setVisibility(View.VISIBLE);
        }
    }

    public void hideTip(String tag) {
        if (getTip(tag) != null) {
            getTip(tag).removeView();
        }
        removeTip(tag);
    }

    public void removeTip(String tag) {
        tips.remove(tag);
    }

    public OverlayController getTip(String tag) {
        return tips.get(UiUtils.defaultIfEmpty(tag));
    }

    public boolean addTip(Context context, @NonNull FloatAdState config) {
        if (tips.containsKey(config.tag)) return true;
        OverlayController controller = new OverlayController(context, config);
        controller.showOrReport();
        tips.put(config.tag, controller);
        return false;
    }

    public void resetTip(String tag) {
        if (getTip(tag) != null) {
            getTip(tag).setVisibility(View.GONE);
        }
    }
}
