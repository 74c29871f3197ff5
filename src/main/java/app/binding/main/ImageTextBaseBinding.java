/*
 * Abstract binding for a layout with an icon image and a text label, both held as public final
 * fields. Subclasses find the two views and pass them to the constructor. The inflate and bind
 * overloads without a component argument add the default component and delegate to the overloads
 * that take one. Those overloads ask ViewDataBinding to build a binding for R.layout.a6y and cast
 * the result.
 */
package app.binding.main;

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

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static ImageTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for this layout has another
        // type.
        return ((ImageTextBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a6y, root, attachToRoot, component));
    }

    @NonNull
    public static ImageTextBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller places the returned root.
        return ((ImageTextBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a6y, null, false, component));
    }

    public static ImageTextBaseBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBaseBinding bind(@NonNull View root, @Nullable Object component) {
        // The view must have been inflated from R.layout.a6y.
        return (ImageTextBaseBinding) ViewDataBinding.bind(component, root, R.layout.a6y);
    }
}
