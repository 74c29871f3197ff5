/*
 * Wraps a list item whose root is a LinearLayout and hands six views found by id to the
 * ItemStatsBinding constructor: four TextViews, an ImageView and a ProgressBar. mapBindings fills
 * a seven-slot array from VIEW_IDS, and the private constructor casts slot by slot, so a view's
 * type must match its slot. Nothing is bound, so executeBindings only clears the dirty flag.
 */
package app.main.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding10.stats.databinding.ItemStatsBinding;

import com.yyy.zngjlxc.R;

public class ThirdLayoutBinding extends ItemStatsBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ThirdLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root's slot 0 plus slots 1 to 6; a slot number of 7 or more in VIEW_IDS
        // would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ThirdLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // For example hbx_icon is put in slot 3, so bindings[3] is cast to ImageView and passed
        // third; swapping two ids in VIEW_IDS without swapping these casts would throw a
        // ClassCastException when a view meets a cast to another type.
        super(bindingComponent, root, 0
                ,(TextView) bindings[1],(TextView) bindings[2],(ImageView) bindings[3],(TextView) bindings[4],(ProgressBar) bindings[5],(TextView) bindings[6]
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
        // Accepts any id and stores nothing, so setting a variable changes no view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The dirty flag starts at -1 and is set to 1 here; both count as pending until
            // executeBindings writes 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.hbx_date, 1);
        VIEW_IDS.put(R.id.hbx_extratext, 2);
        VIEW_IDS.put(R.id.hbx_icon, 3);
        VIEW_IDS.put(R.id.hbx_titletext, 4);
        VIEW_IDS.put(R.id.hbx_progressbar, 5);
        VIEW_IDS.put(R.id.hbx_desctext, 6);
    }

}
