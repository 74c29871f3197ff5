package ad.nativetemplate.view;

import android.view.View;

import com.adtrack.core.event.AdInfo2;

public final class OwnerClickListener implements View.OnClickListener {
    public final DailyForecast owner;

    @Override
    public final void onClick(View it) {
        owner.logger.log( AdInfo2.Event.Type.CLICK, it );
    }

    public OwnerClickListener( DailyForecast owner ) {
        this.owner = owner;
    }
}
