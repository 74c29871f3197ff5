/*
 * Concrete binding that extends ImageTextLayoutBinding and has no variables. mapBindings fills a
 * three-slot array from the root: slot 0 is the ConstraintLayout, slots 1 and 2 are the views with
 * ids image_view and text_view. The private constructor passes those two views on as the
 * superclass fields. A single dirty bit, guarded by synchronizing on this, is set by invalidateAll
 * and cleared by executeBindings. hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.crypto.Base64DecryptorKt;
import com.yyy.zngjlxc.R;

public class ImageTextDetailBinding extends ImageTextLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slot numbers here must match the casts in the private constructor: 1 is the image view,
        // 2 the text view.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    public ImageTextDetailBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the array size mapBindings fills: the root plus two id'd views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2]);
        // Starts with every bit set; invalidateAll below narrows it to bit 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Sets the root's plain tag to a string decoded by Base64DecryptorKt, before setRootTag
        // attaches this binding to view.
        this.rootLayout.setTag(Base64DecryptorKt.decodeBase64(new byte[] {}, 80));
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag and hasPendingBindings then returns
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports success for any id and value without storing anything.
        return true;
    }
}
