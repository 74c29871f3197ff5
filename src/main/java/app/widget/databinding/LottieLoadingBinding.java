/*
 * A data-binding class for layout fxq that declares no variables; it only finds seven child views
 * and exposes them as fields. The public constructor has mapBindings fill an eight-slot array from
 * the id-to-slot table, with slot 0 holding the root. The private constructor then casts each slot
 * to its field. Rebinding pushes nothing to the views and only clears the dirty flag.
 */
package app.widget.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.yyy.zngjlxc.R;

/** Binding of R.layout.fxq: the loading card's Lottie animation and the ad views it renders into. */
public class LottieLoadingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to the slot that its field is cast from in the private constructor. Slot 0 is
    // the root, so this table and those casts must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fxq_media_container, 1);
    sViewsWithIds.put(R.id.fxq_animation_view, 2);
    sViewsWithIds.put(R.id.fxq_icon_view, 3);
    sViewsWithIds.put(R.id.fxq_title_view, 4);
    sViewsWithIds.put(R.id.fxq_desc_view, 5);
    sViewsWithIds.put(R.id.fxq_logo_view, 6);
    sViewsWithIds.put(R.id.fxq_close_view, 7);
  }
  @NonNull
  public final FrameLayout mediaContainer;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView descView;
  @NonNull
  public final ImageView logoView;
  @NonNull
  public final ImageView closeView;
  private long mDirtyFlags = -1;

  public LottieLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 8 is the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LottieLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mediaContainer = (FrameLayout) bindings[1];
    this.animationView = (LottieAnimationView) bindings[2];
    this.iconView = (ImageView) bindings[3];
    this.titleView = (TextView) bindings[4];
    this.descView = (TextView) bindings[5];
    this.logoView = (ImageView) bindings[6];
    this.closeView = (ImageView) bindings[7];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated unattached and added by hand only when asked. With attachToRoot true,
    // root must be non-null or addView throws.
    View view = inflater.inflate(R.layout.fxq, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new LottieLoadingBinding(null, view);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // mDirtyFlags starts at -1 and is set to 1 here, so hasPendingBindings stays true from
      // construction until executeBindings sets it to 0.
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
    // No variable id is handled, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so running the bindings only clears the flag, and
      // hasPendingBindings then turns false.
      mDirtyFlags = 0;
    }
  }
}
