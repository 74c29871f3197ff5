/*
 * An ImageView that loads imageUrl with Glide once for each new URL, putting off the load until
 * onLayout so the laid-out size can set the decode size. setImageUrl clears the loaded flag and
 * requests layout. onLayout then claims the flag atomically and starts a GIF or static-image
 * request, depending on imageType.
 */
package com.daldavia.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.yyy.zngjlxc.R;

import java.util.concurrent.atomic.AtomicBoolean;

import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class RemoteImageView extends AppCompatImageView {

    /**
     * A value of 1 loads an animated GIF; any other value loads a centre-cropped static image with
     * an error drawable.
     */
    public int imageType;

    public String imageUrl = "";
    /**
     * Stops later layout passes for the same URL from starting another request; only a URL change
     * clears it.
     */
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public RemoteImageView(@NonNull Context context) {
        super(context);
    }

    public RemoteImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setImageUrl(String imageUrl) {
        // A null URL throws here, and setting the same URL again does nothing, so no reload
        // happens.
        if (!imageUrl.equals(this.imageUrl)) {
            this.imageUrl = imageUrl;
            loaded.set(false);
            // 触发 onLayout
            requestLayout();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        // compareAndSet lets only the first layout pass after a URL change start a load.
        if (!TextUtils.isEmpty(imageUrl) && loaded.compareAndSet(false, true)) {
            // Asks for a square of the larger side, so 300x200 becomes 300x300; with no size yet
            // it falls back to 360x640 dp.
            if (width > 0 || height > 0) {
                width = Math.max(width, height);
                height = width;
            } else {
                width = DensityUtil.dp2px(getContext(), 360.0F);
                height = DensityUtil.dp2px(getContext(), 640.0F);
            }
            RequestBuilder<?> builder;
            if (imageType == 1) {
               builder = Glide.with(this)
                    .asGif()
                    .load(imageUrl);
            } else {
                builder = Glide.with(this)
                    .load(imageUrl)
                    .centerCrop()
                    .dontAnimate()
                    .error(R.drawable.gdt_icon_image_empty);
            }
            // override fixes the decoded size to the computed dimensions instead of letting Glide
            // measure the view.
            builder
                .override(width, height)
                .into(this);
        }
    }
}
