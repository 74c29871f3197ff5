package app.ui.databinding.weather.card.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yyy.zngjlxc.R;

/**
 * View Binding for R.layout.weather_card (written in the generated style: the weather card's views).
 */
public final class WeatherCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout cardBackground;
    @NonNull
    public final TextView locationName;
    @NonNull
    public final ImageView skyIcon;
    @NonNull
    public final TextView temperature;
    @NonNull
    public final TextView skyLabel;
    @NonNull
    public final TextView apparentTemp;
    @NonNull
    public final TextView minTemp;
    @NonNull
    public final TextView maxTemp;
    @NonNull
    public final TextView windDirection;
    @NonNull
    public final TextView windSpeed;
    @NonNull
    public final TextView humidity;
    @NonNull
    public final View chineseView;
    @NonNull
    public final View englishView;
    @NonNull
    public final ProgressBar progressBar;

    private WeatherCardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardBackground,
            @NonNull TextView locationName,
            @NonNull ImageView skyIcon,
            @NonNull TextView temperature,
            @NonNull TextView skyLabel,
            @NonNull TextView apparentTemp,
            @NonNull TextView minTemp,
            @NonNull TextView maxTemp,
            @NonNull TextView windDirection,
            @NonNull TextView windSpeed,
            @NonNull TextView humidity,
            @NonNull View chineseView,
            @NonNull View englishView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.cardBackground = cardBackground;
        this.locationName = locationName;
        this.skyIcon = skyIcon;
        this.temperature = temperature;
        this.skyLabel = skyLabel;
        this.apparentTemp = apparentTemp;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.windDirection = windDirection;
        this.windSpeed = windSpeed;
        this.humidity = humidity;
        this.chineseView = chineseView;
        this.englishView = englishView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.weather_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout cardBackground = (LinearLayout) rootView;

            id = R.id.location_name;
            TextView locationName = rootView.findViewById(id);
            if (locationName == null) {
                break missingId;
            }

            id = R.id.sky_icon;
            ImageView skyIcon = rootView.findViewById(id);
            if (skyIcon == null) {
                break missingId;
            }

            id = R.id.temperature;
            TextView temperature = rootView.findViewById(id);
            if (temperature == null) {
                break missingId;
            }

            id = R.id.sky_label;
            TextView skyLabel = rootView.findViewById(id);
            if (skyLabel == null) {
                break missingId;
            }

            id = R.id.apparent_temp;
            TextView apparentTemp = rootView.findViewById(id);
            if (apparentTemp == null) {
                break missingId;
            }

            id = R.id.min_temp;
            TextView minTemp = rootView.findViewById(id);
            if (minTemp == null) {
                break missingId;
            }

            id = R.id.max_temp;
            TextView maxTemp = rootView.findViewById(id);
            if (maxTemp == null) {
                break missingId;
            }

            id = R.id.wind_direction;
            TextView windDirection = rootView.findViewById(id);
            if (windDirection == null) {
                break missingId;
            }

            id = R.id.wind_speed;
            TextView windSpeed = rootView.findViewById(id);
            if (windSpeed == null) {
                break missingId;
            }

            id = R.id.humidity;
            TextView humidity = rootView.findViewById(id);
            if (humidity == null) {
                break missingId;
            }

            id = R.id.chinese_view;
            View chineseView = rootView.findViewById(id);
            if (chineseView == null) {
                break missingId;
            }

            id = R.id.english_view;
            View englishView = rootView.findViewById(id);
            if (englishView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            return new WeatherCardBinding((LinearLayout) rootView, cardBackground, locationName, skyIcon, temperature, skyLabel, apparentTemp, minTemp, maxTemp, windDirection, windSpeed, humidity, chineseView, englishView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
