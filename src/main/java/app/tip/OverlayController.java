/*
 * Attaches a config's view to the host activity's window as a draggable panel, and can later
 * remove it or toggle its visibility. showOrReport is the entry point: with a window token it
 * calls show at once, otherwise it posts show onto the activity's content view, and it logs the
 * outcome either way. show builds a DragTouchHandler and the layout params, then attachView wraps
 * the view in a TouchInterceptLayout, adds it through the WindowManager and wires the touch and
 * layout callbacks. The same FloatAdState is handed to the drag handler and the wrapper, and its
 * hidden flag and listener are updated on show and on visibility changes.
 */
package app.tip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.oo.nativeutil.NativeStringLoader;

import app.ads.bridge.AdSdkBridge;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.ui.device.DragTouchHandler;
import app.ui.device.UiUtils;
import app.ui.listener.LayoutListener;
import app.ui.listener.TouchListener;
import app.ui.logview.Layoutable;

public class OverlayController {

    private FloatAdState config;
    private WindowManager windowManager;
    /**
     * Wrapper added to the window; it stays null until attachView runs, which is why removeView
     * and setVisibility check it.
     */
    private TouchInterceptLayout view;
    private Context context;
    private DragTouchHandler presenter;
    /**
     * Kept as a field so touch handling and relayout both update and reapply this same params
     * object.
     */
    private WindowManager.LayoutParams layoutParams;

    public OverlayController(Context context, FloatAdState config) {
        this.context = context;
        this.config = config;
    }

    /**
     * The window token is read here, so a null token at this point leaves the panel without a
     * parent window; any exception that addView then throws is caught in show.
     */
    private void initLayoutParams() {
        windowManager = (WindowManager) context.getSystemService(NativeStringLoader.decodeString(new byte[]{}, 238));
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.token = getWindowToken2();
        layoutParams.format = PixelFormat.RGBA_8888;
        // Top-start gravity makes x and y offsets from the top-left corner; the flags let touches
        // outside the panel reach the window below and keep key focus off the panel.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Without an offset, x and y stay 0 and the panel sits at the top-left; for example,
        // setPosition(40, 120) places it 40 px right and 120 px down.
        if (config.offset != null) {
            layoutParams.x = config.offset.first;
            layoutParams.y = config.offset.second;
        }
    }

