/*
 * Binds a LinearLayout-rooted city row to the cityName text and divider of ItemBinding, with no
 * variables or observable fields. mapBindings fills a three-slot array, the root at slot 0, the
 * name at 1 and the divider at 2 as VIEW_IDS sets out, and the constructor hands slots 1 and 2 to
 * the parent. dirtyFlags goes to 1 on invalidateAll and back to 0 in executeBindings, which binds
 * nothing else.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public class LayoutBinding4 extends app.ui.binding5.ItemBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public LayoutBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private LayoutBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // city_name maps to slot 1 and city_divider to slot 2, matching the constructor casts.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.city_name, 1);
        VIEW_IDS.put(R.id.city_divider, 2);
    }
}
