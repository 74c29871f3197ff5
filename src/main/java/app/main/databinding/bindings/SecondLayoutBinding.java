/*
 * Wraps a layout whose root is a LinearLayout and hands three views found by id, a plain View, an
 * ImageView and a RecyclerView, to the FragmentStatsBinding constructor. mapBindings fills a
 * four-slot array, slot 0 the root and slots 1 to 3 the ids in VIEW_IDS, which the private
 * constructor casts in that order. With nothing bound, executeBindings only resets the dirty flag.
 */
package app.main.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding10.stats.databinding.FragmentStatsBinding;

import com.yyy.zngjlxc.R;

public class SecondLayoutBinding extends FragmentStatsBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public SecondLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root plus the highest slot, 3, that VIEW_IDS uses; a new id needs
        // both a map entry and a larger size here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SecondLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(View) bindings[1],(ImageView) bindings[2],(RecyclerView) bindings[3]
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
        // Every id is reported as accepted, though the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the next executeBindings sets 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ne8_closebutton, 1);
        VIEW_IDS.put(R.id.ne8_backgroundimage, 2);
        VIEW_IDS.put(R.id.ne8_recyclerview, 3);
    }

}
