/*
 * Concrete binding for R.layout.dlq with no variables or expressions. The public constructor
 * collects the layout's views into a three-slot array, and the private one hands them to the
 * fields. The dirty flag only records whether a rebind is pending, and executeBindings has nothing
 * to apply, so it just clears that flag.
 */
package app.ui.binding.layout.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public class ItemBindingImpl extends ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    @Nullable
    private static final SparseIntArray viewIdsMap =
            new SparseIntArray();
    static {
        // Slot 0 of the bindings array is the root; these ids fill slots 1 and 2, matching the
        // casts in the private constructor.
        viewIdsMap.put( R.id.i8o,
                1);
        viewIdsMap.put( R.id.x4b,
                2);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public ItemBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 3,
                INCLUDES,  viewIdsMap));
    }
    private ItemBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        super(bindingComponent, root, 0
                ,  ( ImageView ) bindings[ 1 ]
                , ( TextView ) bindings[ 2 ]
        );
        this.mRootView = ( ConstraintLayout ) bindings[ 0 ];
        // The root's tag is cleared after the mapper has matched it, and setRootTag then registers
        // this binding on the root.
        mRootView.setTag( null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized( this) {
            // Bit 0 is the only flag used; any nonzero value makes hasPendingBindings report true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized( this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId,  @Nullable Object variable)  {
        // Every variable id is accepted and its value is discarded, since the layout has no
        // variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        return false;
    }

    @Override

    public void executeBindings() {
        synchronized( this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
