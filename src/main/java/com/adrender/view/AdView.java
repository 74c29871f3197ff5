package com.adrender.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a loaded self-rendered ad is drawn into. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
