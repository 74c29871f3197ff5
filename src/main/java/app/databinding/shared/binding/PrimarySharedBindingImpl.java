/*
 * Builds a GaugeBinding over a layout with a LinearLayout root and four views found by id through
 * the static VIEW_IDS table. The public constructor maps the tree into a five-slot array; the
 * private one casts slots 1 to 4 into the parent's fields, keeps slot 0 as rootLayout, registers
 * the binding and marks it dirty. dirtyFlags, read and written under the instance lock, is the
 * only mutable state, and executeBindings just clears it.
 */
package app.databinding.shared.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.shared.GaugeBinding;

import com.yyy.zngjlxc.R;

public class PrimarySharedBindingImpl extends GaugeBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public PrimarySharedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private PrimarySharedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ImageView) bindings[1],(View) bindings[2],(TextView) bindings[3],(TextView) bindings[4]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll runs last, so a rebind is requested only after every field is assigned.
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
        // Maps each id to its slot in the bindings array, so slot 1 is the needle and slot 4 the
        // end text, while slot 0 stays the root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.pps_needle, 1);
        VIEW_IDS.put(R.id.pps_qrbutton, 2);
        VIEW_IDS.put(R.id.pps_starttext, 3);
        VIEW_IDS.put(R.id.pps_endtext, 4);
    }

}
