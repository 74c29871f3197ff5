/*
 * Abstract binding for the R.layout.dlq layout that exposes its icon and title views. Each inflate
 * and bind overload without a component delegates to the one that takes a component, passing
 * DataBindingUtil's default component. The concrete views are supplied by ItemBindingImpl, and
 * AppDataBinderMapper decides by the root's tag whether that class is created.
 */
package app.ui.binding.layout.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because it
   * observes no fields.
   */
  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dlq and binds the result; attachToRoot only has an effect when root is
    // non-null.
    return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.dlq, root, attachToRoot, component);
  }

  public static ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper resolving R.layout.dlq to an ItemBinding subclass; a
    // mismatched tag makes the mapper throw first.
    return (ItemBinding)bind(component, view, R.layout.dlq);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.dlq, null, false, component);
  }
}
