// Stand-in for the ad layer's native (JNI) engine com.talmetec.NativeEngine: keeps each placement's networks, has the adapters load them through AdOverlayManager and reports the outcome to AdManager.
package com.talmetec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import ad.core.overlay.AccountInfo;
import ad.core.overlay.AdManager;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;

public final class NativeEngine {

    private static final AtomicInteger NEXT_LOAD = new AtomicInteger(1);
    /** placement -> the params the app handed for it (its networks under "requests"). */
    private static final Map<String, JSONObject> PLACEMENTS = new ConcurrentHashMap<>();
    /** request id -> [load id, placement]. */
    private static final Map<Integer, Object[]> LOADS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> SHOWN = new ConcurrentHashMap<>();
    private static volatile boolean started;

    private NativeEngine() {
    }

    /** The query for a placement's ad as JSON: the placement key and the asked size, type and layout. */
    public static String encodeAdQuery(String key, int width, int height, int type, int layout, int flags) {
        JSONObject query = new JSONObject();
        try {
            query.put("key", key);
            query.put("width", width);
            query.put("height", height);
            query.put("type", type);
            query.put("layout", layout);
            query.put("flags", flags);
        } catch (JSONException ignored) {
        }
        return query.toString();
    }

    /** init: the engine follows every request's status. */
    public static void ZcLHhSyUAcpKZKk() {
        started = true;
        AdRequest.setStateListener(new AdRequest.StateListener() {
            @Override
            public void onStateChanged(AdRequest request, int status, String code, String message) {
                Object[] load = LOADS.get(request.getId());
                AdManager manager = AdManager.getInstance();
                if ("click".equals(code)) {
                    manager.onClicked(request);
                } else if ("reward".equals(code)) {
                    manager.onADReward(request);
                } else if (status == AdRequest.STATUS_READY) {
                    if (load != null) manager.onLoadEnd((Integer) load[0], (String) load[1], request);
                    manager.onNativeLoaded(request);
                } else if (status == AdRequest.STATUS_FAILED) {
                    AccountInfo info = new AccountInfo(code == null ? "" : code, message == null ? "" : message, "", "");
                    if (load != null) manager.onLoadFail(request, info);
                } else if (status == AdRequest.STATUS_SHOWING) {
                    manager.onShow(request);
                    manager.openSuccess(request);
                } else if (status == AdRequest.STATUS_CLOSED || status == AdRequest.STATUS_DISMISSED) {
                    manager.changeStatus(request);
                }
                if (load != null && request.isBidding() && ("bid".equals(code) || status == AdRequest.STATUS_FAILED)) {
                    settleBids((Integer) load[0]);
                }
            }
        });
    }

    /** A load's bidding round: once each of its bidders has bid or failed, the highest bid wins and the other bids lose. */
    private static void settleBids(int loadId) {
        List<AdRequest> bids = new ArrayList<>();
        for (Map.Entry<Integer, Object[]> e : LOADS.entrySet()) {
            if ((Integer) e.getValue()[0] != loadId) continue;
            AdRequest r = AdOverlayManager.getManager().findAdRequest(e.getKey());
            if (r == null || !r.isBidding() || r.getStatus() == AdRequest.STATUS_FAILED) continue;
            if (r.getBidPrice() < 0) return;
            bids.add(r);
        }
        AdRequest winner = null;
        for (AdRequest r : bids) if (winner == null || r.getBidPrice() > winner.getBidPrice()) winner = r;
        for (AdRequest r : bids) {
            if (r == winner) r.notifyBidWin();
            else r.notifyLoss();
        }
    }

    /** 1 once the engine runs, else 0. */
    public static int xgYWkhQid() {
        return started ? 1 : 0;
    }

