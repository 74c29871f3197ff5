package ad.core.overlay;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.activity.guard.ConfigLoader;
import app.assetloader.LogUtil;

/**
 * One ad request of a placement on one network: what to load (type, network, code id, price, extras),
 * where it stands (status), and the outcome reported back by the network adapters. The adapters call
 * it under many names; each group of names below is one operation.
 */
public class AdRequest {

    public interface AdItemCallback {
        void onWin();

        void onFail();
    }

    public interface AdSlotCloseCallback {
        void nativeClose();
    }

    /** Receives every change of a request's status (the mediation core listens here). */
    /** Receives the self-rendered ad that a load brings, or the load's error. */
    public interface AdConfig {
        void onLoaded(AdInfo2 info);

        void onError(String code, String message);
    }

    public interface StateListener {
        void onStateChanged(AdRequest request, int status, String code, String message);
    }

    public enum AdEvent {
        AD_READY, BUTTON_SESSION, CLICK, CLOSE, DISMISS, ERROR_CLICK, ERROR_SHOW, EVENT_ERROR, EVENT_FAIL, FAILED, HIDE,
        LOADED, LOAD_FAILED, NO_AD, PRESENT, PRIMARY, SECONDARY, SHOW, adClick, adShow, callbackMissing, click, exposed,
        imageLoaded, load, renderSuccess, scope, sessionLiveData
    }

    public static final int STATUS_FAILED = -1;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_REQUESTING = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FILLED = 3;
    public static final int STATUS_READY = 4;
    public static final int STATUS_SHOWING = 5;
    public static final int STATUS_COMPLETED = 6;
    public static final int STATUS_CLOSED = 7;
    public static final int STATUS_DISMISSED = 8;
    public static final int STATUS_DISCARDED = 9;

    public static final int STATE_PENDING = STATUS_IDLE;
    public static final int STATE_ACTIVE = STATUS_LOADING;
    public static final int STATE_READY = STATUS_READY;
    public static final int STATE_SHOWING = STATUS_SHOWING;
    public static final int STATE_SHOWN = STATUS_COMPLETED;
    public static final int STATE_CLOSED = STATUS_CLOSED;

    public static final int TYPE_REQUEST = 0;
    public static final int TYPE_LOADED = 1;
    public static final int TYPE_SHOW = 2;
    public static final int TYPE_CLICK = 3;
    public static final int TYPE_CLOSE = 4;
    public static final int TYPE_ERROR = 5;
    public static final int TYPE_TIMEOUT = 6;
    public static final int TYPE_DESTROY = 7;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, AdRequest> LIVE = new ConcurrentHashMap<>();
    private static StateListener stateListener;

    public int adId = NEXT_ID.getAndIncrement();
    private final String traceId = UUID.randomUUID().toString();
    private final HashMap<String, String> params = new HashMap<>();
    private final HashMap<String, String> extras = new HashMap<>();
    private String type = "";
    private String platform = "";
    private String posId = "";
    private String placement = "";
    private String overlayUrl = "";
    private String source = "";
    private String channel = "";
    private String style = "";
    private AdConfig adConfig;
    private AdRequest parent;
    private int progress;
    private int price;
    private boolean bidding;
    private boolean autoClose;
    private int bidPrice = -1;
    private int status = STATUS_IDLE;
    private boolean rewarded;
    private boolean clicked;
    private AdItemCallback bidCallback;
    private AdSlotCloseCallback closeCallback;
    private Object boundAd;
    private AccountInfo errorInfo;
    private AccountInfo itemInfo;

    public AdRequest() {
        LIVE.put(adId, this);
    }

    public AdRequest(String type, String platform, String posId, String placement, int price, boolean bidding) {
        this();
        this.type = type;
        this.platform = platform;
        this.posId = posId;
        this.placement = placement;
        this.price = price;
        this.bidding = bidding;
    }

    /** A request as the engine describes it: its fields and parameters from the map (see {@link #updateParams}). */
    public AdRequest(HashMap<String, String> map) {
        this();
        updateParams(map);
    }

