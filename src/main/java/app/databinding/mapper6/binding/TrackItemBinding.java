/*
 * Exposes nine views of one row layout as typed, final fields: six TextViews for day, time, icon,
 * description, wind and code, and three ImageViews for weather, humidity and the wind arrow. A
 * subclass supplies them once through the protected constructor, after the base class records the
 * root.
 */
package app.databinding.mapper6.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TrackItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView iconText;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final ImageView humidityIcon;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView windArrow;
    @NonNull
    public final TextView windText;
    @NonNull
    public final TextView codeText;

    /**
     * Three ImageView and six TextView arguments are interleaved, so a call must match this exact
     * order or two same-typed views are silently swapped.
     */
    protected TrackItemBinding(Object bindingComponent, View root, int localFieldCount, TextView dayText, TextView timeText, TextView iconText, ImageView weatherIcon, ImageView humidityIcon, TextView descriptionText, ImageView windArrow, TextView windText, TextView codeText) {
        super(bindingComponent, root, localFieldCount);
        this.dayText = dayText;
        this.timeText = timeText;
        this.iconText = iconText;
        this.weatherIcon = weatherIcon;
        this.humidityIcon = humidityIcon;
        this.descriptionText = descriptionText;
        this.windArrow = windArrow;
        this.windText = windText;
        this.codeText = codeText;
    }
}
