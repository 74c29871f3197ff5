/*
 * Image view that holds a URL until layout, then loads it once through Glide, either as a GIF or
 * as a center-cropped static image depending on the type.
 */
package com.welbetra;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Image view that loads the image at {@link #imageUrl} on its next layout pass.
 */
public class UrlImageView extends AppCompatImageView {

    public String imageUrl;

    /**
     * imageType starts at 0 and defaultImageType at 1, so loads are static unless setImageType(1)
     * is called.
     */
    public int imageType, defaultImageType = 1;

    public UrlImageView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
    }

    public UrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UrlImageView(Context context) {
        super(context);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (imageUrl != null) {
            // Example: imageType 1 equals defaultImageType 1, so the URL is decoded as an animated
            // GIF. Any other type, including the initial 0, loads a center-cropped image with
            // animation disabled.
            if (imageType == defaultImageType)
                Glide.with(this).asGif().load(imageUrl).into(this);
            else
                Glide.with(this).load(imageUrl)
                        .centerCrop()
                        .dontAnimate()
                        .into(this);
            // Clearing the URL makes the load happen once. Later layout passes skip it until
            // setImageUrl supplies a new URL.
            imageUrl = null;
        }
    }

    /**
     * This setter does not request a layout, so a view that is already laid out keeps its old
     * image until something else triggers a layout pass.
     */
    public void setImageUrl(String url) {
        imageUrl = url;
    }

    public void setImageType(int type) {
        imageType = type;
    }
}
