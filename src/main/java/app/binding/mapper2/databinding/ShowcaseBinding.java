/*
 * Exposes the three views of layout R.layout.n6t as final fields: a background image, a
 * back-button image and a RecyclerView. inflate builds the binding with the default component, and
 * the protected constructor stores the views after ViewDataBinding's own setup.
 */
package app.binding.mapper2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yyy.zngjlxc.R;

public abstract class ShowcaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView recyclerView;

    protected ShowcaseBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView bgImage, ImageView backButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.bgImage = bgImage;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect with a non-null root; passing the parent with false still
        // gives the root view the parent's layout params.
        return inflateInternal(inflater, R.layout.n6t, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
