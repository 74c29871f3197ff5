/*
 * Concrete binding for a layout whose only mapped view is the root LinearLayout. It has no
 * variables or observed fields, so the binding work comes down to a dirty flag. The constructor
 * maps the views, tags the root and calls invalidateAll, which sets pendingFlags to 1 and requests
 * a rebind. executeBindings then resets the flag to 0 under the same lock that hasPendingBindings
 * reads.
 */
package app.ui.binding3.item;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBindingImpl extends ItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    private long pendingFlags = -1;
    @NonNull
    private final LinearLayout container;

    public ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, which receives the root LinearLayout read back as
        // bindings[0].
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
        private ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            );

            this.container = ((LinearLayout) bindings[0]);
            // Clears the layout tag on the container after mapping has read it; setRootTag then
            // links the root view to this binding.
            this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }

}
