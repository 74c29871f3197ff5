/*
 * Concrete binding that maps nine views through VIEW_IDS into a ten-slot array. The constructor
 * hands slots 1 to 9 to TrackItemBinding and keeps slot 0, the root LinearLayout, with its tag
 * cleared. What follows is only dirty-flag bookkeeping: invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it without touching any view.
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

import app.databinding.mapper6.binding.TrackItemBinding;

import com.yyy.zngjlxc.R;

public class Layout2BindingImpl extends TrackItemBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public Layout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private Layout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast matches the type of its slot in VIEW_IDS: slots 1, 2, 3, 6, 8 and 9 are
        // TextViews and slots 4, 5 and 7 are ImageViews, in the superclass's parameter order.
        super(bindingComponent, root, 0
                ,(TextView) bindings[1],(TextView) bindings[2],(TextView) bindings[3],(ImageView) bindings[4],(ImageView) bindings[5],(TextView) bindings[6],(ImageView) bindings[7],(TextView) bindings[8],(TextView) bindings[9]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared here so that setRootTag can mark the root as belonging to this
        // binding.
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
        VIEW_IDS.put(R.id.l1e_daytext, 1);
        VIEW_IDS.put(R.id.l1e_timetext, 2);
        VIEW_IDS.put(R.id.l1e_icontext, 3);
        VIEW_IDS.put(R.id.l1e_weathericon, 4);
        VIEW_IDS.put(R.id.l1e_humidityicon, 5);
        VIEW_IDS.put(R.id.l1e_descriptiontext, 6);
        VIEW_IDS.put(R.id.l1e_windarrow, 7);
        VIEW_IDS.put(R.id.l1e_windtext, 8);
        VIEW_IDS.put(R.id.l1e_codetext, 9);
    }

}
