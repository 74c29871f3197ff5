/*
 * Concrete binding for the oie layout. Its public constructor finds the root and four id-tagged
 * views in one mapBindings pass, then hands them to LoadingBinding by array index. The layout
 * binds no variables or observed fields, so dirtyFlags is its only state. invalidateAll marks that
 * state and schedules a rebind, executeBindings just clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.yyy.zngjlxc.R;

public class LoadingBindingImpl extends LoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array from mapBindings. Slot 0 holds the root, so these
        // start at 1, and the private constructor must read the same slots.
        sViewsWithIds.put(R.id.vmy, 1);
        sViewsWithIds.put(R.id.xim, 2);
        sViewsWithIds.put(R.id.nup, 3);
        sViewsWithIds.put(R.id.i2v, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * With -1 every bit is set, so hasPendingBindings returns true from construction until
     * executeBindings first runs.
     */
    private long dirtyFlags = -1; // Set it to have all bits to be all dirty

    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root at index 0 plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includedLayouts, sViewsWithIds));
    }

    /**
     * This is used for the executePendingBindings()
     * Execute pending bindings
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the mask. It takes the same lock
            // as every other access to dirtyFlags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set under the lock, but requestRebind runs outside it; the scheduled
        // executeBindings later resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object index, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variableId and ignores the value, because this class holds no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean res = true;
        return res;
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which agrees with onFieldChange
        // returning false. Slot 4 (id i2v) feeds the Group and slot 3 (id nup) feeds the message
        // text.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (ProgressBar) bindings[2]
                , (Group) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the inflated root's tag and then calling setRootTag leaves this binding stored
        // on the root view, where later lookups find it.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Runs last, after every field is assigned, so the requested first rebind sees a fully
        // built object.
        invalidateAll();
    }

}
