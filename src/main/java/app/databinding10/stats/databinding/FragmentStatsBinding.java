/*
 * Gives a stats screen final references to its close control, background image and list. An
 * abstract holder, it receives them from a concrete subclass through the protected constructor,
 * after ViewDataBinding takes the component, root and observed-field count.
 */
package app.databinding10.stats.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStatsBinding extends ViewDataBinding {

    @NonNull
    public final View closeButton;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentStatsBinding(Object bindingComponent, View root, int localFieldCount, View closeButton, ImageView backgroundImage, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
    }
}
