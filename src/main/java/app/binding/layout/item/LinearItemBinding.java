/*
 * Declares the abstract binding for the R.layout.co5 item layout. It exposes the root
 * LinearLayout, an ImageView and two TextViews as final fields, each set once in the constructor.
 * inflate goes through ViewDataBinding.inflateInternal with the default component, so the concrete
 * object comes from the mapper registered for co5.
 */
package app.binding.layout.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class LinearItemBinding  extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Views arrive already cast by LinearItemBindingImpl, which decides which slot feeds which
     * field.
     */
    public LinearItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , ImageView imageView, TextView titleView, TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        // 设置参数
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * If root is null, LayoutInflater has no parent to attach to and attachToRoot has no effect.
     */
    @NonNull
    public static LinearItemBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root,
                                              final boolean attachToRoot) {

        return inflateInternal(inflater, R.layout.co5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
