/*
 * Binds the detail layout. The public constructor has ViewDataBinding.mapBindings collect views
 * from the inflated root, with VIEW_IDS putting each id's view at its slot. The private
 * constructor hands slots 1 to 6 to FragmentDetailBinding and keeps slot 0 as the root layout.
 * There are no variables or observed fields, so binding only toggles dirtyFlags: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.core.databinding.page;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.databinding.page.FragmentDetailBinding;

import com.yyy.zngjlxc.R;

public class PageBinding1 extends FragmentDetailBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public PageBinding1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, slot 0 for the root plus the six ids in VIEW_IDS; null means the
        // layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private PageBinding1(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(View) bindings[1],(TextView) bindings[2],(TextView) bindings[3],(TextView) bindings[4],(ImageView) bindings[5],(TextView) bindings[6]
        );

        this.rootLayout = (LinearLayout) bindings[0];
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
        VIEW_IDS.put(R.id.j09_savebutton, 1);
        VIEW_IDS.put(R.id.j09_speedview, 2);
        VIEW_IDS.put(R.id.j09_beaufortview, 3);
        VIEW_IDS.put(R.id.j09_directionview, 4);
        VIEW_IDS.put(R.id.j09_windicon, 5);
        VIEW_IDS.put(R.id.j09_tipview, 6);
    }

}
