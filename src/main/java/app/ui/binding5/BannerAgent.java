/*
 * Binds a FrameLayout-rooted city list layout to the five views CityListBinding exposes, with no
 * variables or observable fields. The constructor has mapBindings collect the root and the tagged
 * views into a six-slot array, slot 0 being the root and slots 1 to 5 the ids in VIEW_IDS, and
 * wraps two included layouts in their own bindings. dirtyFlags is set to 1 by invalidateAll and
 * cleared by executeBindings, so hasPendingBindings is true only between a rebind request and its
 * run.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public class BannerAgent extends app.ui.binding5.CityListBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public BannerAgent(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids placed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private BannerAgent(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 4 and 5 are included layouts, so bind wraps their root views in bindings of the
        // given layout ids instead of casting them.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (app.city.binding.HeaderView) bind(bindingComponent, (View) bindings[4], R.layout.x3y)
                , (app.city.binding.AdManagerBase) bind(bindingComponent, (View) bindings[5], R.layout.tm6)
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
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
        // The slot numbers here must match the bindings indices read in the constructor, or the
        // casts would receive the wrong views.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.city_locate, 1);
        VIEW_IDS.put(R.id.city_list, 2);
        VIEW_IDS.put(R.id.city_search_box, 3);
        VIEW_IDS.put(R.id.city_title, 4);
        VIEW_IDS.put(R.id.city_search_panel, 5);
    }
}
