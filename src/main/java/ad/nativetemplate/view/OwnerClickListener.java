/*
 * Forwards each click to the owner's ad data as a CLICK track event and passes along the clicked
 * view.
 */
package ad.nativetemplate.view;

import android.view.View;

import ad.view.banner.BaseBannerAdView;
import com.ads.model.info.AdInfo2;

public final class OwnerClickListener implements View.OnClickListener {
    public final BaseBannerAdView owner;

    @Override
    public final void onClick(View it) {
        owner.adData.trackEvent( AdInfo2.Track.Event.CLICK, it );
    }

    public OwnerClickListener( BaseBannerAdView owner ) {
        this.owner = owner;
    }
}
