// Stand-in for the native dispatcher that ad.core.overlay.NativeBridge proxies: keeps each request's loaded ad and hands shows and closes to the request's adapter.
package com.talmetec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.core.overlay.AdInfo2;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdProvider;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;

public class NativeDispatch {

    private final Map<Integer, Object> loaded = new ConcurrentHashMap<>();
    private volatile int state;

    public void storeLoadedAd(int id, Object ad) {
        if (ad != null) loaded.put(id, ad);
    }

    public Object getLoadedAd(int id) {
        return loaded.get(id);
    }

    public void removeLoadedAd(int id) {
        loaded.remove(id);
    }

    public boolean updateAd(AdRequest request) {
        return request != null && loaded.containsKey(request.getId());
    }

    public void loadAd(AdRequest request, ViewActionListener listener) {
        AdProvider provider = AdOverlayManager.getManager().findProvider(request.getProviderName());
        if (provider != null) provider.openAD(request, listener != null ? listener : AdOverlayManager.getManager().createActionListener(request));
    }

    public boolean showLoadedAd(AdInfo2 info, ViewActionListener listener) {
        if (info == null || info.getRequest() == null) return false;
        AdRequest request = info.getRequest();
        if (AdOverlayManager.getManager().findProvider(request.getProviderName()) == null) return false;
        loadAd(request, listener);
        return true;
    }

    public void showInterstitial(AdInfo2 info) {
        showLoadedAd(info, null);
    }

    public void closeAdById(int id) {
        AdRequest request = AdOverlayManager.getManager().findAdRequest(id);
        loaded.remove(id);
        if (request == null) return;
        AdProvider provider = AdOverlayManager.getManager().findProvider(request.getProviderName());
        if (provider != null) provider.closeAD(request);
    }

    public void closeAdsOfType(String type) {
        for (Integer id : loaded.keySet()) {
            AdRequest request = AdOverlayManager.getManager().findAdRequest(id);
            if (request != null && request.getType().equals(type)) closeAdById(id);
        }
    }

    public void onAdAction(int state, int source, Object data) {
        this.state = state;
    }
}
