/*
 * Binds a layout whose only bound view is its FrameLayout root, extending ViewDataBinding directly
 * and exposing no views. VIEW_IDS is null, so mapBindings looks up no ids and fills a one-slot
 * array holding just the root. The dirty-flag cycle matches the other bindings here: invalidateAll
 * sets 1 and requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports
 * whether a rebind is still waiting.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public class LayoutBinding3 extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public LayoutBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root alone, since there is no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, VIEW_IDS));
    }

    private LayoutBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapping has read it, and setRootTag then stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set, yet stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so running the bindings only clears the pending flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        VIEW_IDS = null;

    }
}
