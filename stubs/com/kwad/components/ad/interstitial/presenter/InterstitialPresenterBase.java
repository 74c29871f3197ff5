// Stands for the Kuaishou ad SDK's interstitial page presenter: made with the page's activity, bound to its context.
package com.kwad.components.ad.interstitial.presenter;

import android.app.Activity;
import android.content.Context;

public abstract class InterstitialPresenterBase {
    public InterstitialAdContext adContext;
    private Activity activity;

    public void create(Activity activity) {
        this.activity = activity;
        onCreate();
    }

    public void bind(InterstitialAdContext adContext) {
        this.adContext = adContext;
        onBind();
    }

    public void unbind() {
        onUnbind();
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }
}
