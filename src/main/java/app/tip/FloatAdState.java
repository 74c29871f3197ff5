package app.tip;

import android.util.Pair;
import android.view.View;

import app.ui.listener.PopupListener;

/** Settings and state of one floating window: its view, tag, listener, start offset and drag bounds. */
public class FloatAdState {
    public View view;
    public String tag;
    public PopupListener listener;
    public Pair<Integer, Integer> offset;
    // true while the window is being dragged
    public boolean expanded;
    public boolean hidden;
    public int offsetX = 0;
    public int minY = -999;
    public int maxX = 9999;
    public int maxY = 9999;
}
