/*
 * Exposes seven views of a row layout as typed, final fields: a name text, paired speed and
 * direction texts for wind and gust, and an arrow ImageView for each. A subclass passes them once
 * through the protected constructor.
 */
package app.databinding.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView windSpeedText;
    @NonNull
    public final TextView gustSpeedText;
    @NonNull
    public final TextView windDirectionText;
    @NonNull
    public final TextView gustDirectionText;
    @NonNull
    public final ImageView windArrow;
    @NonNull
    public final ImageView gustArrow;

    /**
     * The five TextView arguments come first and the two arrows last, so wind and gust views must
     * not be swapped within either group.
     */
    protected WeatherItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView windSpeedText, TextView gustSpeedText, TextView windDirectionText, TextView gustDirectionText, ImageView windArrow, ImageView gustArrow) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.windSpeedText = windSpeedText;
        this.gustSpeedText = gustSpeedText;
        this.windDirectionText = windDirectionText;
        this.gustDirectionText = gustDirectionText;
        this.windArrow = windArrow;
        this.gustArrow = gustArrow;
    }
}
