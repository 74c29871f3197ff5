/*
 * Abstract data-binding holder for layout n7d, exposing five child views as final fields that are
 * set once in the constructor. Its static factories either inflate that layout or attach to a view
 * that is already inflated, and every path ends in ViewDataBinding.inflateInternal or bind with
 * n7d. Factories without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the overload that takes one, so the library is called only from the component-taking
 * methods.
 */
package app.databinding.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvonix.InsetAwareView;
import com.yyy.zngjlxc.R;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final InsetAwareView headerView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Subclasses pass views already located in the inflated tree, and _localFieldCount goes
   * unchanged to ViewDataBinding. The constructor only stores references and does no lookup of its
   * own.
   */
  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InsetAwareView headerView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView iconImage, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as inflateWithComponent with the default component, so parent and attachToParent keep
    // their usual LayoutInflater meaning.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the binder the library maps to n7d for this view is a
    // ContentBinding; any other type fails with ClassCastException.
    return (ContentBinding)bind(bindingComponent, view, R.layout.n7d);
  }

  @Deprecated
  @NonNull
  public static ContentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.n7d, parent, attachToParent, component);
  }

  public static ContentBinding bindWithDefaultComponent(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the returned root belongs to no view
    // group and the caller must add it.
    return (ContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.n7d, null, false, component);
  }

  @NonNull
  public static ContentBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
