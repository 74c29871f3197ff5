/*
 * Declares the five views of the city list layout as public final fields, each set once by a
 * subclass constructor from its mapped views, and inflates that layout through DataBinding.
 * inflate hands R.layout.f36 and the default component to inflateInternal, so the concrete class
 * returned is the one the registered data binding mapper builds for that layout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.city.binding.AdManagerBase;
import app.city.binding.HeaderView;

import com.yyy.zngjlxc.R;

public abstract class CityListBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final RecyclerView cityList;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final AdManagerBase imageView;

    /**
     * localFieldCount is how many observable fields the subclass watches; BannerAgent passes 0.
     */
    protected CityListBinding(Object bindingComponent, View root, int localFieldCount, TextView actionButton, RecyclerView cityList, LinearLayoutCompat container, HeaderView headerView, AdManagerBase imageView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cityList = cityList;
        this.container = container;
        this.headerView = headerView;
        this.imageView = imageView;
    }

    @NonNull
    public static CityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root at once; with a null root it gets
        // no parent layout params.
        return inflateInternal(inflater, R.layout.f36, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
