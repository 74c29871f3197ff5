/*
 * Concrete binding for the xbz layout with no variables or observable fields. The public
 * constructor collects the root and ten views in one tree walk, passes slots 1 to 10 to
 * MainBinding in parameter order and keeps slot 0 as the root. The rebind cycle then only moves
 * mDirtyFlags between 1 and 0, which is all hasPendingBindings reads.
 */
package app.card.promo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public class MainBindingImpl extends MainBinding {

    /**
     * There are no included layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    /**
     * Maps each view id to a slot index; indexes 1 to 10 line up with the MainBinding constructor
     * arguments.
     */
    @Nullable
    private static final SparseIntArray viewIdsMap =
            new SparseIntArray();
    static {
        viewIdsMap.put( R.id.card_background,
                1);
        viewIdsMap.put( R.id.top_frame,
                2);
        viewIdsMap.put( R.id.first_container,
                3);
        viewIdsMap.put( R.id.second_container,
                4);
        viewIdsMap.put( R.id.third_container,
                5);
        viewIdsMap.put( R.id.fourth_container,
                6);
        viewIdsMap.put( R.id.fifth_container,
                7);
        viewIdsMap.put( R.id.sixth_container,
                8);
        viewIdsMap.put( R.id.seventh_container,
                9);
        viewIdsMap.put( R.id.bottom_frame,
                10);
    }
    // views
    @NonNull
    private final FrameLayout mRootView;

    public MainBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the tagged root at 0 and the ten ids of viewIdsMap.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 11,
                INCLUDES,  viewIdsMap));
    }
    private MainBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        super(bindingComponent, root, 0
                , ( ImageView ) bindings[ 1 ]
                , ( FrameLayout ) bindings[ 2 ]
                , ( FrameLayout ) bindings[ 3 ]
                , ( FrameLayout ) bindings[ 4 ]
                , ( FrameLayout ) bindings[ 5 ]
                , ( FrameLayout ) bindings[ 6 ]
                , ( FrameLayout ) bindings[ 7 ]
                , ( FrameLayout ) bindings[ 8 ]
                , ( FrameLayout ) bindings[ 9 ]
                , ( FrameLayout ) bindings[ 10 ]
        );
        this.mRootView = ( FrameLayout ) bindings[ 0 ];
        // Clears the layout tag before setRootTag stores this binding on the root.
        mRootView.setTag( null);
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run, after super returned, so this call
        // changes it from all ones to 1.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized( this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // Any id is reported as set although nothing is stored.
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