    /**
     * Returns true only when attachView added the view; an exception from building the handler,
     * building the params or adding the view is logged and gives false.
     */
    private boolean show() {
        try {
            presenter = new DragTouchHandler(context, config);
            initLayoutParams();
            if (attachView()) {
                // Marks the state and passes the original content view to onRemoveItem, the same
                // pairing setVisibility uses for VISIBLE.
                config.hidden = true;
                if (config.listener != null) {
                    config.listener.onRemoveItem(config.view);
                }
                return true;
            }
        } catch (Exception e) {
            String message = e.getMessage();
            LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 254), message);
        }
        return false;
    }

    public void showOrReport() {
        String compile_tag;
        String compile_msg;
        // The posted path relies on the decor view being attached by the time the post runs,
        // because initLayoutParams reads the token again then.
        if (getWindowToken2() == null) {
            if (getActivity() != null) {
                View content = getActivity().findViewById(android.R.id.content);
                if (content != null) {
                    // No window token yet; try again once the content view has been posted to
                    content.post(new Runnable() {
                        @Override
                        public void run() {
                            String tag;
                            String msg;
                            if (show()) {
                                tag = NativeStringLoader.decodeString(new byte[]{}, 146);
                                msg = NativeStringLoader.decodeString(new byte[]{}, 183);
                            } else {
                                tag = NativeStringLoader.decodeString(new byte[]{}, 63);
                                msg = Base64DecryptorKt.decodeBase64(new byte[]{}, 118);
                            }
                            LogUtil.logDebug(tag, msg);
                        }
                    });
                } else {
                    // With no content view to post to, the overlay is dropped after logging.
                    compile_tag = NativeStringLoader.decodeString(new byte[]{}, 113);
                    compile_msg = Base64DecryptorKt.decodeBase64(new byte[]{}, 29);
                    LogUtil.logDebug(compile_tag, compile_msg);
                }
            } else {
                // No activity was found from the context or from AdSdkBridge, so nothing is
                // attached.
                compile_tag = Base64DecryptorKt.decodeBase64(new byte[]{}, 105);
                compile_msg = Base64DecryptorKt.decodeBase64(new byte[]{}, 123);
                LogUtil.logDebug(compile_tag, compile_msg);
            }
        } else {
            if (show()) {
                compile_tag = NativeStringLoader.decodeString(new byte[]{}, 51);
                compile_msg = Base64DecryptorKt.decodeBase64(new byte[]{}, 179);
            } else {
                compile_tag = NativeStringLoader.decodeString(new byte[]{}, 250);
                compile_msg = NativeStringLoader.decodeString(new byte[]{}, 176);
            }
            LogUtil.logDebug(compile_tag, compile_msg);
        }
    }

    /**
     * Returns null when no activity is found, the window is missing, or the decor view is not yet
     * attached.
     */
    private IBinder getWindowToken2() {
        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            if (window != null)
                return window.getDecorView().getWindowToken();
        }
        return null;
    }

    /**
     * Prefers the constructor context when it is an Activity, and otherwise falls back to the
     * activity that AdSdkBridge reports.
     */
    private Activity getActivity() {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return AdSdkBridge.getInstance6().getCurrentActivity();
    }

    public FloatAdState getConfig() {
        return config;
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean attachView() {
        // The content view's own context is used for the wrapper; the controller's context is the
        // fallback only when the config has no view.
        Context context = this.context;
        if (config.view != null) {
            context = config.view.getContext();
        }
        view = new TouchInterceptLayout(context, config);
        view.setTag(UiUtils.defaultIfEmpty(config.tag));

        if (config.view != null) {

            final View contentView = config.view;
            // The content starts invisible; setVisibility later changes only the wrapper, not this
            // child.
            contentView.setVisibility(View.INVISIBLE);
            view.addView(contentView);

            // If addView throws, the callbacks below are never installed and show reports failure
            // through its catch.
            windowManager.addView(view, layoutParams);

            view.touchListener = new TouchListener() {
                @Override
                public void onTouch(MotionEvent event) {
                    presenter.handleTouch(view, event, windowManager, layoutParams);
                }
            };

            view.layoutListener = new LayoutListener() {
                @Override
                public void onLayout() {
                    if (contentView instanceof Layoutable) {
                        ((Layoutable) contentView).onLayout();
                    }
                    config.view = contentView;
                    // After the content's own onLayout, the window is updated with the same
                    // params, so WRAP_CONTENT picks up the new size.
                    windowManager.updateViewLayout(view, layoutParams);
                    LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 76), Base64DecryptorKt.decodeBase64(new byte[]{}, 20));
                }
            };
        } else {
            LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 232), Base64DecryptorKt.decodeBase64(new byte[]{}, 213));
            return false;
        }
        return true;
    }

    public void removeView() {
        // Does nothing before attach or once the wrapper has left the window, so repeated calls
        // reach removeViewImmediate only once.
        if (windowManager != null && view != null && view.isAttachedToWindow()) {
            windowManager.removeViewImmediate(view);
        }
    }

    public void setVisibility(int visibility) {
        // Ignored before attach or when the wrapper has no child; an unchanged visibility returns
        // early, so the listener fires only on real changes.
        if (view != null && view.getChildCount() >= 1) {
            if (view.getVisibility() == visibility) {
                return;
            }
            view.setVisibility(visibility);
            View child = view.getChildAt(0);
            // VISIBLE sets hidden to true and calls onRemoveItem; any other value sets it to false
            // and calls onLongPressItem with the same child.
            if (visibility == View.VISIBLE) {
                config.hidden = true;
                if (config.listener != null) {
                    config.listener.onRemoveItem(child);
                }
            } else {
                config.hidden = false;
                if (config.listener != null) {
                    config.listener.onLongPressItem(child);
                }
            }
        }
    }

}
