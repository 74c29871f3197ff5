// Stands for the Kuaishou ad SDK's span that draws a picture at the end of a text.
package com.kwad.sdk.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

public class ImageTailSpan extends ImageSpan {
    public ImageTailSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }
}
