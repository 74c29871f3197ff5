/*
 * Gives the entry points for binding the R.layout.msw layout, which declares no bound views or
 * variables of its own. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Overloads without a component supply DataBindingUtil's default component. The bind
 * overloads attach to an already inflated view through ViewDataBinding.bind. The concrete object
 * comes from the app's DataBinderMapper and is cast to this abstract type.
 */
package app.ui.binding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    /**
     * Passes localFieldCount through unchanged. The generated subclass passes 0 because this
     * layout observes no fields.
     */
    public ContentLayoutBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ContentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A root view whose tag does not match the layout makes the mapper throw rather than
        // return a binding.
        return (ContentLayoutBinding)inflateInternal(inflater, R.layout.msw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentLayoutBinding inflateDefault(@NonNull android.view.LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentLayoutBinding inflateNoParent(@NonNull android.view.LayoutInflater inflater,@Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout params are not resolved
        // against any parent.
        return (ContentLayoutBinding)inflateInternal(inflater, R.layout.msw, null, false, bindingComponent);
    }
    public static ContentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Goes through ViewDataBinding.bind, which reuses a binding already attached to the view
        // or asks the mapper to create one.
        return (ContentLayoutBinding)bind(bindingComponent, view, R.layout.msw);
    }
}
