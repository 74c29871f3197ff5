/*
 * Abstract binding for one layout that exposes its two buttons, a divider and two text views as
 * public final fields. Subclasses look up these views and hand them to the constructor. The static
 * inflate and bind overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads pass R.layout.c9y to ViewDataBinding, which builds the binding object, and then cast
 * the result.
 */
package app.binding.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class ButtonBarBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Subclasses pass the views they found in the inflated hierarchy; _localFieldCount is the
     * number of observable fields the binding tracks.
     */
    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton,
                               Button secondButton, View divider, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // ButtonBarBinding.
        return ((ButtonBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c9y, root, attachToRoot, component));
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated on its own, so the
        // caller must add the root view to a container.
        return ((ButtonBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c9y, null, false, component));
    }

    public static ButtonBarBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonBarBinding bind(@NonNull View root, @Nullable Object component) {
        // Only for a view already inflated from R.layout.c9y; a view from another layout yields no
        // matching binding.
        return (ButtonBarBinding) ViewDataBinding.bind(component, root, R.layout.c9y);
    }
}
