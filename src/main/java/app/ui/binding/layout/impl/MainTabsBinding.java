/*
 * Abstract binding for the R.layout.zon layout that exposes a TabLayout, a FrameLayout and a
 * ViewPager2. Each inflate and bind overload without a component delegates to the one that takes a
 * component, passing DataBindingUtil's default component. The actual views are supplied by
 * MainTabsBindingImpl, and AppDataBinderMapper decides by the root's tag whether that class is
 * created.
 */
package app.ui.binding.layout.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yyy.zngjlxc.R;

public abstract class MainTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The fields are final and assigned only here, so the views stay fixed for the life of the
   * binding.
   */
  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, FrameLayout container, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.container = container;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.zon under root, attaching it only when attachToRoot is true, and binds the
    // inflated view.
    return ViewDataBinding.<MainTabsBinding>inflateInternal(inflater, R.layout.zon, root, attachToRoot, component);
  }

  public static MainTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning MainTabsBindingImpl for R.layout.zon; a mismatched
    // tag makes the mapper throw first.
    return (MainTabsBinding)bind(component, view, R.layout.zon);
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<MainTabsBinding>inflateInternal(inflater, R.layout.zon, null, false, component);
  }
}
