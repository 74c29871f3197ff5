/*
 * Inflates the prompt dialog layout and exposes three views as final fields. mapBindings walks the
 * tree once and places each view whose id is in the static table at that slot, and the private
 * constructor reads the slots. With no variables declared, the dirty flag only marks one empty
 * pass: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

/** Binding of R.layout.prompt_dialog: the ad container, the loading view and the close button. */
public class PromptDialogBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here are the indexes the private constructor casts. Slot 0 is the root, so the
    // ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.prompt_dialog_container, 1);
    sViewsWithIds.put(R.id.prompt_dialog_loading_view, 2);
    sViewsWithIds.put(R.id.prompt_dialog_close_button, 3);
  }
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ProgressBar loadingView;
  @NonNull
  public final ImageView closeButton;
  private long mDirtyFlags = -1;

  public PromptDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 sizes the array for the root plus the three ids. A new id in the table needs
    // this number raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PromptDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (FrameLayout) bindings[1];
    this.loadingView = (ProgressBar) bindings[2];
    this.closeButton = (ImageView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating unattached and then adding by hand still takes layout params from root. If
    // attachToRoot is true and root is null, the call fails at addView.
    View view = inflater.inflate(R.layout.prompt_dialog, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new PromptDialogBinding(null, view);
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
