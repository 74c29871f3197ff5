/*
 * Binding for the tab_pager_layout resource that exposes its TabViewPagerLayout as contentView.
 * Each static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id and casts the result. The overloads that take no component argument supply
 * DataBindingUtil's default component instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmetec.TabViewPagerLayout;
import com.yyy.zngjlxc.R;

public abstract class TabPagerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabViewPagerLayout contentView;

    /**
     * The first three arguments go unchanged to ViewDataBinding, and contentView is set once here
     * and never reassigned.
     */
    public TabPagerLayoutBinding(Object obj, View view, int i, TabViewPagerLayout tabViewPagerLayout) {
        super(obj, view, i);
        this.contentView = tabViewPagerLayout;
    }

    @NonNull
    public static TabPagerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to inflateWithComponent so that the optional root and attachToParent behave
        // the same in both overloads.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerLayoutBinding bindView(@NonNull View view, @Nullable Object obj) {
        return (TabPagerLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.tab_pager_layout);
    }

    public static TabPagerLayoutBinding bindViewDefault(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerLayoutBinding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Passes a null root with attachToParent false, so the inflated view is returned detached
        // and its layout params are not resolved against any parent.
        return (TabPagerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_pager_layout, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static TabPagerLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (TabPagerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_pager_layout, root, attachToParent, component);
    }

    @NonNull
    public static TabPagerLayoutBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
