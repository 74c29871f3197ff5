/*
 * Holds typed, final references to ten views of a screen layout: a back button and a background
 * image, four texts, chart and history RecyclerViews, a ConstraintLayout for content and a
 * NestedScrollView. A concrete subclass finds these views and passes them to the protected
 * constructor, which stores each one once; callers then read the fields instead of looking views
 * up by id.
 */
package app.databinding.page;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView chartRecycler;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final TextView chartTitle;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView historyRecycler;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tipText;

    /**
     * chartRecycler and historyRecycler share a type, as do the four TextViews, so only the
     * argument order keeps each field on its intended view.
     */
    protected BaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView titleText, RecyclerView chartRecycler, TextView historyTitle, TextView chartTitle, ConstraintLayout contentLayout, ImageView backgroundImage, RecyclerView historyRecycler, NestedScrollView scrollView, TextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.chartRecycler = chartRecycler;
        this.historyTitle = historyTitle;
        this.chartTitle = chartTitle;
        this.contentLayout = contentLayout;
        this.backgroundImage = backgroundImage;
        this.historyRecycler = historyRecycler;
        this.scrollView = scrollView;
        this.tipText = tipText;
    }
}
