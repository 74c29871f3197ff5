/*
 * Exposes five views as typed, final fields: four TextViews named first through fourth and an
 * indicator View listed second, all set once by a subclass through the protected constructor.
 */
package app.databinding.shared;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final View indicator;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    /**
     * TertiarySharedBindingImpl fills these from binding slots 1 to 5, in the same order.
     */
    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, View indicator, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.indicator = indicator;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
