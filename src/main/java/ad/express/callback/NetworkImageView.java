/*
 * Image view that loads its URL with Glide on the next layout pass. It loads an animated GIF when
 * imageType equals defaultImageType (1) and a plain image otherwise.
 */
package ad.express.callback;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class NetworkImageView extends AppCompatImageView {
    public String imageUrl;
    public int defaultImageType = 1;
    public int imageType;

    public NetworkImageView(Context context) {
        super(context);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (imageUrl != null) {
            if (imageType == defaultImageType) {
                Glide.with(this).asGif().load(imageUrl).into(this);
            } else {
                Glide.with(this).load(imageUrl)
                        .into(this);
            }
            // Clearing the URL makes each URL load once instead of on every layout pass.
            imageUrl = null;
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Only stores the URL; loading waits for the next onLayout, so setImageType must be called
     * before that layout to take effect.
     */
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }
}
