/*
 * Declares the ad container and skip view of the splash layout as public final fields, set once by
 * a subclass constructor, and inflates that layout through DataBinding; SplashBinderMapper builds
 * SplashBindingImpl for that layout when the root carries the expected tag.
 */
package app.ui.databinding.layout.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class SplashBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View skipView;

    protected SplashBinding(Object bindingComponent, View root, int localFieldCount,
                            FrameLayout adContainer, View skipView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.skipView = skipView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal goes through the registered mappers, so a root without the expected tag
        // ends in SplashBinderMapper's exception.
        return inflateInternal(inflater, R.layout.j_c, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
