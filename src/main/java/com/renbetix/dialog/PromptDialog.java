/*
 * Builds a borderless, full-screen dialog whose layout and child views are looked up by resource
 * name at runtime, then sized for the screen's orientation. The constructor runs inflateLayout,
 * which reads a stored style number to decide how two rows stack, wires the close, positive and
 * negative views to click handler objects given this dialog, and makes the window transparent with
 * no dimming. The positive and negative setters show or hide their buttons and keep the listener
 * in a field that the static getters expose. If the layout name does not resolve, no view field is
 * assigned and no content is set.
 */
package com.renbetix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dismiss.DismissClickListener;
import com.o.prompt.click.ForwardingClickListener;
import com.ui.delegate.DelegatingClickListener;

import app.assetloader.LogUtil;
import sdk.core.base.common.utils.PreferenceStore;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;
import app.util.text.builder.StringBuilderUtil;

import static app.crypto.Base64DecryptorKt.decodeBase64;
import static com.oo.nativeutil.NativeStringLoader.decodeString;

public class PromptDialog extends Dialog {

    /**
     * A null listener here pairs with a hidden button, because the setters below tie visibility to
     * whether a listener is given.
     */
    private View.OnClickListener positiveListener = null;
    private View.OnClickListener negativeListener = null;
    private View.OnClickListener closeListener = null;
    private View negativeButton;
    private ImageView closeImage;
    private View positiveButton;
    private ImageView bannerImage;
    private LinearLayout contentLayout;
    private LinearLayout buttonLayout;
    /**
     * Kept as a resource id rather than a view so it can serve as the anchor of a
     * RelativeLayout.BELOW rule.
     */
    private int buttonRowId;
    private LinearLayout secondaryLayout;
    private int contentRowId;
    /**
     * Read from PreferenceStore with a default of 0; only the values 0 and 1 change the row order.
     */
    private int layoutStyle;

    /**
     * inflateLayout runs here, so every view field exists before any setter can be called.
     */
    public PromptDialog(Context context) {
        super(context);
        inflateLayout(context);
    }

    /**
     * Static accessors let code that holds only the dialog read whichever listener was stored
     * last.
     */
    public static View.OnClickListener getPositiveListener(PromptDialog dialog) {
        return dialog.positiveListener;
    }

    public static View.OnClickListener getCloseListener(PromptDialog dialog) {
        return dialog.closeListener;
    }

    public static View.OnClickListener getNegativeListener(PromptDialog dialog) {
        return dialog.negativeListener;
    }

    /**
     * The button field is dereferenced, so this needs the layout lookup in inflateLayout to have
     * succeeded; GONE for null also removes the button's space from the layout.
     */
    public void setPositiveListener(View.OnClickListener listener) {
        positiveButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        this.positiveListener = listener;
    }

    public void setNegativeListener(View.OnClickListener listener) {
        negativeButton.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        this.negativeListener = listener;
    }

