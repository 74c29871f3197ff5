package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvonix.InsetAwareView;
import com.yyy.zngjlxc.R;

/** Binding of R.layout.content_page (written from BaseContentFragment): header, page container, loading view with its progress and message. */
public class ContentPageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_page_header_view, 1);
    sViewsWithIds.put(R.id.content_page_container, 2);
    sViewsWithIds.put(R.id.content_page_loading_view, 3);
    sViewsWithIds.put(R.id.content_page_content_view, 4);
    sViewsWithIds.put(R.id.content_page_message_view, 5);
  }
  @NonNull
  public final InsetAwareView headerView;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final LinearLayout loadingView;
  @NonNull
  public final ProgressBar contentView;
  @NonNull
  public final TextView messageView;
  private long mDirtyFlags = -1;

  public ContentPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContentPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.headerView = (InsetAwareView) bindings[1];
    this.container = (FrameLayout) bindings[2];
    this.loadingView = (LinearLayout) bindings[3];
    this.contentView = (ProgressBar) bindings[4];
    this.messageView = (TextView) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ContentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.content_page, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new ContentPageBinding(null, view);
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
