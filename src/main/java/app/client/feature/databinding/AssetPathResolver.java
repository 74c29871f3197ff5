package app.client.feature.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.openfragment.AboutFragment;

import com.yyy.zngjlxc.R;

/** Binding of R.layout.about_item: an About entry's title and url, and the switch shown for switch entries. */
public class AssetPathResolver extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.about_item_title, 1);
    sViewsWithIds.put(R.id.about_item_url, 2);
    sViewsWithIds.put(R.id.about_item_switch_layout, 3);
    sViewsWithIds.put(R.id.about_item_switch_icon, 4);
  }
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView urlView;
  @NonNull
  public final FrameLayout switchLayout;
  @NonNull
  public final ImageView switchIcon;
  @Nullable
  private AboutFragment.MenuItem mItem;
  private long mDirtyFlags = -1;

  public AssetPathResolver(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AssetPathResolver(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleView = (TextView) bindings[1];
    this.urlView = (TextView) bindings[2];
    this.switchLayout = (FrameLayout) bindings[3];
    this.switchIcon = (ImageView) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static AssetPathResolver inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.about_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new AssetPathResolver(null, view);
  }

  public void setItem(@Nullable AboutFragment.MenuItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public AboutFragment.MenuItem getItem() {
    return mItem;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    AboutFragment.MenuItem item = mItem;
    titleView.setText(item != null ? item.getTitle() : null);
    urlView.setText(item != null ? item.getUrl() : null);
    switchLayout.setVisibility(item != null && item.getType() == AboutFragment.MenuItem.TYPE_SWITCH ? View.VISIBLE : View.GONE);
  }
}