    public static void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    /** The live request for a network code id, or null. */
    public static AdRequest findByPosId(String posId) {
        for (AdRequest r : LIVE.values()) {
            if (TextUtils.equals(r.posId, posId)) return r;
        }
        return null;
    }

    // ---- what is requested ----

    public int getId() { return adId; }

    public int getKey() { return adId; }

    public int getRequestId() { return adId; }

    public int getAdId() { return adId; }

    public int getSlotId() { return adId; }

    public int getAdKey() { return adId; }

    public int getSlotIndex() { return adId; }

    public int getIndex() { return adId; }

    public int getRequestKey() { return adId; }

    public int getAdSlotId() { return adId; }

    /** The engine's load this request belongs to. */
    public int getLoadType() { return getIntParam("loadId"); }

    /** Whether the handle holds this request's ad. */
    public boolean matchesKey(AdInfo2 handle) { return handle != null && handle.getRequest() != null && handle.getRequest().getId() == adId; }

    public String getType() { return type; }

    public String getAdType() { return type; }

    public String getPlatform() { return platform; }

    public String getAdSourceTag() { return platform; }

    public String getCodeId() { return posId; }

    public String getPosId() { return posId; }

    public String getPlacementId() { return posId; }

    public String getPlaceId() { return posId; }

    public String getAdUrl() { return posId; }

    public String getPlacement() { return placement; }

    /** The slot position the engine asks for; -1 when none is set. */
    public int getPosition() {
        String p = params.get("position");
        return TextUtils.isEmpty(p) ? -1 : toInt(p);
    }

    public String getChannel() { return channel; }

    public String getStyle() { return style; }

    public int getRefreshInterval() { return getIntParam("refreshInterval"); }

    public int getAdTypeCode() { return getIntParam("adType"); }

    public String getLanguage() { return params.get("language"); }

    public void setPausedState(int paused) { params.put("paused", String.valueOf(paused)); }

    public String getPlayMode() { return params.containsKey("playMode") ? params.get("playMode") : ""; }

    public String getProviderName() { return platform; }

    public String getAdUnit() { return posId; }

    public String getSlotName() { return placement; }

    public String getSceneName() { return placement; }

    public String getName() { return placement; }

    public String getAdName() { return placement; }

    public String getTag() { return type + ":" + platform + ":" + posId + "#" + adId; }

    public String getLabel() { return getTag(); }

    public String getLogPrefix() { return getTag(); }

    public String getTraceId() { return traceId; }

    public String getImpressionId() { return traceId; }

    public String getTradeId() { return traceId; }

    public boolean isBidding() { return bidding; }

    public boolean isAutoClose() { return autoClose; }

    public void setAutoClose(boolean autoClose) { this.autoClose = autoClose; }

    public int getPrice() { return price; }

    public int getEcpm() { return price; }

    public int getFloorPrice() { return price; }

    public int getBasePrice() { return price; }

    public int getDefaultEcpm() { return price; }

    public int getFallbackEcpm() { return price; }

    public String getOverlayUrl() { return overlayUrl; }

    public void setOverlayUrl(String url) { this.overlayUrl = url == null ? "" : url; }

    public void setSource(String source) { this.source = source; }

    public String getSource() { return source; }

    // ---- parameters from the placement's configuration and extras from the network ----

    public void setParam(String key, String value) { params.put(key, value); }

    public void setParams(HashMap<String, String> map) { if (map != null) params.putAll(map); }

    public HashMap<String, String> getParams() { return params; }

    /** Takes the engine's description of the request: id, type, platform, code id, placement, channel, style, price, and every key as a parameter. */
    public void updateParams(HashMap<String, String> map) {
        if (map == null) return;
        params.putAll(map);
        if (map.containsKey("id")) {
            LIVE.remove(adId);
            adId = toInt(map.get("id"));
            LIVE.put(adId, this);
        }
        if (map.containsKey("type")) type = map.get("type");
        if (map.containsKey("platform")) platform = map.get("platform");
        if (map.containsKey("posId")) posId = map.get("posId");
        if (map.containsKey("placement")) placement = map.get("placement");
        if (map.containsKey("channel")) channel = map.get("channel");
        if (map.containsKey("style")) style = map.get("style");
        if (map.containsKey("price")) price = toInt(map.get("price"));
        if (map.containsKey("bidding")) bidding = Boolean.parseBoolean(map.get("bidding"));
    }

