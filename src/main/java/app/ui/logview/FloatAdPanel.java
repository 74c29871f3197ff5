package app.ui.logview;

import android.view.View;

/** A floating panel whose buttons take taps before its window starts a drag. */
public interface FloatAdPanel {
    View getCloseView();

    View getCopyAllView();

    View getAutoScrollView();

    View getClearView();

    View getToTopView();
}
