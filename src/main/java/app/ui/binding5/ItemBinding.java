/*
 * Declares the city name text and divider of a list row layout and inflates that layout through
 * DataBinding; LayoutBinding4 extends it and fills both fields from its mapped views.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.yyy.zngjlxc.R;

public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityName;
    @NonNull
    public final View divider;

    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, TextView cityName, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.cityName = cityName;
        this.divider = divider;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is whatever the registered mapper builds for R.layout.b2f, returned as
        // ItemBinding.
        return inflateInternal(inflater, R.layout.b2f, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