    /** Reads the request from its JSON description; false when the text holds none. */
    public boolean setKey(String json) {
        HashMap<String, String> map = ConfigLoader.parseJsonToMap(json);
        if (map.isEmpty()) return false;
        updateParams(map);
        return true;
    }

    /** Takes the parameters and extras of a newer copy of this request. */
    public void update(AdRequest other) {
        if (other == null || other == this) return;
        params.putAll(other.params);
        extras.putAll(other.extras);
    }

    /** Takes the parameters and extras of the request whose loaded ad this one shows. */
    public void update() { update(parent); }

    /** The request whose loaded ad this one shows; itself when none. */
    public AdRequest getParentRequest() { return parent == null ? this : parent; }

    public void attach(AdRequest child) { if (child != null && child != this) child.parent = this; }

    public boolean isVisible() { return Boolean.parseBoolean(params.get("visible")); }

    public boolean isCached() { return Boolean.parseBoolean(params.get("cached")); }

    public boolean isAutoShow() { return Boolean.parseBoolean(params.get("autoShow")); }

    public void setAdConfig(AdConfig config) { this.adConfig = config; }

    public int getProgress() { return progress; }

    public void setProgress(int progress) { this.progress = progress; }

    public String getParam(String key) { return params.get(key); }

    public String getParamValue(String key) { return params.get(key); }

    public String getConfigValue(String key) { return params.get(key); }

    public String getStringConfig(String key) { return params.get(key); }

    public int getIntParam(String key) { return toInt(params.get(key)); }

    public String getPayload() { return params.get("payload"); }

    public String getUserData() { return params.get("userData"); }

    public String getExtraData() { return params.get("extraData"); }

    public void putExtra(String key, String value) { extras.put(key, value); }

    public void setExtra(String key, String value) { extras.put(key, value); }

    public void setExtraInfo(String key, String value) { extras.put(key, value); }

    /** An extra of the network's answer, or else a parameter of the placement; "" when neither is set. */
    public String getExtra(String key) {
        String v = extras.get(key);
        if (v == null) v = params.get(key);
        return v == null ? "" : v;
    }

    public int getIntExtra(String key) { return toInt(getExtra(key)); }

    public HashMap<String, String> getExtras() { return extras; }

    /** What the network reported with the ad (Headline: its show url and media extras). */
    public HashMap<String, String> getPluginInfo() { return extras; }

    /** The request as sent to the network, and as shown: its tag with the trace id. */
    public String getRequestInfo() { return getTag(); }

    public String getShowInfo() { return getTag() + "@" + traceId; }

    public void notifyRendered(Object ad) { onAdLoaded(ad); }

    /** A shown splash that closes has been seen through. */
    public void notifyPendingCallback() { finish(); }

    /** Bidding requests report the network's price, the others their configured eCPM. */
    public boolean useMediaExtra() { return bidding; }

    public int getEventValue() { return price; }

    public void reportLoadError(String code, String message) { onLoadFailed(code, message); }

