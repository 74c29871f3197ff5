/*
 * Concrete binding for a layout whose root is a LinearLayout and that has no variables or observed
 * fields. The public constructor collects the root view through mapBindings, and the private one
 * stores it, clears its tag and schedules a rebind. Dirty state is one long guarded by the
 * instance lock. invalidateAll sets it and executeBindings clears it without touching any view.
 */
package app.ui.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearLayoutBinding extends LayoutBinding {
   @Nullable
   private static final IncludedLayouts sIncludedLayouts = null;
   @Nullable
   private static final SparseIntArray sIncludes = null;
   private long dirtyFlags;
   @NonNull
   private final LinearLayout rootLayout;

   public LinearLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Requests one view slot with no includes, and slot 0 receives the root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludedLayouts, sIncludes));
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id and discards the value, since there are no variables to hold it.
      return true;
   }

   private LinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      // -1 marks every bit dirty until invalidateAll below narrows the flags to 1.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      // Clears the tag once mapping is done, because it was only needed to choose this binding.
      // setRootTag then records this binding on the root.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
