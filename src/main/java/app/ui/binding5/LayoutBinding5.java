/*
 * Binds a FrameLayout-rooted city search panel to the five views AdManagerBase takes: a clear
 * icon, a text input, a results list, an included title layout and the panel container.
 * mapBindings fills a six-slot array, the root at slot 0 and the five ids of VIEW_IDS at slots 1
 * to 5; slot 4 is an included layout, so it is wrapped by bind in a binding of its own rather than
 * cast. dirtyFlags is set to 1 by invalidateAll and cleared by executeBindings, which binds no
 * data.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public class LayoutBinding5 extends app.city.binding.AdManagerBase {

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public LayoutBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private LayoutBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order must follow the AdManagerBase constructor; slots are taken 1, 2, 3, 4, 5
        // in that order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (app.city.binding.HeaderView) bind(bindingComponent, (View) bindings[4], R.layout.x3y)
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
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
        // Slot numbers must stay in step with the bindings indices the constructor reads.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.search_clear, 1);
        VIEW_IDS.put(R.id.search_input, 2);
        VIEW_IDS.put(R.id.search_results, 3);
        VIEW_IDS.put(R.id.search_title, 4);
        VIEW_IDS.put(R.id.search_panel, 5);
    }
}
