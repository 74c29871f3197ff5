/*
 * Binds the item layout whose base class is WindItemBinding. mapBindings fills slots from the root
 * by VIEW_IDS. Slots 1 to 3 go up as text views, slot 4 as an image view and slot 5 as a
 * CurveLineView, while slot 0 stays here as the root layout. With nothing to observe, dirtyFlags
 * is the only state: invalidateAll sets it to 1 and requests a rebind, and executeBindings clears
 * it.
 */
package app.core.databinding.page;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.torridor.hsdav.CurveLineView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.page.WindItemBinding;

import com.yyy.zngjlxc.R;

public class PageBinding4 extends WindItemBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public PageBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root's slot 0 plus the five ids in VIEW_IDS; null means there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private PageBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(TextView) bindings[1],(TextView) bindings[2],(TextView) bindings[3],(ImageView) bindings[4],(CurveLineView) bindings[5]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Starting dirty keeps hasPendingBindings true until the first executeBindings runs.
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
        VIEW_IDS.put(R.id.m1g_nametext, 1);
        VIEW_IDS.put(R.id.m1g_speedtext, 2);
        VIEW_IDS.put(R.id.m1g_directiontext, 3);
        VIEW_IDS.put(R.id.m1g_arrowicon, 4);
        VIEW_IDS.put(R.id.m1g_valueline, 5);
    }

}
