/*
 * Base data-binding class whose non-null fields hold a layout's save button, four text views and
 * icon, each set once by the constructor. A subclass such as PageBinding1 finds these views in the
 * inflated layout and passes them up in this order, together with the binding component, the root
 * and its count of observed fields.
 */
package app.core.databinding.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final View saveButton;
    @NonNull
    public final TextView speedView;
    @NonNull
    public final TextView beaufortView;
    @NonNull
    public final TextView directionView;
    @NonNull
    public final ImageView windIcon;
    @NonNull
    public final TextView tipView;

    protected FragmentDetailBinding(Object bindingComponent, View root, int localFieldCount, View saveButton, TextView speedView, TextView beaufortView, TextView directionView, ImageView windIcon, TextView tipView) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.speedView = speedView;
        this.beaufortView = beaufortView;
        this.directionView = directionView;
        this.windIcon = windIcon;
        this.tipView = tipView;
    }
}
