/*
 * Concrete binding that maps four views by the ids in VIEW_IDS into a five-slot array. The
 * constructor passes slots 1 to 4 to TrackFragmentBinding and keeps slot 0 as the root
 * LinearLayout. invalidateAll sets dirtyFlags to 1, and executeBindings sets it back to 0 without
 * pushing any data into the views.
 */
package app.feature.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.mapper6.binding.TrackFragmentBinding;

import com.yyy.zngjlxc.R;

public class Layout1BindingImpl extends TrackFragmentBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public Layout1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four ids in VIEW_IDS; the static block that fills
        // VIEW_IDS runs at class load, before any constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private Layout1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts follow slot order, so ids 1 to 4 in VIEW_IDS must line up with the superclass
        // constructor's parameters: TextView, ImageView, View, RecyclerView.
        super(bindingComponent, root, 0
                ,(TextView) bindings[1],(ImageView) bindings[2],(View) bindings[3],(RecyclerView) bindings[4]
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
        VIEW_IDS.put(R.id.l4o_titletext, 1);
        VIEW_IDS.put(R.id.l4o_imageview, 2);
        VIEW_IDS.put(R.id.l4o_backbutton, 3);
        VIEW_IDS.put(R.id.l4o_recyclerview, 4);
    }

}
