/*
 * Gives typed entry points for layout R.layout.n1w. The inflate overloads create the view
 * hierarchy through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that
 * is already inflated. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(), so every route ends at a ViewDataBinding helper
 * keyed on the same layout id. The concrete class returned is picked by the registered mapper from
 * that layout id and the root view's tag.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {

  /**
   * Hands the binding component, root view and count of observed local fields straight to
   * ViewDataBinding; the concrete subclass passes 0.
   */
  public ConstraintLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  @NonNull
  public static ConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper returns a ConstraintLayoutBinding subclass for
    // R.layout.n1w.
    return ViewDataBinding.<ConstraintLayoutBinding>inflateInternal(inflater, R.layout.n1w, root, attachToRoot, component);
  }

  @NonNull
  public static ConstraintLayoutBinding inflateDetachedDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @Deprecated use {@link #inflateDetachedDefault(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ConstraintLayoutBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the hierarchy without attaching it, so no
    // parent layout params are applied.
    return ViewDataBinding.<ConstraintLayoutBinding>inflateInternal(inflater, R.layout.n1w, null, false, component);
  }

  public static ConstraintLayoutBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ConstraintLayoutBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Works on an already inflated view; the mapper checks the root's tag before building the
    // binding.
    return (ConstraintLayoutBinding)bind(component, root, R.layout.n1w);
  }
}
