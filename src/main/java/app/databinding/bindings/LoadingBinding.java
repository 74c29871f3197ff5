/*
 * Abstract data-binding holder for layout oie, exposing an animation view, a progress bar, a
 * constraint Group and a message text as final fields. Its static factories inflate oie or bind an
 * existing view. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate, so only the component-taking methods call the library.
 */
package app.databinding.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.yyy.zngjlxc.R;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The views arrive already found by the subclass, and the constructor only stores them. The
   * order of the parameters is fixed by the subclass call, which reads them from array slots 1, 2,
   * 4 and 3.
   */
  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ProgressBar progressBar, Group group,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.progressBar = progressBar;
    this.group = group;
    this.messageText = messageText;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the default component. With attachToParent false the parent still supplies layout
    // params, but the root is not added to it.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast to LoadingBinding fails with ClassCastException if the library maps oie for this
    // view to another binding type.
    return (LoadingBinding)bind(bindingComponent, view, R.layout.oie);
  }

  @Deprecated
  @NonNull
  public static LoadingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.oie, parent, attachToParent, component);
  }

  public static LoadingBinding bindWithDefaultComponent(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a root with no parent; the caller is responsible for
    // placing it in the hierarchy.
    return (LoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.oie, null, false, component);
  }

  @NonNull
  public static LoadingBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
