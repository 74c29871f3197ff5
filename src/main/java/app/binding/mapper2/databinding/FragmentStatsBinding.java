/*
 * Exposes the views of layout R.layout.abx as final fields: a level icon, value and text, a range
 * text and a SeekBar, then a value TextView and a background View for each of no2, o3, pm10, pm25,
 * co and so2, plus saveView. Callers get an instance only through inflate, which lets
 * ViewDataBinding inflate the layout and build the concrete binding. The protected constructor
 * hands the binding setup to ViewDataBinding first and then stores each view.
 */
package app.binding.mapper2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class FragmentStatsBinding extends ViewDataBinding {

    @NonNull public final ImageView levelIcon;
    @NonNull public final TextView levelValue;
    @NonNull public final TextView levelText;
    @NonNull public final TextView rangeText;
    @NonNull public final SeekBar progressBar;
    @NonNull public final TextView no2Value;
    @NonNull public final TextView o3Value;
    @NonNull public final TextView pm10Value;
    @NonNull public final TextView pm25Value;
    @NonNull public final TextView coValue;
    @NonNull public final TextView so2Value;
    @NonNull public final View no2Bg;
    @NonNull public final View o3Bg;
    @NonNull public final View pm10Bg;
    @NonNull public final View pm25Bg;
    @NonNull public final View coBg;
    @NonNull public final View so2Bg;
    @NonNull public final TextView saveView;

    /**
     * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding; the views are
     * stored in the order given, and since most share the TextView or View type, a swapped
     * argument would not fail to compile.
     */
    protected FragmentStatsBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView levelIcon, TextView levelValue, TextView levelText, TextView rangeText, SeekBar progressBar,
            TextView no2Value, TextView o3Value, TextView pm10Value, TextView pm25Value, TextView coValue,
            TextView so2Value, View no2Bg, View o3Bg, View pm10Bg, View pm25Bg, View coBg, View so2Bg,
            TextView saveView) {
        super(bindingComponent, root, localFieldCount);
        this.levelIcon = levelIcon;
        this.levelValue = levelValue;
        this.levelText = levelText;
        this.rangeText = rangeText;
        this.progressBar = progressBar;
        this.no2Value = no2Value;
        this.o3Value = o3Value;
        this.pm10Value = pm10Value;
        this.pm25Value = pm25Value;
        this.coValue = coValue;
        this.so2Value = so2Value;
        this.no2Bg = no2Bg;
        this.o3Bg = o3Bg;
        this.pm10Bg = pm10Bg;
        this.pm25Bg = pm25Bg;
        this.coBg = coBg;
        this.so2Bg = so2Bg;
        this.saveView = saveView;
    }

    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root no parent layout params are applied and attachToRoot has no effect;
        // getDefaultComponent supplies the component set through DataBindingUtil, or null when
        // none is set.
        return inflateInternal(inflater, R.layout.abx, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
