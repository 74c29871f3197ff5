/*
 * Declares the binding type for layout R.layout.bwj, holding its root LinearLayoutCompat and two
 * TextViews, and gives static factories that inflate or bind that layout. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * The inflating factories go through ViewDataBinding.inflateInternal with that fixed layout id.
 */
package app.databinding.textpair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    /**
     * The subclass passes in the three views it found in the inflated hierarchy; localFieldCount
     * goes on to ViewDataBinding unchanged.
     */
    public TextPairBinding(Object bindingComponent, View root, int localFieldCount
        , TextView primaryText
        , TextView secondaryText
        , LinearLayoutCompat contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.contentLayout = contentLayout;
    }
    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextPairBinding>inflateInternal(inflater, R.layout.bwj, root, attachToRoot, component);
    }
    @Deprecated
    public static TextPairBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for R.layout.bwj through the data-binding
        // mapper, so its result is cast to this type.
        return (TextPairBinding)bind(component, view, R.layout.bwj);
    }
    public static TextPairBinding bindView(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    @NonNull
    public static TextPairBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root is not added to any
        // ViewGroup.
        return ViewDataBinding.<TextPairBinding>inflateInternal(inflater, R.layout.bwj, null, false, component);
    }
    @NonNull
    public static TextPairBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
