/*
 * Binds a layout of ten id-indexed child views to the view fields held by BaseBinding and declares
 * no variables. The public constructor has mapBindings gather the root and those views into an
 * 11-slot array. The private constructor casts each slot to its view type and hands it to the
 * superclass. Pending-binding state is a single flag: invalidateAll sets it and asks for a rebind,
 * and executeBindings only clears it.
 */
package app.databinding.page;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yyy.zngjlxc.R;

public class PageContentBinding extends BaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndex;

    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        // The child ids take indices 1 to 10; index 0 is the root, which is why mapBindings is
        // asked for 11 slots.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.itg, 1);
        viewIdIndex.put(R.id.c2v, 2);
        viewIdIndex.put(R.id.i57, 3);
        viewIdIndex.put(R.id.yas, 4);
        viewIdIndex.put(R.id.rhi, 5);
        viewIdIndex.put(R.id.r_4, 6);
        viewIdIndex.put(R.id.cs9, 7);
        viewIdIndex.put(R.id.u1u, 8);
        viewIdIndex.put(R.id.po5, 9);
        viewIdIndex.put(R.id.uxz, 10);
    }

    public PageContentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includedLayouts, viewIdIndex));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private PageContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindArray) {
        // Each slot is cast to the type of its superclass parameter, so changing the layout's view
        // types or ids means changing these casts to match.
        super(dataBindingComponent, view, 0, (ImageView)bindArray[2], (TextView)bindArray[3], (RecyclerView)bindArray[10], (TextView)bindArray[7], (TextView)bindArray[9], (ConstraintLayout)bindArray[6], (ImageView)bindArray[1], (RecyclerView)bindArray[5], (NestedScrollView)bindArray[4], (TextView)bindArray[8]);
        // -1 marks every bit dirty until invalidateAll below sets the flag to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindArray[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the data binding library can find it from the
        // view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for any id, accepting and ignoring the value.
        return true;
    }
}
