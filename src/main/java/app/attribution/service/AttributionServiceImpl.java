/*
 * Implements ParamsCallback, but only onAccount does anything: it registers the notifier with
 * SolarEngineAdapter as the attribution result listener. onParams and onExtras discard their maps.
 */
package app.attribution.service;

import com.razerdp.annotations.modules.ServiceImpl;
import com.evvetra.feature.SolarEngineAdapter;

import java.util.HashMap;

import app.callback.CompleteNotifier;
import app.ads.callback.ParamsCallback;

@ServiceImpl
public class AttributionServiceImpl implements ParamsCallback {

    @Override
    public void onParams(HashMap<String, String> params) {

    }

    @Override
    public void onExtras(HashMap<String, String> params) {

    }

    @Override
    public void onAccount(CompleteNotifier notifier) {
        SolarEngineAdapter.setSolarAttributionResultListener(notifier);
    }
}
