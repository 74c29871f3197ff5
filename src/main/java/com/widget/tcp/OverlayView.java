/*
 * A bare Android view that adds nothing to View beyond the context-only constructor.
 */
package com.widget.tcp;

import android.content.Context;
import android.view.View;

public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }
}
