/*
 * Runs once after the ad container's first layout to record its width. It converts the container's
 * pixel width to dp, stores it on the loader through the static accessor, and persists it through
 * PreferenceStore. It then logs the express view height and the container size in pixels and in
 * dp.
 */
package ad.banner.manager;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;
import app.assetloader.LogUtil;
import app.prefs.store2.PreferenceStore;
import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import ad.core.overlay.AdOverlayManager;

public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewRegisterCallback viewRegisterCallback;
    public final ViewGroup group;

    public GlobalLayoutListener(ViewRegisterCallback viewRegisterCallback, ViewGroup group) {
        this.viewRegisterCallback = viewRegisterCallback;
        this.group = group;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // The listener removes itself first, so the measurement runs for the first layout pass
        // only and not on every later layout.
        this.group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        AdListener adLoader = this.viewRegisterCallback.listener;
        // The width is set and then read back, so the persisted value is the dp width just
        // computed from the container.
        NativeAdLoader.setWidth(adLoader.loader, DensityUtil.pxToDp(
                AdOverlayManager.getManager().getContext(), this.group.getWidth()));

        int width = NativeAdLoader.getWidth(adLoader.loader);
        PreferenceStore.putInt3(Base64DecryptorKt.decrypt(new byte[]{}, 66),
                NativeStringLoader.load(new byte[]{}, 159), width);

        // These are pixel sizes: the express view height, then the container width and height.
        String str = this.viewRegisterCallback.expressView.getHeight() +
                NativeStringLoader.load(new byte[]{}, 130) +
                this.group.getWidth() +
                NativeStringLoader.load(new byte[]{}, 119) +
                this.group.getHeight();
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 191), str);

        // The same container width and height are logged again, converted to dp.
        String str2 = NativeStringLoader.load(new byte[]{}, 219) + DensityUtil.pxToDp(
                AdOverlayManager.getManager().getContext(), this.group.getWidth()) +
                NativeStringLoader.load(new byte[]{}, 200) +
                DensityUtil.pxToDp(AdOverlayManager.getManager().getContext(),
                        this.group.getHeight());
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 0), str2);
    }
}
