/*
 * Walks a view tree depth-first and removes the drawable of each ImageView it finds, so one call
 * on a root empties the images of the whole layout.
 */
package app.core.render.cache;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class DisplayUtil {
    public static void clearBitmapFromImageView(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) clearBitmapFromImageView(group.getChildAt(i));
        }
    }
}
