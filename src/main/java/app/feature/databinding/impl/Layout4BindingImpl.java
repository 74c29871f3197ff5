/*
 * Binds a timeline item layout whose ten child views are found by id, while the binding itself
 * takes no data. The public constructor has ViewDataBinding.mapBindings walk the root and fill an
 * eleven-slot array using VIEW_IDS. The private constructor hands slots 1 to 10 to the
 * TimelineItemBinding fields and keeps slot 0 as the root. dirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.feature.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.mapper6.binding.TimelineItemBinding;

import com.yyy.zngjlxc.R;

public class Layout4BindingImpl extends TimelineItemBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor's invalidateAll runs;
     * each shown read and write holds the instance lock.
     */
    public long dirtyFlags = -1L;

    public Layout4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: slot 0 for the root plus the ten ids in VIEW_IDS, whose values 1
        // to 10 name the slot each found view lands in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private Layout4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts must follow the slot order VIEW_IDS assigns, or a ClassCastException is thrown
        // here; 0 observable fields matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[1],(TextView) bindings[2],(ImageView) bindings[3],(TextView) bindings[4],(TextView) bindings[5],(TextView) bindings[6],(ImageView) bindings[7],(TextView) bindings[8],(TextView) bindings[9],(TextView) bindings[10]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
        // Every variable id is reported as handled, yet the value is never stored.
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
        // Each entry maps a view id to its slot; for example c2v_uvtext lands in slot 10 and
        // becomes the last constructor argument.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.c2v_container, 1);
        VIEW_IDS.put(R.id.c2v_datetext, 2);
        VIEW_IDS.put(R.id.c2v_iconview, 3);
        VIEW_IDS.put(R.id.c2v_weathernametext, 4);
        VIEW_IDS.put(R.id.c2v_sunrisetext, 5);
        VIEW_IDS.put(R.id.c2v_dayindextext, 6);
        VIEW_IDS.put(R.id.c2v_nighticonview, 7);
        VIEW_IDS.put(R.id.c2v_nightnametext, 8);
        VIEW_IDS.put(R.id.c2v_sunsettext, 9);
        VIEW_IDS.put(R.id.c2v_uvtext, 10);
    }

}