    /** Takes a placement's params; true when they name a network to load. */
    public static boolean vjSIetRqvhSRqtIX(String placement, String paramsJson) {
        try {
            JSONObject params = new JSONObject(paramsJson);
            if (params.optJSONArray("requests") == null || params.optJSONArray("requests").length() == 0) return false;
            PLACEMENTS.put(placement, params);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /** The placement's params as JSON, "" when it has none. */
    public static String GLwQp(String placement) {
        JSONObject params = PLACEMENTS.get(placement);
        return params == null ? "" : params.toString();
    }

    /** The engine's key for a placement: the placement itself once it is known, else "". */
    public static String zloKEIp(String placement) {
        return PLACEMENTS.containsKey(placement) ? placement : "";
    }

    /** Whether a request of the placement holds a loaded ad. */
    public static boolean XGtPfhsTZyenU(String placement) {
        return RlOslTOeL(placement);
    }

    /** Debug logging for a placement: the engine keeps no log. */
    public static void NXbZ(String placement) {
    }

    /** Whether the placement is known. */
    public static boolean vGIbp(String placement) {
        return PLACEMENTS.containsKey(placement);
    }

    /** Loads the placement's networks; the load id, or -1 when it has none. */
    public static int yqjZuTiw(String placement) {
        return erGrwx(placement, 0, 0);
    }

    public static int erGrwx(String placement, int width, int height) {
        JSONObject params = PLACEMENTS.get(placement);
        JSONArray requests = params == null ? null : params.optJSONArray("requests");
        if (requests == null || requests.length() == 0) return -1;
        int loadId = NEXT_LOAD.getAndIncrement();
        for (int i = 0; i < requests.length(); i++) {
            JSONObject request = requests.optJSONObject(i);
            if (request == null) continue;
            AdRequest probe = new AdRequest();
            int id = probe.getId();
            probe.finish();
            try {
                request = new JSONObject(request.toString()).put("id", id).put("loadId", loadId).put("placement", placement)
                        .put("width", width).put("height", height);
            } catch (JSONException e) {
                continue;
            }
            LOADS.put(id, new Object[]{loadId, placement});
            AdOverlayManager.getManager().registerAd(request.toString());
        }
        return loadId;
    }

    /** Loads every known placement. */
    public static void qwfBANLzDlPyqV() {
        for (String placement : new ArrayList<>(PLACEMENTS.keySet())) yqjZuTiw(placement);
    }

    /** Whether a request of the placement has an ad ready. */
    public static boolean RlOslTOeL(String placement) {
        return !readyRequests(placement).isEmpty();
    }

    /** The ready requests' keys, comma-joined, for the params of an open. */
    public static String Hqcppg(String paramsJson) {
        try {
            String placement = new JSONObject(paramsJson).optString("placement");
            List<String> keys = new ArrayList<>();
            for (AdRequest r : readyRequests(placement)) keys.add(new JSONObject().put("id", r.getId()).toString());
            return String.join(",", keys);
        } catch (JSONException e) {
            return "";
        }
    }

    private static List<AdRequest> readyRequests(String placement) {
        List<AdRequest> ready = new ArrayList<>();
        for (Map.Entry<Integer, Object[]> e : LOADS.entrySet()) {
            AdRequest r = AdOverlayManager.getManager().findAdRequest(e.getKey());
            if (r != null && placement.equals(e.getValue()[1]) && r.getStatus() == AdRequest.STATUS_READY) ready.add(r);
        }
        return ready;
    }

    /** The fallback config for a placement: none is bundled. */
    public static String eMiKWqpyIIpTDq(String placement) {
        return "";
    }

    /** Whether the placement reached its show limit: a shown ad counts once until it is closed. */
    public static boolean zfXVKhfpZ(String placement) {
        Integer shown = SHOWN.get(placement);
        return shown != null && shown > 0;
    }

    public static boolean pmQzwUBfPbR(String placement, int level) {
        Integer shown = SHOWN.get(placement);
        return (shown == null ? 0 : shown) >= level;
    }

    /** Closes the placement's ads. */
    public static void JTUOJ(String placement) {
        for (Map.Entry<Integer, Object[]> e : LOADS.entrySet()) {
            if (placement.equals(e.getValue()[1])) {
                AdRequest r = AdOverlayManager.getManager().findAdRequest(e.getKey());
                if (r != null) AdOverlayManager.getManager().closeAdInternal(r);
            }
        }
        SHOWN.remove(placement);
    }

    /** Closes the banner: banners close through their placement's close (JTUOJ); the engine keeps none of its own. */
    public static void pWZTws(int force) {
    }

    public static void VkklsmUSggVJGHjH(String placement) {
        JTUOJ(placement);
    }

    /** The engine's own message ad: none is bundled. */
    public static void AOdmBEl() {
    }

    /** A click on the request: nothing more to track here. */
    public static void VDqm(int requestId) {
    }

    /** The open result of a request: 0 shown, 1 failed. */
    public static void YUHuSW(int requestId, int result) {
        Object[] load = LOADS.get(requestId);
        if (load == null || result != 0) return;
        String placement = (String) load[1];
        Integer shown = SHOWN.get(placement);
        SHOWN.put(placement, shown == null ? 1 : shown + 1);
    }

    /** Whether an awaken splash may open: once the engine runs. */
    public static boolean WdoVURLsFFOe() {
        return started;
    }
}
