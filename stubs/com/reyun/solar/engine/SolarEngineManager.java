// Stand-in for the SolarEngine analytics SDK: keeps tracked events in memory, sends nothing.
package com.reyun.solar.engine;

import android.content.Context;

import com.reyun.solar.engine.infos.SECustomEventModel;
import com.reyun.solar.engine.infos.SEPurchaseEventModel;
import com.reyun.solar.engine.infos.SERegisterEventModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SolarEngineManager {
    /** No attribution server answers here. */
    public static final int ATTRIBUTION_UNAVAILABLE = 1;
    private static final SolarEngineManager INSTANCE = new SolarEngineManager();

    public final List<Object> trackedEvents = new ArrayList<>();
    private String channel;
    private String appKey;
    private String distinctId;
    private JSONObject attribution;

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void preInit(Context context, String appKey) {
        this.appKey = appKey;
    }

    public void initialize(Context context, String appKey, SolarEngineConfig config, OnInitializationCallback callback) {
        this.appKey = appKey;
        if (distinctId == null) distinctId = UUID.randomUUID().toString();
        if (callback != null) callback.onInitializationCompleted(0);
        // attribution is never set in this stub, so a listener always gets
        // onAttributionFail(ATTRIBUTION_UNAVAILABLE) during initialize, where the SDK would ask
        // its server.
        if (config != null && config.attributionListener != null) {
            if (attribution != null) config.attributionListener.onAttributionSuccess(attribution);
            else config.attributionListener.onAttributionFail(ATTRIBUTION_UNAVAILABLE);
        }
    }

    public JSONObject getAttribution() {
        return attribution;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void trackAppRegister(SERegisterEventModel event) {
        trackedEvents.add(event);
    }

    public void trackPurchase(SEPurchaseEventModel event) {
        trackedEvents.add(event);
    }

    public void track(SECustomEventModel event) {
        trackedEvents.add(event);
    }
}
