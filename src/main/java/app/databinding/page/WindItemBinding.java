/*
 * Exposes five views of a row layout as typed, final fields: name, speed and direction texts, an
 * arrow ImageView and a CurveLineView. A subclass hands them in once through the protected
 * constructor.
 */
package app.databinding.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.torridor.hsdav.CurveLineView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WindItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView directionText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final CurveLineView valueLine;

    /**
     * Fields are set in parameter order, right after the base class records the root and the
     * observed-field count.
     */
    protected WindItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView speedText, TextView directionText, ImageView arrowIcon, CurveLineView valueLine) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.speedText = speedText;
        this.directionText = directionText;
        this.arrowIcon = arrowIcon;
        this.valueLine = valueLine;
    }
}
