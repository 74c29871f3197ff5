/*
 * Abstract data-binding type for the rlv layout whose single named view is a fragment container,
 * kept as a public final field. Every inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.rlv. Every bind overload wraps an existing view through the base bind with that id. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones that accept it.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class RlvBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;
  /**
   * Subclasses pass the container they pulled out of the mapped view array; the other three
   * arguments go straight to ViewDataBinding.
   */
  public RlvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
  @NonNull
  public static RlvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RlvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RlvBinding>inflateInternal(inflater, R.layout.rlv, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the root is neither attached nor given parent-derived layout
   * params.
   */
  @NonNull
  public static RlvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RlvBinding>inflateInternal(inflater, R.layout.rlv, null, false, component);
  }
  public static RlvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast assumes the mapper returned RlvBindingImpl for R.layout.rlv; any other result would
   * throw ClassCastException.
   */
  @Deprecated
  public static RlvBinding bind(@NonNull View view, @Nullable Object component) {
    return (RlvBinding)bind(component, view, R.layout.rlv);
  }
}
