/*
 * Wraps an inflated layout whose root is a ConstraintLayout and gathers its child views into a
 * binding that has no variables or observed fields. The constructor asks mapBindings to fill an
 * 18-slot array using sViewsWithIds, passes the slots to the parent constructor in the parent's
 * parameter order, and then marks the binding dirty. A rebinding pass only clears the dirty flags,
 * so the class acts as a typed holder of views.
 */
package app.databinding.layout4;

import android.view.View;

import com.yyy.zngjlxc.R;

public class ConstraintLayoutBindingImpl extends ContentLayoutBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root, so
     * these slots run 1 to 17 and the array passed to mapBindings needs 18 entries.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gqd, 1);
        sViewsWithIds.put(R.id.i57, 2);
        sViewsWithIds.put(R.id.eby, 3);
        sViewsWithIds.put(R.id.ihf, 4);
        sViewsWithIds.put(R.id.zmp, 5);
        sViewsWithIds.put(R.id.mrm, 6);
        sViewsWithIds.put(R.id.m9p, 7);
        sViewsWithIds.put(R.id.jnk, 8);
        sViewsWithIds.put(R.id.pqd, 9);
        sViewsWithIds.put(R.id.d92, 10);
        sViewsWithIds.put(R.id.ca3, 11);
        sViewsWithIds.put(R.id.p1w, 12);
        sViewsWithIds.put(R.id.m4m, 13);
        sViewsWithIds.put(R.id.f_m, 14);
        sViewsWithIds.put(R.id.trw, 15);
        sViewsWithIds.put(R.id.lko, 16);
        sViewsWithIds.put(R.id.phf, 17);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ConstraintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: R.id.zmp lands in slot 5, which is passed
        // seventh and becomes detailText, so reordering this list silently swaps views between
        // fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run by now, so this overwrites its all-ones
        // value with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, because there are no expressions to evaluate; hasPendingBindings
        // then reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
