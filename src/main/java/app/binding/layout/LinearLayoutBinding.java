/*
 * Gives typed entry points for layout R.layout.lct. The inflate overloads create it through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads without
 * a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), so every path reaches a ViewDataBinding helper with the
 * same layout id. The registered mapper picks the concrete class from that id and the root's tag.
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

public abstract class LinearLayoutBinding extends ViewDataBinding {

  /**
   * Passes the component, root and number of observed local fields to ViewDataBinding; the
   * subclass supplies 0.
   */
  public LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper returns a LinearLayoutBinding subclass for R.layout.lct.
    return ViewDataBinding.<LinearLayoutBinding>inflateInternal(inflater, R.layout.lct, root, attachToRoot, component);
  }

  @NonNull
  public static LinearLayoutBinding inflateDetachedDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @Deprecated use {@link #inflateDetachedDefault(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LinearLayoutBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the view is created unattached, without parent layout params.
    return ViewDataBinding.<LinearLayoutBinding>inflateInternal(inflater, R.layout.lct, null, false, component);
  }

  public static LinearLayoutBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LinearLayoutBinding bind(@NonNull View root, @Nullable Object component) {
    // Binds a view already inflated; the mapper rejects it if its tag does not match.
    return (LinearLayoutBinding)bind(component, root, R.layout.lct);
  }
}