    /**
     * Resolves each view id through getIdentifier with the app's package name, so a name missing
     * from the resources yields id 0 and findViewById returns no view for it.
     */
    public void inflateLayout(Context context) {
        int layoutId = context.getResources().getIdentifier(decodeString(new byte[]{}, 135), decodeString(new byte[]{}, 45), context.getPackageName());

        layoutStyle = PreferenceStore.getInt(decodeString(new byte[]{}, 64), decodeString(new byte[]{}, 240), 0);

        // getIdentifier returns 0 when the resource is missing
        if (layoutId != 0) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(layoutId, null);

            int contentLayoutId = context.getResources().getIdentifier(decodeString(new byte[]{}, 77), decodeString(new byte[]{}, 140), context.getPackageName());
            int bannerImageId = context.getResources().getIdentifier(decodeBase64(new byte[]{}, 13), decodeBase64(new byte[]{}, 159), context.getPackageName());
            contentLayout = layout.findViewById(contentLayoutId);
            bannerImage = layout.findViewById(bannerImageId);

            int confirmButtonId = context.getResources().getIdentifier(decodeBase64(new byte[]{}, 242), decodeBase64(new byte[]{}, 96), context.getPackageName());
            positiveButton = layout.findViewById(confirmButtonId);
            int cancelButtonId = context.getResources().getIdentifier(decodeString(new byte[]{}, 216), decodeString(new byte[]{}, 122), context.getPackageName());
            negativeButton = layout.findViewById(cancelButtonId);
            int closeButtonId = context.getResources().getIdentifier(decodeBase64(new byte[]{}, 231), decodeString(new byte[]{}, 240), context.getPackageName());
            closeImage = layout.findViewById(closeButtonId);

            buttonRowId = getContext().getResources().getIdentifier(decodeBase64(new byte[]{}, 19), decodeBase64(new byte[]{}, 101),
                    getContext().getPackageName());
            contentRowId = getContext().getResources().getIdentifier(decodeBase64(new byte[]{}, 180), decodeString(new byte[]{}, 119),
                    getContext().getPackageName());

            buttonLayout = layout.findViewById(buttonRowId);
            secondaryLayout = layout.findViewById(contentRowId);
            // Style 0 puts the secondary row below the button row and style 1 puts the button row
            // below the secondary row, each 20 dp apart; any other value keeps the layout file's
            // own arrangement.
            if (layoutStyle == 0) {
                RelativeLayout.LayoutParams segmentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                segmentParams.addRule(RelativeLayout.BELOW, buttonRowId);
                segmentParams.topMargin = DensityUtil.dpToPx(context, 20f);

                secondaryLayout.setLayoutParams(segmentParams);

            } else if (layoutStyle == 1) {
                RelativeLayout.LayoutParams segmentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                segmentParams.addRule(RelativeLayout.BELOW, contentRowId);
                segmentParams.topMargin = DensityUtil.dpToPx(context, 20f);

                buttonLayout.setLayoutParams(segmentParams);

            }

            // Each click handler object is built once with this dialog, while the listener fields
            // can still be replaced later through the setters.
            closeImage.setOnClickListener(new DismissClickListener(this));
            positiveButton.setOnClickListener(new ForwardingClickListener(this));
            negativeButton.setOnClickListener(new DelegatingClickListener(this));


            // Screen pixel sizes taken from the window's display decide between the landscape and
            // portrait sizing below.
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            // 60 dp is used both as the banner height and as the amount trimmed from the landscape
            // content size.
            int closeButtonHeight = DensityUtil.dpToPx(context, 60f);
            int contentHeight = DensityUtil.dpToPx(context, 340f);
            // Builds a debug message holding the content height and the screen width and height,
            // passed to LogUtil for tracing the sizing.
            StringBuilder sizeLog = new StringBuilder();
            StringBuilderUtil.startWithLabeledValue(new byte[]{}, 166, sizeLog, contentHeight);
            StringBuilderUtil.appendLabeledValue(new byte[]{}, 144, sizeLog, screenWidth);
            String sizeMessage = StringBuilderUtil.finishWithLabeledValue(new byte[]{}, 76, sizeLog, screenHeight);
            LogUtil.logDebug(decodeBase64(new byte[]{}, 86), sizeMessage);
            // Landscape: size the content from the screen height
            if (screenWidth > screenHeight) {
                // The 340 dp content height is capped by the screen height, so on a 720 px tall
                // screen with contentHeight 1020 px the dialog works from 720 px.
                int dialogContentHeight = Math.min(contentHeight, screenHeight);
                // The content becomes a near square: width is the capped height minus the banner
                // height and height is 10 dp less, so with 1020 px and a 180 px banner it is 840
                // px wide and 840 px minus 10 dp tall.
                RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(dialogContentHeight - closeButtonHeight,
                        dialogContentHeight - closeButtonHeight - DensityUtil.dpToPx(context, 10f));
                contentParams.bottomMargin = closeButtonHeight * -1;
                contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                contentLayout.setLayoutParams(contentParams);

                String heightMessage = StringBuilderUtil.buildLabeledValue(new byte[]{}, 174, new StringBuilder(), dialogContentHeight);
                LogUtil.logDebug(decodeBase64(new byte[]{}, 49), heightMessage);
                String buttonMessage = StringBuilderUtil.buildLabeledValue(new byte[]{}, 187, new StringBuilder(), closeButtonHeight);
                LogUtil.logDebug(decodeString(new byte[]{}, 78), buttonMessage);

                // In landscape the banner is not stretched: its width is the capped height less 70
                // dp on each side, so with 1020 px and 70 dp as 210 px it is 600 px wide.
                int buttonLeftMargin = DensityUtil.dpToPx(context, 70f);

                RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(dialogContentHeight - buttonLeftMargin * 2, closeButtonHeight);
                // The negative bottom margin pulls the banner, which sits ABOVE the content, down
                // so it overlaps the content's top edge by 34 dp.
                bannerParams.bottomMargin = DensityUtil.dpToPx(context, -34f);
                bannerParams.topMargin = DensityUtil.dpToPx(context, 10f);
                bannerParams.addRule(RelativeLayout.ABOVE, contentLayoutId);

                bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerImage.setLayoutParams(bannerParams);

                // The close image is a 40 dp square whose placement relative to the banner comes
                // from createParams with the banner's id, then is nudged by 10 dp left and 18 dp
                // top margins.
                int closeImageSize = DensityUtil.dpToPx(context, 40f);
                RelativeLayout.LayoutParams imageCloseParams = StringBuilderUtil.createParams(closeImageSize, closeImageSize,
                        1, bannerImageId);
                imageCloseParams.leftMargin = DensityUtil.dpToPx(context, 10f);
                imageCloseParams.topMargin = DensityUtil.dpToPx(context, 18f);
                closeImage.setLayoutParams(imageCloseParams);
            } else {
                // In portrait the content fills the width less 30 dp on each side and keeps the
                // full 340 dp height, with no cap from the screen.
                int margin = DensityUtil.dpToPx(context, 30f);
                RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, contentHeight);
                contentParams.rightMargin = margin;
                contentParams.leftMargin = margin;
                contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                contentLayout.setLayoutParams(contentParams);

                int buttonMargin = DensityUtil.dpToPx(context, 70f);
                RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, closeButtonHeight);
                bannerParams.rightMargin = buttonMargin;
                bannerParams.leftMargin = buttonMargin;
                // The banner spans the width less 70 dp per side and overlaps the content's top by
                // 22 dp here instead of the landscape 34 dp.
                bannerParams.bottomMargin = DensityUtil.dpToPx(context, -22f);
                bannerParams.addRule(RelativeLayout.ABOVE, contentLayoutId);
                bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerImage.setLayoutParams(bannerParams);
            }


            // The title feature must be removed before setContentView, because Android rejects
            // window feature requests once content has been set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));


            // Clearing the dim flag, the decor padding and the background while filling the screen
            // leaves only the layout's own views visible over whatever lies beneath.
            Window win = getWindow();
            if (win != null) {
                win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                win.getDecorView().setPadding(0, 0, 0, 0);
                win.setBackgroundDrawable(new ColorDrawable(0x0));
                win.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                win.setDimAmount(0);
            }
        }
    }

    /**
     * Unlike the two other setters, this one leaves the close image's visibility as it is.
     */
    public void setCloseListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }
}
