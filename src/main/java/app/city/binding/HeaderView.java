/*
 * Abstract data binding for the x3y layout that exposes its back button and search input. inflate
 * uses the default component and leaves the concrete subclass to the data binding runtime. No bind
 * method is declared, so instances come only from inflation.
 */
package app.city.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.yyy.zngjlxc.R;

public abstract class HeaderView extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView searchInput;

    protected HeaderView(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchInput = searchInput;
    }

    @NonNull
    public static HeaderView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is attached to root only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.x3y, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
