/*
 * Declares the abstract binding for the R.layout.y4t item layout. It holds the root
 * ConstraintLayout, a divider view, a RecyclerView and a TextView as final fields, and a generated
 * subclass fills them from the inflated hierarchy. inflate hands off to
 * ViewDataBinding.inflateInternal with the default binding component, which inflates that layout
 * and returns the binding that the registered mapper builds for it.
 */
package app.binding.layout.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yyy.zngjlxc.R;

public abstract class ConstraintItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    /**
     * Called by ConstraintItemBindingImpl with views already pulled out of the layout and cast;
     * localFieldCount goes straight to ViewDataBinding.
     */
    public ConstraintItemBinding(Object bindingComponent, View root,
                                 int localFieldCount, ConstraintLayout rootLayout, View divider,
                                 RecyclerView recyclerView, ImageView iconView, TextView subtitleView,
                                 FontScaleTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.textView = subtitleView;
    }


    /**
     * When root is non-null and attachToRoot is true, the inflated view is added to root; the
     * concrete class returned is the one the mapper chooses for R.layout.y4t.
     */
    @NonNull
    public static ConstraintItemBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root,
                                              final boolean attachToRoot) {

        return inflateInternal(inflater, R.layout.y4t, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
