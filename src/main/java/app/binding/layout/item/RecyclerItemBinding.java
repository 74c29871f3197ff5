/*
 * Declares the abstract binding for the R.layout.dij item layout, with two ImageViews, a TextView
 * and a RecyclerView as final fields. The root view is not a field here; RecyclerItemBindingImpl
 * keeps it. inflate goes through ViewDataBinding.inflateInternal with the default component.
 */
package app.binding.layout.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yyy.zngjlxc.R;

public abstract class RecyclerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView iconView;

    /**
     * Argument order matters: the subclass passes slot 2 as imageView and slot 1 as iconView. Both
     * are ImageViews, so swapping them still compiles but binds the wrong views.
     */
    public RecyclerItemBinding(Object bindingComponent, View root,
                               int localFieldCount, ImageView imageView, TextView textView,
                               RecyclerView recyclerView, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        // 设置参数
        this.imageView = imageView;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.iconView = iconView;
    }


    /**
     * The concrete class returned is whichever binding the mapper builds for R.layout.dij.
     */
    @NonNull
    public static RecyclerItemBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root,
                                              final boolean attachToRoot) {

        return inflateInternal(inflater, R.layout.dij, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
