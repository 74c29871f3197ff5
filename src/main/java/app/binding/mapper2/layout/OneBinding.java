/*
 * Binds a layout whose root is a FrameLayout holding two ImageViews and a RecyclerView to the
 * fields of ShowcaseBinding, with no variables to bind, so the class only tracks whether a rebind
 * is pending. The public constructor walks the view tree once through mapBindings and the private
 * one casts the slots and passes them up. invalidateAll then sets dirtyFlags and schedules
 * executeBindings, which just clears them again.
 */
package app.binding.mapper2.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.mapper2.databinding.ShowcaseBinding;

import com.yyy.zngjlxc.R;

public class OneBinding extends ShowcaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true; the constructor's invalidateAll then sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    public OneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 holds the root, and 1 to 3 hold the views that VIEW_IDS maps to those
        // indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private OneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ImageView) bindings[1],(ImageView) bindings[2],(RecyclerView) bindings[3]
        );

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout's binding tag from the root before setRootTag stores this binding on
        // it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scb, 1);
        VIEW_IDS.put(R.id.scf, 2);
        VIEW_IDS.put(R.id.scr, 3);
    }

}
