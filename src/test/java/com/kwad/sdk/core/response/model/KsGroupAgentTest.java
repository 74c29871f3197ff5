package com.kwad.sdk.core.response.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import ad.core.overlay.AdRequest;
import app.ads.callback.AnalyticsTracker;
import app.crypto.StringDecoder;
import app.di.registry.ComponentRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KsGroupAgentTest {
    @Test
    public void theShowOfARecordedAdReachesTheTrackerWithItsPrice() throws Exception {
        List<Object> sent = new ArrayList<>();
        ComponentRegistry.analyticsTracker = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsTracker.class}, (p, m, args) -> sent.add(args[1]));
        AdRequest request = new AdRequest("reward", "ks", "pos", "scene", 30, false);
        // the ad's parts are given under the keys the agent names (hidden strings)
        JSONObject ad = new JSONObject()
                .put(NativeStringLoader.load(new byte[]{}, 159), new JSONObject())
                .put(StringDecoder.decode(new byte[]{}, 203), new JSONObject());
        KsGroupAgent.afterToJson2(new JSONObject()
                .put(NativeStringLoader.load(new byte[]{}, 141), String.valueOf(request.getAdKey()))
                .put(NativeStringLoader.load(new byte[]{}, 185), new JSONArray().put(ad).toString()));

        KsGroupAgent.tjShowEvent(request);

        assertEquals(1, sent.size());
        assertTrue(((java.util.Map<?, ?>) sent.get(0)).containsValue(30));
        ComponentRegistry.analyticsTracker = null;
    }
}
