/*
 * Abstract data-binding type for the br3 layout that exposes its fragment container view as a
 * public final field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.br3. Every bind overload hands an existing view to the base bind with that same layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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

public abstract class Br3Binding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;
  /**
   * Stores the container view that the concrete subclass pulls out of its mapped view array; the
   * base class keeps the component, root and local field count.
   */
  public Br3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
  @NonNull
  public static Br3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static Br3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Br3Binding>inflateInternal(inflater, R.layout.br3, root, attachToRoot, component);
  }
  /**
   * With no parent given, the new tree is inflated detached, as in the four-argument form called
   * with a null root and attachToRoot false.
   */
  @NonNull
  public static Br3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static Br3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Br3Binding>inflateInternal(inflater, R.layout.br3, null, false, component);
  }
  /**
   * Wraps a view already inflated from br3. The cast in the deprecated overload relies on the
   * mapper returning this type for R.layout.br3.
   */
  public static Br3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static Br3Binding bind(@NonNull View view, @Nullable Object component) {
    return (Br3Binding)bind(component, view, R.layout.br3);
  }
}
