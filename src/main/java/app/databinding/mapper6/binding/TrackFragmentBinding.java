/*
 * Holds typed, final references to a title TextView, an ImageView, a back-button View and a
 * RecyclerView of one layout, all supplied once by a subclass through the protected constructor.
 */
package app.databinding.mapper6.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TrackFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View backButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * backButton is typed only as View, so any view class at that spot fits.
     */
    protected TrackFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView imageView, View backButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
