/*
 * Holds final references to the six views of one stats list row. A concrete subclass passes them
 * in through the protected constructor once ViewDataBinding has the component, root and
 * observed-field count.
 */
package app.databinding10.stats.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView descText;

    /**
     * The four TextView parameters share one type, so their order, not the compiler, decides which
     * view each field holds.
     */
    protected ItemStatsBinding(Object bindingComponent, View root, int localFieldCount, TextView date, TextView extraText, ImageView icon, TextView titleText, ProgressBar progressBar, TextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.extraText = extraText;
        this.icon = icon;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.descText = descText;
    }
}
