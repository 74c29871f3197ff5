/*
 * Builds a native ad view in code. A vertical column with the title above the description fills
 * the frame, and an image view pinned to the top-end corner serves as the close control.
 * renderView fills the texts from the ad data and sizes the view, and a close tap reaches the
 * listener set last.
 */
package app.core.ads.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.nativead.NativeAdData;

import ad.core.overlay.action.listener.ActionListener;

/** A self-drawn native ad: title, text and a close control at the top corner. */
public class NativeAdOverlayView extends FrameLayout {
    private final TextView titleView;
    private final TextView descView;
    private final ImageView closeView;
    private ActionListener closeListener;

    public NativeAdOverlayView(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        descView = new TextView(context);
        content.addView(titleView);
        content.addView(descView);
        addView(content);
        closeView = new ImageView(context);
        closeView.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after construction still takes effect;
            // with none set, a tap does nothing.
            if (closeListener != null) closeListener.onAction();
        });
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void renderView(NativeAdData ad, int width, int height) {
        titleView.setText(ad.getTitle());
        descView.setText(ad.getDesc());
        // A width or height of zero or less falls back, width to MATCH_PARENT and height to
        // WRAP_CONTENT, so renderView(ad, 0, 0) fills the parent's width and wraps the content's
        // height.
        setLayoutParams(new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT, height > 0 ? height : LayoutParams.WRAP_CONTENT));
    }

    public void setClickCloseListener(ActionListener listener) {
        this.closeListener = listener;
    }
}
