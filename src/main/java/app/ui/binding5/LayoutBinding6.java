/*
 * Binds a LinearLayout-rooted title bar to the back image and title text of HeaderView, with no
 * variables or observable fields. mapBindings fills a three-slot array, the root at slot 0 and the
 * two ids from VIEW_IDS at slots 1 and 2, which the constructor casts to ImageView and TextView.
 * The constructor ends in invalidateAll, which sets dirtyFlags to 1 and requests a rebind, and
 * executeBindings only resets it to 0.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public class LayoutBinding6 extends app.city.binding.HeaderView {

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public LayoutBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private LayoutBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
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
        // title_back is slot 1 (the ImageView) and title_text slot 2 (the TextView); a view of
        // another type there would fail the cast.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title_back, 1);
        VIEW_IDS.put(R.id.title_text, 2);
    }
}