    private static int toInt(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- status ----

    public int getState() { return status; }

    public boolean isReady() { return status == STATUS_READY; }

    public int getStatus() { return status; }

    public int getRenderState() { return status; }

    public boolean isRewarded() { return rewarded; }

    public boolean isClicked() { return clicked; }

    public Object getBoundAd() { return boundAd; }

    /** The loaded self-rendered ad: its title, icon url, image url and label. */
    public com.ads.model.info.AdInfo2 getResponseInfo() { return boundAd instanceof com.ads.model.info.AdInfo2 ? (com.ads.model.info.AdInfo2) boundAd : null; }

    private void change(int newStatus, String code, String message) {
        status = newStatus;
        if (newStatus == STATUS_FAILED) errorInfo = new AccountInfo(code, message, "", "");
        LogUtil.logDebugMessage(getTag(), newStatus + " " + (code == null ? "" : code) + " " + (message == null ? "" : message));
        if (stateListener != null) stateListener.onStateChanged(this, newStatus, code, message);
    }

    /** A load starts. */
    public void onLoadStart() { change(STATUS_LOADING, null, null); }

    public void prepare() { onLoadStart(); }

    public void prepareAction() { onLoadStart(); }

    public void markRendered() { onLoadStart(); }

    /** A show is asked for; the network reports the exposure. */
    public void markShowing() { change(STATUS_REQUESTING, null, null); }

    /** The network answered with an ad that still has to be cached or rendered. */
    public void onLoaded() { change(STATUS_FILLED, null, null); }

    public void markLoaded() { onLoaded(); }

    public void markReceived() { onLoaded(); }

    public void markResponded() { onLoaded(); }

    public void onResponseReceived() { onLoaded(); }

    public void onFeedLoaded() { onLoaded(); }

    public void onImageReady() { onLoaded(); }

    /** The ad can be shown. */
    public void onReady() { change(STATUS_READY, null, null); }

    public void notifyReady() { onReady(); }

    public void notifyLoaded() { onLoaded(); }

    public void notifyLoadSuccess() { onReady(); }

    public void onLoadSuccess() { onLoaded(); }

    public void onSuccess() { onReady(); }

    public void handleFailure() { onReady(); }

    /** A self-rendered ad is ready; its data is kept for the native slot that shows it. */
    public void onAdLoaded(Object ad) {
        boundAd = ad;
        if (adConfig != null) adConfig.onLoaded(new AdInfo2(this, ad));
        onReady();
    }

    public void bindAd(Object ad) { onAdLoaded(ad); }

    public void notifyAdLoaded(Object ad) { onAdLoaded(ad); }

    public void showAd(Object ad) { onAdLoaded(ad); }

    public void notifyLoaded(Object ad) { onAdLoaded(ad); }

    /** The load failed. */
    public void onLoadFailed(String code, String message) {
        if (adConfig != null) adConfig.onError(code, message);
        change(STATUS_FAILED, code, message);
    }

    public void setError(String code, String message) { onLoadFailed(code, message); }

    public void onLoadFail(String code, String message) { onLoadFailed(code, message); }

    public void onLoadError(String code, String message) { onLoadFailed(code, message); }

    public void notifyLoadFailed(String code, String message) { onLoadFailed(code, message); }

    public void reportLoadFail(String code, String message) { onLoadFailed(code, message); }

    public void reportLoadFail() { onLoadFailed("", ""); }

    public void failLoad(String code, String message) { onLoadFailed(code, message); }

    public void reportError(String code, String message) { onLoadFailed(code, message); }

    public void notifyError(String code, String message) { onLoadFailed(code, message); }

    public void notifyError(String code, String message, String a, String b) { onLoadFailed(code, message); }

    public void reportFailure(String code, String message) { onLoadFailed(code, message); }

    public void reportFailure(String code, String message, String a, String b) { onLoadFailed(code, message); }

    public void reportLoadError(String code, String message, String a, String b) { onLoadFailed(code, message); }

    public void reportRequestError(String code, String message, String a, String b) { onLoadFailed(code, message); }

    public void notifyFailed(String code, String message) { onLoadFailed(code, message); }

    public void notifyFail(String code, String message) { onLoadFailed(code, message); }

    public void reportFail(String code, String message) { onLoadFailed(code, message); }

    public void onError(String code, String message) { onLoadFailed(code, message); }

    public void onBidFailed(String code, String message) { onLoadFailed(code, message); }

    public void onNoAd(String code, String message) { onLoadFailed(code, message); }

    /** The ad could not be shown. */
    public void onShowFailed(String code, String message) { change(STATUS_FAILED, code, message); }

    public void onShowFail(String code, String message) { onShowFailed(code, message); }

    public void onShowError(String code, String message) { onShowFailed(code, message); }

    public void setStatus(String code, String message) { onShowFailed(code, message); }

    public void markFailed() { if (status != STATUS_FAILED) change(STATUS_FAILED, null, null); }

    public void reportShowError(String code, String message) { onShowFailed(code, message); }

    public void showError(String code, String message) { onShowFailed(code, message); }

    public void reportRenderFail(String code, String message) { onShowFailed(code, message); }

    public void setErrorInfo(String code, String message) { onShowFailed(code, message); }

    /** A reward video closed before the reward was earned. */
    public void notifyRewardIncomplete(String code, String message) { onShowFailed(code, message); }

    /** The ad is on screen (exposure). */
    public void onExposed() { if (status != STATUS_SHOWING) change(STATUS_SHOWING, null, null); }

    public void onActionStart() { onExposed(); }

    public void notifyExposed() { onExposed(); }

    public void onAdShown() { onExposed(); }

    public void onAdExposed() { onExposed(); }

    public void reportExposure() { onExposed(); }

    public void onExpose() { onExposed(); }

    public void onExposure() { onExposed(); }

    public void notifyShown() { onExposed(); }

    public void notifyShow() { onExposed(); }

    public void notifyPresent() { onExposed(); }

    public void notifyPresented() { onExposed(); }

    public void markShown() { onExposed(); }

    public void onShow() { onExposed(); }

    public void onShown() { onExposed(); }

    public void onShowSuccess() { onExposed(); }

    public void recordShow() { onExposed(); }

    public void trackImpression() { onExposed(); }

    public void onVideoShown() { onExposed(); }

    /** The ad was clicked. */
    public void onClicked() {
        clicked = true;
        if (stateListener != null) stateListener.onStateChanged(this, status, "click", null);
    }

    public void notifyClicked() { onClicked(); }

    public void reportClick() { onClicked(); }

    public void onClick() { onClicked(); }

    public void recordClick() { onClicked(); }

    public void notifyClick() { onClicked(); }

    public void onAdClicked() { onClicked(); }

    public void markClicked() { onClicked(); }

    public void notifyVideoClicked() { onClicked(); }

    /** The reward was earned. */
    public void onReward() {
        rewarded = true;
        if (stateListener != null) stateListener.onStateChanged(this, status, "reward", null);
    }

    public void onReward(int amount) { onReward(); }

    public void markRewarded() { onReward(); }

    public void notifyRewardVerified() { onReward(); }

    public void notifyRewardComplete() { onReward(); }

    public void setRewarded(boolean rewarded) { if (rewarded) onReward(); }

    /** The ad was closed; a native slot's own close action runs too. */
    public void onClosed() {
        if (status == STATUS_CLOSED) return;
        change(STATUS_CLOSED, null, null);
        AdSlotCloseCallback cb = closeCallback;
        closeCallback = null;
        if (cb != null) cb.nativeClose();
    }

    public void onClose() { onClosed(); }

    public void onClose(String code, String message) { onClosed(); }

    public void onAdClosed() { onClosed(); }

    public void markClosed() { onClosed(); }

    public void notifyClose() { onClosed(); }

    public void notifyClosed() { onClosed(); }

    public void reportClose() { onClosed(); }

    public void reportBid() { onClosed(); }

    public void handleClosed() { onClosed(); }

    public void finishClose() { onClosed(); }

    public void close() { onClosed(); }

    public void closeAd() { onClosed(); }

    public void onShownClosed() { onClosed(); }

    public void onRewardClose() { onClosed(); }

    public void onSkip() { onClosed(); }

    public void markDismissed() { change(STATUS_DISMISSED, null, null); }

    /** The request is done with: it leaves the live set. */
    public void finish() {
        LIVE.remove(adId);
        if (status != STATUS_CLOSED && status != STATUS_FAILED && status != STATUS_DISMISSED) onClosed();
    }

    public void finishAd() { finish(); }

    public void finishAction() { finish(); }

    public void reportFinish() { finish(); }

    public void release() { finish(); }

    /** The request is dropped before it shows. */
    public void cancel() {
        LIVE.remove(adId);
        change(STATUS_DISCARDED, null, null);
    }

    public void destroy() { finish(); }

    public void stopTimer() {
    }

    // ---- bidding ----

    public void setBidCallback(AdItemCallback callback) { this.bidCallback = callback; }

    public void setBiddingCallback(AdItemCallback callback) { this.bidCallback = callback; }

    public void setItemCallback(AdItemCallback callback) { this.bidCallback = callback; }

    public void setCallback(AdItemCallback callback) { this.bidCallback = callback; }

    public void setWinListener(AdItemCallback callback) { this.bidCallback = callback; }

    public void setCloseCallback(AdSlotCloseCallback callback) { this.closeCallback = callback; }

    public void setSlotCloseCallback(AdSlotCloseCallback callback) { this.closeCallback = callback; }

    public int getBidPrice() { return bidPrice; }

    /** The network's bid for this request; the bidding round then calls {@link #notifyBidWin()} or {@link #notifyLoss()}. */
    public void submitBid(int ecpm) {
        bidPrice = ecpm;
        change(STATUS_FILLED, "bid", String.valueOf(ecpm));
    }

    public void submitBid(Integer ecpm) { submitBid(ecpm == null ? -1 : ecpm.intValue()); }

    public void submitBidPrice(int ecpm) { submitBid(ecpm); }

    public void submitBidPrice(Integer ecpm) { submitBid(ecpm); }

    public void reportEcpm(int ecpm) { submitBid(ecpm); }

    public void reportPrice(int ecpm) { submitBid(ecpm); }

    public void reportPrice(Integer ecpm) { submitBid(ecpm); }

    public void sendEcpm(int ecpm) { submitBid(ecpm); }

    public void setBidPrice(int ecpm) { submitBid(ecpm); }

    public void setBidPrice(Integer ecpm) { submitBid(ecpm); }

    public void setEcpm(Integer ecpm) { submitBid(ecpm); }

    public void setPrice(Integer ecpm) { submitBid(ecpm); }

    /** The ad won its round, or shows without bidding: it can be shown. */
    public void notifyWin() { onReady(); }

    /** The bidding round's win: the network's win step runs (it reports the win and makes the ad ready). */
    public void notifyBidWin() {
        AdItemCallback cb = bidCallback;
        bidCallback = null;
        if (cb != null) cb.onWin();
    }

    public void notifyLoss() {
        AdItemCallback cb = bidCallback;
        bidCallback = null;
        if (cb != null) cb.onFail();
    }

    // ---- names the ad status log uses ----

    public String placementId() { return posId; }

    public String adType() { return type; }

    public String source() { return source; }

    /** The task queue's group of this request: its id, which the native slot that shows it removes again. */
    public int targetGroupId() { return adId; }

    /** How many ads of it the placement asks for (its queue priority). */
    public int totalNeeded() { return getIntParam("count"); }

    /** Why the last load or show failed; null while none failed. */
    public AccountInfo errorInfo() { return errorInfo; }

    /** The status as a word. */
    public String stateName() {
        switch (status) {
            case STATUS_FAILED: return "FAILED";
            case STATUS_REQUESTING: return "REQUESTING";
            case STATUS_LOADING: return "LOADING";
            case STATUS_FILLED: return "FILLED";
            case STATUS_READY: return "READY";
            case STATUS_SHOWING: return "SHOWING";
            case STATUS_COMPLETED: return "COMPLETED";
            case STATUS_CLOSED: return "CLOSED";
            case STATUS_DISMISSED: return "DISMISSED";
            case STATUS_DISCARDED: return "DISCARDED";
            default: return "IDLE";
        }
    }

    /** Whether the request's ad is used up: shown, closed or dropped, or its load failed (the task queue then lets its entry go). */
    public boolean isAvailable() {
        return status == STATUS_FAILED || status >= STATUS_SHOWING;
    }

    /** What a statistics event of a shown request carries: the placement's parameters, or the network's extras. */
    public HashMap<String, String> eventParams(AdEvent event) {
        return new HashMap<>(event == AdEvent.SECONDARY ? extras : params);
    }

    // ---- events reported by slot (splash screens shown outside a request) ----

    /** Routes an event reported for a network code id to its live request, if there is one. */
    public static void report(String message, AdEvent event, String posId) {
        LogUtil.logDebugMessage(String.valueOf(event), message + " " + posId);
        AdRequest r = findByPosId(posId);
        if (r == null || event == null) return;
        switch (event) {
            case CLICK:
            case click:
            case adClick:
                r.onClicked();
                break;
            case SHOW:
            case PRESENT:
            case exposed:
            case adShow:
                r.onExposed();
                break;
            case CLOSE:
            case DISMISS:
            case HIDE:
                r.onClosed();
                break;
            case LOADED:
            case load:
            case imageLoaded:
            case renderSuccess:
                r.onLoaded();
                break;
            case AD_READY:
                r.onReady();
                break;
            case NO_AD:
            case FAILED:
            case LOAD_FAILED:
            case EVENT_FAIL:
            case EVENT_ERROR:
            case sessionLiveData:
                r.onLoadFailed(event.name(), message);
                break;
            case ERROR_SHOW:
            case ERROR_CLICK:
                r.onShowFailed(event.name(), message);
                break;
            default:
                break;
        }
    }

    public static void reportEvent(String message, AdEvent event, String posId) { report(message, event, posId); }

    public static void logEvent(String message, AdEvent event, String posId) { report(message, event, posId); }

    // ---- names the native templates use ----

    public String getSourceTag() { return posId; }

    public String getPlatformName() { return platform; }

    public int getRequestTimeout() { return getIntParam("timeout"); }

    /** The template layout the placement asks for. */
    public int getLayoutType() { return toInt(style); }

    public void reportWarning(String code, String message) { LogUtil.logDebugMessage(code, message); }

    public void putParam(String key, String value) { params.put(key, value); }

    /** The placement's target settings (the float template checks it for its landscape size); "" when unset. */
    public String getTargetConfig() { return getExtra("targetConfig"); }

    public String getStyleName() { return style; }

    public void setErrorInfo(String code, String message, String detail, String extra) { onShowFailed(code, message); }

    public String getTrackingUrl(String key) { return getParam(key); }

    /** The template's resources are in: the ad can be shown. */
    public void load() { onReady(); }

    /** The template goes on screen. */
    public void markBlocked() { markShowing(); }

    public void reportError(String code, String message, String a, String b) { onLoadFailed(code, message); }

    // ---- names the page state handler (app.pagestate) uses ----

    /** A page event that changes no status: the listener hears it under its name. */
    private void notifyEvent(String code, String message) {
        LogUtil.logDebugMessage(getTag(), code + " " + (message == null ? "" : message));
        if (stateListener != null) stateListener.onStateChanged(this, status, code, message);
    }

    /** The page holds this request's data. */
    public void notifyAttached() { notifyEvent("attached", null); }

    /** The page's self-rendered ad is in. */
    public void handleNativeAd(com.app.nativead.NativeAdData nativeAd) { onAdLoaded(nativeAd); }

    public void notifyStart() { onLoadStart(); }

    public void notifyRefresh() { notifyEvent("refresh", null); }

    public void notifyStop() { notifyEvent("stop", null); }

    public void notifyFinish() { finish(); }

    public void reportEvent(String code, String message) { notifyEvent(code, message); }

    /** The item the page shows for this request. */
    public void setAccountInfo(AccountInfo info) { this.itemInfo = info; }

    public void updateImage(String imageUrl, String label) {
        params.put("imageUrl", imageUrl == null ? "" : imageUrl);
        params.put("label", label == null ? "" : label);
    }

    public static void track(String message, AdEvent event, int adId) {
        AdRequest r = LIVE.get(adId);
        report(message, event, r == null ? null : r.posId);
    }
}
