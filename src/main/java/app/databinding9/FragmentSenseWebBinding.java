/*
 * Binding for the fragment_sense_web layout: mapBindings fills a three-slot array by view id, the
 * constructor takes the web view and refresh button from slots 1 and 2, and inflate builds the
 * view tree and wraps it. The view model sits in a plain field behind setViewModel and
 * getViewModel. setVariable does not route to that field, and executeBindings pushes nothing into
 * the views; it only clears the dirty flags.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.navigation.router.WebViewModel;
import com.yyy.zngjlxc.R;

/** Binding of R.layout.fragment_sense_web: the page's web view, its refresh button and the viewModel variable. */
public class FragmentSenseWebBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 1);
    sViewsWithIds.put(R.id.refreshButton, 2);
  }
  @NonNull
  public final WebView webView;
  @NonNull
  public final View refreshButton;
  @Nullable
  protected WebViewModel mViewModel;
  private long mDirtyFlags = -1;

  public FragmentSenseWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSenseWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.webView = (WebView) bindings[1];
    this.refreshButton = (View) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentSenseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root while not attaching lets its layout params apply to the inflated view, which is
    // added by hand afterwards, so attachToRoot true needs a non-null root or addView throws.
    View view = inflater.inflate(R.layout.fragment_sense_web, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    // A null binding component is passed, so this instance uses no custom component.
    return new FragmentSenseWebBinding(null, view);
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
      return mDirtyFlags != 0;
    }
  }

  public void setViewModel(@Nullable WebViewModel viewModel) {
    // Only stores the model: no rebind is requested here, and executeBindings reads nothing from
    // it.
    this.mViewModel = viewModel;
  }

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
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
