package ad.nativetemplate.view;

import android.view.View;

import ad.core.nativead.view.template.DailyForecast;
import com.ads.model.info.AdInfo2;

public final class OwnerClickListener implements View.OnClickListener {
    public final DailyForecast owner;

    @Override
    public final void onClick(View it) {
        owner.adData.trackEvent( AdInfo2.Track.Event.CLICK, it );
    }

    public OwnerClickListener( DailyForecast owner ) {
        this.owner = owner;
    }
}
