/*
 * Exposes four views as typed, final fields, a needle ImageView, a qrButton View and start and end
 * texts, which a subclass fills once through the protected constructor.
 */
package app.databinding.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GaugeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView needle;
    @NonNull
    public final View qrButton;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;

    /**
     * PrimarySharedBindingImpl passes binding slots 1 to 4 here, in this parameter order.
     */
    protected GaugeBinding(Object bindingComponent, View root, int localFieldCount, ImageView needle, View qrButton, TextView startText, TextView endText) {
        super(bindingComponent, root, localFieldCount);
        this.needle = needle;
        this.qrButton = qrButton;
        this.startText = startText;
        this.endText = endText;
    }
}
