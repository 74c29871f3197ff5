/*
 * Gives callers typed, final references to ten views of one layout: a LinearLayout container, two
 * ImageViews and seven TextViews. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores them after the base class has been set up with the root and
 * its count of observed fields.
 */
package app.databinding.mapper6.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimelineItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView weatherNameText;
    @NonNull
    public final TextView sunriseText;
    @NonNull
    public final TextView dayIndexText;
    @NonNull
    public final ImageView nightIconView;
    @NonNull
    public final TextView nightNameText;
    @NonNull
    public final TextView sunsetText;
    @NonNull
    public final TextView uvText;

    /**
     * Arguments follow the field order, and seven of them share the TextView type, so swapping two
     * of those still compiles but binds each field to the wrong view.
     */
    protected TimelineItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView dateText, ImageView iconView, TextView weatherNameText, TextView sunriseText, TextView dayIndexText, ImageView nightIconView, TextView nightNameText, TextView sunsetText, TextView uvText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.dateText = dateText;
        this.iconView = iconView;
        this.weatherNameText = weatherNameText;
        this.sunriseText = sunriseText;
        this.dayIndexText = dayIndexText;
        this.nightIconView = nightIconView;
        this.nightNameText = nightNameText;
        this.sunsetText = sunsetText;
        this.uvText = uvText;
    }
}
