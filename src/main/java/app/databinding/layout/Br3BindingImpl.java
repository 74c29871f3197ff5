/*
 * Concrete binding for br3 that maps the inflated tree into an array, takes the root
 * ConstraintLayout and the fragment container from it, and tracks pending work in a dirty-flag
 * word. The layout declares no variables or observables, so setVariable accepts any id,
 * onFieldChange declines every change and executeBindings only clears the flags. The constructor
 * ends by calling invalidateAll, which marks the binding dirty and schedules a rebind.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public class Br3BindingImpl extends Br3Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewIdMap;
  /**
   * Starts at -1 (all bits set), so pending work is reported even before invalidateAll runs; 1
   * means dirty and 0 means bound, guarded by this instance's lock.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  public Br3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 2-slot array: slot 0 holds the root, and viewIdMap routes the view with
    // id zv5 to slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as set although nothing is stored, because there are no variables to
    // assign.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock lets hasPendingBindings return false after a pass; there are no
      // bound expressions to update.
      dirtyFlags = 0;
    }
    // batch finished
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no valid id can arrive, so each change returns false.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
  private Br3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (androidx.fragment.app.FragmentContainerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag and then has setRootTag store this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, once both views are assigned, so the scheduled rebind sees a fully built object.
    invalidateAll();
  }
  static {
    includes = null;
    // Only zv5 needs an id entry; includes stays null because nothing is included.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.zv5, 1);
  }
}
