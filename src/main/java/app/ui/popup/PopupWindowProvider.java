/*
 * Builds a transparent popup sized to its content by inflating a layout through the LayoutInflater
 * service of WallpaperStateManager's context, and gives the WallpaperPopupBase superclass a fixed
 * offset and gravity.
 */
package app.ui.popup;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.yyy.zngjlxc.R;

import app.wallpaper.state.WallpaperStateManager;
import app.crypto.Base64DecryptorKt;

import kotlin.Pair;

public final class PopupWindowProvider extends WallpaperPopupBase {
    @Override
    public PopupWindow createPopup() {
        Object systemService =
                WallpaperStateManager.getContext().getSystemService(Base64DecryptorKt.decode(new byte[]{}, 12));
        if (systemService == null) {
            throw new NullPointerException(Base64DecryptorKt.decode(new byte[]{}, 116));
        }
        View contentView = ((LayoutInflater) systemService).inflate(R.layout.z4o, null);
        // -2 is WRAP_CONTENT for both sides; the constructor's focusable true is overridden next,
        // and with touch also disabled the popup takes no input.
        PopupWindow popupWindow = new PopupWindow(contentView, -2, -2, true);
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(false);
        // Colour 0 is fully transparent ARGB, so no background shows around the content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        return popupWindow;
    }

    @Override
    public Pair<Integer, Integer> getOffset() {
        return new Pair<>(140, 0);
    }

    @Override
    public int getGravity() {
        return 80;
    }
}
