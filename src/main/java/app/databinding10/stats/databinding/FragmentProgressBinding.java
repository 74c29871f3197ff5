/*
 * Gives typed, final references to the six views of a progress screen. Being abstract, it is
 * filled only by a concrete subclass through the protected constructor. That constructor passes
 * the component, root and observed-field count up to ViewDataBinding.
 */
package app.databinding10.stats.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProgressBinding extends ViewDataBinding {

    @NonNull
    public final View shareButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView levelNumber;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;

    /**
     * Views must arrive in the same order as the fields they fill. Swapping two of the four
     * TextView arguments still compiles, but points each field at the wrong view.
     */
    protected FragmentProgressBinding(Object bindingComponent, View root, int localFieldCount, View shareButton,
                                      ProgressBar progressBar, TextView levelNumber, TextView titleText,
                                      TextView subtitleText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.shareButton = shareButton;
        this.progressBar = progressBar;
        this.levelNumber = levelNumber;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }
}
