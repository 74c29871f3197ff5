/*
 * Concrete binding for R.layout.zon with no variables or expressions. The public constructor
 * collects four views into a bindings array, and the private one hands them to MainTabsBinding in
 * the order tabs, container, pager. The dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding.layout.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yyy.zngjlxc.R;

public class MainTabsBindingImpl extends MainTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    @Nullable
    private static final SparseIntArray viewIdsMap =
            new SparseIntArray();
    static {
        // These ids fill slots 1 to 3 while slot 0 holds the root, which is why the array is sized
        // at 4.
        viewIdsMap.put( R.id.xwb,
                1);
        viewIdsMap.put( R.id.d2k,
                2);
        viewIdsMap.put( R.id.jmg,
                3);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public MainTabsBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 4,
                INCLUDES,  viewIdsMap));
    }
    private MainTabsBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // The slots are read in reverse: slot 3 becomes tabLayout, slot 2 container and slot 1
        // viewPager, so a change to viewIdsMap needs the same change in these casts.
        super(bindingComponent, root, 0
                ,  ( TabLayout ) bindings[ 3 ]
                , ( FrameLayout ) bindings[ 2 ]
                , ( ViewPager2 ) bindings[ 1 ]
        );
        this.mRootView = ( ConstraintLayout ) bindings[ 0 ];
        // Clearing the tag drops the layout marker the mapper checked; setRootTag then registers
        // this binding on the root.
        mRootView.setTag( null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The flag changes only under the instance lock, the same lock hasPendingBindings and
        // executeBindings take.
        synchronized( this) {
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
        // Returns true for any id and ignores the value, so a caller cannot tell an unknown
        // variable from one that was set.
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
