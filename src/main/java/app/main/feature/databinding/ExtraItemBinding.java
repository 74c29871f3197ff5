/*
 * Fills a consent link row from a LinkInfo: mapBindings puts the root in slot 0 and the icon,
 * title and description views in slots 1 to 3, all kept private, and executeBindings copies the
 * item's icon resource and two texts into them. setItem only marks the binding dirty, so the views
 * change on the next executed rebind, not at the call.
 */
package app.main.feature.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.agreement.dialog.LinkInfo;
import com.yyy.zngjlxc.R;

/** Binding of R.layout.extra_item: a consent link row, its icon, title and description bound to the item variable. */
public class ExtraItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.extra_item_icon, 1);
    sViewsWithIds.put(R.id.extra_item_title, 2);
    sViewsWithIds.put(R.id.extra_item_desc, 3);
  }
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @Nullable
  protected LinkInfo mItem;
  private long mDirtyFlags = -1;

  public ExtraItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids of sViewsWithIds; the title view, for instance, is
    // slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ExtraItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields, so changes inside a LinkInfo are not seen until the item
    // is set again and rebound.
    super(bindingComponent, root, 0);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView3 = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ExtraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating detached and adding by hand keeps the row itself as the binding root; attachToRoot
    // true with a null root makes addView throw a NullPointerException.
    View view = inflater.inflate(R.layout.extra_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new ExtraItemBinding(null, view);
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

  public void setItem(@Nullable LinkInfo item) {
    this.mItem = item;
    // The flag is raised but no rebind is requested; a following executePendingBindings, or
    // invalidateAll, applies the new item.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
  }

  @Nullable
  public LinkInfo getItem() {
    return mItem;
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
    LinkInfo item = mItem;
    // With a null item the views keep whatever the previous item put there, which matters when a
    // row is reused.
    if (item != null) {
      // getIcon must yield a drawable resource id, as setImageResource expects.
      mboundView1.setImageResource(item.getIcon());
      mboundView2.setText(item.getTitle());
      mboundView3.setText(item.getDesc());
    }
  }
}
