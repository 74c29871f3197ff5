/*
 * Replaces ComponentRegistry's analytics tracker with a proxy that records the second argument of
 * every call. It then feeds KsGroupAgent a response whose ad list it records, files that record
 * under the request's ad key and fires the show event. Exactly one call must reach the tracker,
 * and its map must carry the request's 30 under the key.
 */
package com.kwad.sdk.core.response.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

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
import app.di.registry.ComponentRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KsGroupAgentTest {
    @Test
    public void theShowOfARecordedAdReachesTheTrackerWithItsPrice() throws Exception {
        List<Object> sent = new ArrayList<>();
        ComponentRegistry.analyticsTracker = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsTracker.class}, (p, m, args) -> sent.add(args[1]));
        // hidden keys read "": the ad list and the ad key are the same text here
        String list = "[{\"\":{\"\":\"x\"}}]";
        KsGroupAgent.afterToJson2(new JSONObject().put("", list));
        AdRequest request = new AdRequest("reward", "ks", "pos", "scene", 30, false);
        // hashMaps is keyed by text: the entry that afterToJson2 stored under the list text is
        // copied to the request's ad key, where tjShowEvent finds it.
        KsGroupAgent.hashMaps.put(String.valueOf(request.getAdKey()), KsGroupAgent.hashMaps.get(list));

        KsGroupAgent.tjShowEvent(request);

        assertEquals(1, sent.size());
        assertEquals(30, ((java.util.Map<?, ?>) sent.get(0)).get(""));
        // The tracker is cleared so later tests that share the registry do not record into this
        // list.
        ComponentRegistry.analyticsTracker = null;
    }
}
