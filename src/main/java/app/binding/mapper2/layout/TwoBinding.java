/*
 * Connects a LinearLayout root with eighteen identified views to the fields of
 * FragmentStatsBinding. The private constructor passes slots 1 to 18 to the superclass in
 * parameter order: an image, then text views, a SeekBar at 5, six plain Views at 12 to 17 and a
 * text view at 18. There are no bound variables, so invalidateAll and executeBindings only move
 * dirtyFlags between 1 and 0, which hasPendingBindings reports.
 */
package app.binding.mapper2.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.mapper2.databinding.FragmentStatsBinding;

import com.yyy.zngjlxc.R;

public class TwoBinding extends FragmentStatsBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Begins at -1; the constructor's invalidateAll resets it to 1.
     */
    public long dirtyFlags = -1L;

    public TwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0 plus the eighteen ids of VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, VIEW_IDS));
    }

    private TwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast must agree with both the type of the view at that id and its index in
        // VIEW_IDS; a mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[1],(TextView) bindings[2],(TextView) bindings[3],(TextView) bindings[4],(SeekBar) bindings[5],(TextView) bindings[6],(TextView) bindings[7],(TextView) bindings[8],(TextView) bindings[9],(TextView) bindings[10],(TextView) bindings[11],(View) bindings[12],(View) bindings[13],(View) bindings[14],(View) bindings[15],(View) bindings[16],(View) bindings[17],(TextView) bindings[18]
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
        // Filled at class load, before any constructor reads the map.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ali, 1);
        VIEW_IDS.put(R.id.alv, 2);
        VIEW_IDS.put(R.id.alt, 3);
        VIEW_IDS.put(R.id.alr, 4);
        VIEW_IDS.put(R.id.alp, 5);
        VIEW_IDS.put(R.id.nov, 6);
        VIEW_IDS.put(R.id.ozv, 7);
        VIEW_IDS.put(R.id.ptv, 8);
        VIEW_IDS.put(R.id.pfv, 9);
        VIEW_IDS.put(R.id.cov, 10);
        VIEW_IDS.put(R.id.sov, 11);
        VIEW_IDS.put(R.id.nob, 12);
        VIEW_IDS.put(R.id.ozb, 13);
        VIEW_IDS.put(R.id.ptb, 14);
        VIEW_IDS.put(R.id.pfb, 15);
        VIEW_IDS.put(R.id.cob, 16);
        VIEW_IDS.put(R.id.sob, 17);
        VIEW_IDS.put(R.id.als, 18);
    }

}
