package app.tip;

import android.app.Activity;
import android.content.Context;

import app.ads.bridge.AdSdkBridge;
import app.crypto.StringDecoder;

public class TipHelper {
    public static final String TAG = StringDecoder.decode(new byte[]{}, 61);

    public static void showTip(String tag) {
        TipManager.instance.showTip(tag);
    }

    public static OverlayBuilder forContext(Context context) {
        return context instanceof Activity ? new OverlayBuilder((Activity) context) : new OverlayBuilder(AdSdkBridge.getInstance6().getCurrentActivity());
    }

    public static void hideTip(String tag) {
        TipManager.instance.hideTip(tag);
    }

    public static void showDefaultTip() {
        showTip(null);
    }

    public static void resetDefaultTip() {
        resetTip(null);
    }

    public static void hideDefaultTip() {
        hideTip(null);
    }

    public static void resetTip(String tag) {
        TipManager.instance.resetTip(tag);
    }
}
