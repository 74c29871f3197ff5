/*
 * Abstract binding for layout u3a, with static factories that either inflate that layout or bind a
 * view that is already inflated, and cast the result to this type. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one, so every
 * path ends in inflateInternal or bind with the same layout resource.
 */
package app.ui.fragment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding  {

    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }    @Deprecated()
    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the mapper registered for u3a returning LinearLayoutBinding, a
        // subclass of this type; any other binding class for that layout would raise
        // ClassCastException here.
        return (BaseLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.yyy.zngjlxc.R.layout.u3a, root, attachToRoot, bindingComponent);
    }



    public static BaseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }    @Deprecated()
    public static BaseLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This form does not inflate anything. The view must already carry the layout's tag, or
        // the mapper's tag check throws.
        return (BaseLayoutBinding)bind(bindingComponent, view, com.yyy.zngjlxc.R.layout.u3a);
    }


    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }    @Deprecated()
    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return (BaseLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.yyy.zngjlxc.R.layout.u3a, null, false, bindingComponent);
    }
}
