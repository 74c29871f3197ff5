/*
 * Declares the two tab text views of a tab layout as public final fields, set once by a subclass
 * constructor, and inflates that layout through DataBinding. LayoutBinding2 extends it and fills
 * both fields from its mapped views.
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

public abstract class TabBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTab;
    @NonNull
    public final TextView secondTab;

    protected TabBinding(Object bindingComponent, View root, int localFieldCount, TextView firstTab, TextView secondTab) {
        super(bindingComponent, root, localFieldCount);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    @NonNull
    public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is whatever the registered mapper builds for R.layout.j7i, returned as
        // TabBinding.
        return inflateInternal(inflater, R.layout.j7i, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
