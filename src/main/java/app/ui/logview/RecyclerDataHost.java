package app.ui.logview;

import androidx.recyclerview.widget.RecyclerView;

/** A floating panel that lists items in a RecyclerView. */
public interface RecyclerDataHost<T> extends FloatAdPanel {
    void addItemData(T data);

    int getDataSize();

    RecyclerView getRecycleView();
}
