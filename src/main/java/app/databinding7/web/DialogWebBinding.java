/*
 * Abstract binding for the dialog_web layout that exposes its toolbar and frame container as final
 * fields, set by a subclass constructor once it has mapped the views.
 */
package app.databinding7.web;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class DialogWebBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout container;

    protected DialogWebBinding(Object bindingComponent, View root, int localFieldCount,
                               Toolbar toolbar, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
    }

    @NonNull
    public static DialogWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal, given the default component, lets the data binding library pick the
        // implementation class registered for dialog_web and return it already tied to the
        // inflated views.
        return inflateInternal(inflater, R.layout.dialog_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
