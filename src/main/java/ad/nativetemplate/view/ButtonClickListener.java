package ad.nativetemplate.view;

import android.view.View;

import ad.view.banner.BaseBannerAdView;
import com.ads.model.info.AdInfo2;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * The owner that handles the click.
     */
    public final BaseBannerAdView owner;

    /**
     * This constructor should receive a reference to the target object,
     * so that it can invoke the target's methods.
     */
    public ButtonClickListener(BaseBannerAdView owner) {
        this.owner = owner;
    }

    /**
     * Invoked when a click event occurs.
     *
     * @param view Clicked view.
     */
    @Override public final void onClick(View view) {
        owner.adData.trackEvent(AdInfo2.Track.Event.CLICK, view);
    }
}
