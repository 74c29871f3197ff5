/*
 * Exposes a background ImageView, a back-button View and a RecyclerView as typed, final fields,
 * stored once by a subclass through the protected constructor.
 */
package app.databinding.shared;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScheduleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final View backButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * SecondarySharedBindingImpl supplies binding slots 1, 2 and 3 to these parameters in order.
     */
    protected ScheduleBinding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage, View backButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
