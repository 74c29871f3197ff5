/*
 * Binding for the web_toolbar layout: mapBindings fills a two-slot array, with the root in slot 0
 * and the toolbar in slot 1, which the constructor keeps as a public field. inflate builds and
 * wraps the view tree. No variables are bound, so executeBindings only clears the dirty flags.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

/** Binding of R.layout.web_toolbar: the page's toolbar. */
public class WebToolbarBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
  }
  @NonNull
  public final Toolbar toolbar;
  private long mDirtyFlags = -1;

  public WebToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 is one root plus the one id in sViewsWithIds; adding an id to the table means
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private WebToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static WebToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached and added to root by hand afterwards, so with attachToRoot true a null
    // root fails at addView.
    View view = inflater.inflate(R.layout.web_toolbar, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new WebToolbarBinding(null, view);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Also runs from the constructor, so every new binding starts with a pass pending.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
