package com.kwad.components.ad.reward.load;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.network.NetworkError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ad.core.overlay.AdRequest;
import kuaishou.ad.agent.impl.DailyForecast;
import kuaishou.ad.agent.impl.RewardVideoLoadListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardAdLoaderTest {
    @Test
    public void rewardVideoLoadReportsTheRequestErrorToTheAppListener() {
        List<String> codes = new ArrayList<>();
        AdRequest request = new AdRequest() {
            @Override
            public void onLoadError(String code, String message) {
                codes.add(code);
            }
        };
        KsAdSDK.getLoadManager().loadRewardVideoAd(new KsScene.Builder(9).build(),
                new RewardVideoLoadListener(new DailyForecast(), request));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(String.valueOf(NetworkError.NETWORK_ERROR.errorCode)), codes);
    }
}
