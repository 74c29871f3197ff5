package com.kwad.components.ad.interstitial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.network.NetworkError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ad.core.overlay.AdRequest;
import kuaishou.ad.agent.impl.ActivityLauncher;
import kuaishou.ad.agent.impl.AdManagerBase;
import kuaishou.ad.agent.impl.InterstitialLoadListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterstitialAdLoaderTest {
    @Test
    public void interstitialLoadOfTheStartedSdkReportsTheRequestError() {
        ActivityLauncher.initialize(RuntimeEnvironment.getApplication(), "app");
        List<String> codes = new ArrayList<>();
        AdRequest request = new AdRequest() {
            @Override
            public void onLoadError(String code, String message) {
                codes.add(code);
            }
        };
        KsAdSDK.getLoadManager().loadInterstitialAd(new KsScene.Builder(7).build(),
                new InterstitialLoadListener(new AdManagerBase(), request));
        shadowOf(Looper.getMainLooper()).idle();
        // past the SDK's started check, the request's error reaches the app's listener on the main thread
        assertEquals(List.of(String.valueOf(NetworkError.NETWORK_ERROR.errorCode)), codes);
    }
}
