/*
 * Declares two views, a save button and a RecyclerView, that a subclass hands in once through the
 * protected constructor and callers then read as final fields.
 */
package app.databinding.mapper6.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListBinding extends ViewDataBinding {

    @NonNull
    public final View saveButton;
    @NonNull
    public final RecyclerView recyclerView;

    protected ItemListBinding(Object bindingComponent, View root, int localFieldCount, View saveButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.recyclerView = recyclerView;
    }
}
