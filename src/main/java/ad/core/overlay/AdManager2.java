package ad.core.overlay;

import android.text.TextUtils;

import app.ads.bridge.AdSdkBridge;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.singleton.SingletonBase;

import com.talmetec.NativeEngine;
import com.oo.nativeutil.NativeStringLoader;

import java.util.HashMap;

import app.util.text.builder.StringBuilderUtil;

public class AdManager2 extends SingletonBase {

    private final HashMap<String, LoadListener> adInitListener = new HashMap<>();
    private final HashMap<String, ShowListener> showListeners = new HashMap<>();
    private final HashMap<Integer, ShowListener> showListenersById = new HashMap<>();

    public static AdManager2 getManager() {
        return getInstance(AdManager2.class);
    }

    /* 查找展示事件监听器 */
    private ShowListener findShowListener(AdRequest param) {
        ShowListener listener = null;
        if (param != null) {
            if (showListenersById.size() > 0 && showListenersById.containsKey(param.getId())) {
                listener = showListenersById.get(param.getId());

            } else if (showListeners.size() > 0 && !TextUtils.isEmpty(param.getPlacement())) {
                listener = showListeners.get(param.getPlacement());
            }
        }
        return listener;
    }

    /* 移除展示事件监听器 */
    private void removeShowListener(AdRequest param) {
        if (param != null && showListenersById.size() > 0) {
            showListenersById.remove(param.getId());
        }
    }

    /* 查找加载事件监听器 */
    private LoadListener findLoadListener(AdRequest param) {
        LoadListener listener = null;
        if (param != null && !TextUtils.isEmpty(param.getPlacement())) {
            listener = adInitListener.get(param.getPlacement());
        }
        return listener;
    }

    public void preload(String key) {
        loadAd(key, null);
    }

    public AdRequest getReadyParam(String key) {
        return AdManager.getInstance().getReadyParam(key);
    }

    public boolean isADReady(String key) {
        return AdManager.getInstance().isADReady(key);
    }

    public void bindShowListener(AdRequest param, ShowListener listener) {
        if (param != null) {
            showListenersById.put(param.getId(), listener);
        }
    }

    public void removeAd(AdRequest param) {
        if (param != null) {
            AdOverlayManager.getManager().releaseAd(param);
        }
    }

    public void loadAdWithConfig(String key, LoadListener listener, int w, int h) {
        final String formatED = NativeEngine.zloKEIp(key);
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 113), StringBuilderUtil.concatstr(new byte[]{}, 137, new StringBuilder(), formatED));
        if (TextUtils.isEmpty(formatED)) {
            if (listener != null) {
                listener.onError(new AccountInfo(NativeStringLoader.decodeString(new byte[]{}, 210), NativeStringLoader.decodeString(new byte[]{}, 95), "", ""));
                listener.onFinish();
            }
            return;
        }
        int res = AdManager.getInstance().loadAD(key, w, h);
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 127), StringBuilderUtil.formatstrint(new byte[]{}, 208, new StringBuilder(), res));
        if (res >= 0) {
            if (listener != null) {
                adInitListener.put(formatED, listener);
                listener.onSuccess();
            }
            return;
        }
        AccountInfo error;
        if (res == -1) {
            error = new AccountInfo(NativeStringLoader.decodeString(new byte[]{}, 127), Base64DecryptorKt.decodeBase64(new byte[]{}, 186), "", "");

        } else if (res == -2) {
            error = new AccountInfo(Base64DecryptorKt.decodeBase64(new byte[]{}, 106), NativeStringLoader.decodeString(new byte[]{}, 234), "", "");

        } else if (res == -3) {
            error = new AccountInfo(NativeStringLoader.decodeString(new byte[]{}, 18), NativeStringLoader.decodeString(new byte[]{}, 158), "", "");

        } else if (res == -4) {
            error = new AccountInfo(NativeStringLoader.decodeString(new byte[]{}, 136), Base64DecryptorKt.decodeBase64(new byte[]{}, 236), "", "");

        } else if (res == -5) {
            error = new AccountInfo(NativeStringLoader.decodeString(new byte[]{}, 157), Base64DecryptorKt.decodeBase64(new byte[]{}, 3), "", "");

        } else {
            error = new AccountInfo(StringBuilderUtil.codeToString(res, ""), "", "", "");
        }
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 117), Base64DecryptorKt.decodeBase64(new byte[]{}, 48) + error.toJson());
        if (listener != null) {
            listener.onError(error);
            listener.onFinish();
        }
    }

    public void showAd(AdRequest param) {
        ShowListener listener = findShowListener(param);
        if (listener != null) {
            listener.onShow(param);
        }
    }

    public void dismissAd(AdRequest param) {
        LoadListener listener = findLoadListener(param);
        if (listener != null) {
            listener.onDismissed(param);
        }
    }

    public void putShowListener(String key, ShowListener listener) {
        final String ak = NativeEngine.zloKEIp(key);
        if (!TextUtils.isEmpty(ak)) {
            showListeners.put(ak, listener);
        }
    }

    public void clearAd(AdRequest param) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 195), Base64DecryptorKt.decodeBase64(new byte[]{}, 170) + showListeners.size());
        ShowListener listener = findShowListener(param);
        if (listener != null) {
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 126), NativeStringLoader.decodeString(new byte[]{}, 15));
            listener.onCleared(param);
            removeShowListener(param);
        }
    }

    public AdInfo2 getAdInfo(AdRequest param) {
        return AdOverlayManager.getManager().getAdInfoFor(param);
    }

    public void requestAd(String key, AdRequest param, AdRequest.AdConfig loadListener, ShowListener showListener) {
        final String ak = NativeEngine.zloKEIp(key);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 193), StringBuilderUtil.formatstr(new byte[]{}, 108, new StringBuilder(), ak));
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 199), NativeStringLoader.decodeString(new byte[]{}, 185) + showListener);
        AccountInfo error;
        if (!TextUtils.isEmpty(ak)) {
            if (param != null) {
                if (showListener != null) {
                    showListenersById.put(param.getId(), showListener);
                }
                final String url = ak.substring(0, ak.indexOf(NativeStringLoader.decodeString(new byte[]{}, 212)));
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 21), StringBuilderUtil.formatstr(new byte[]{}, 81, new StringBuilder(), url));
                final AdRequest findParam = AdOverlayManager.getManager().findAdRequest(param.getId());
                if (findParam != null && !findParam.getOverlayUrl().isEmpty()) {
                    param.setOverlayUrl(findParam.getOverlayUrl());
                    final String topUrl = findParam.getParam(NativeStringLoader.decodeString(new byte[]{}, 162));
                    param.setParam(NativeStringLoader.decodeString(new byte[]{}, 28), topUrl);
                }
                if (param.getOverlayUrl().isEmpty()) {
                    param.setOverlayUrl(url);
                    param.setParam(NativeStringLoader.decodeString(new byte[]{}, 17), url);
                }
                param.setSource(key);
                AdOverlayManager.getManager().register(param, loadListener);

            } else if (showListener != null) {
                error = new AccountInfo(Base64DecryptorKt.decodeBase64(new byte[]{}, 89), NativeStringLoader.decodeString(new byte[]{}, 58), "", "");
                showListener.onError(error);
            }
        } else if (showListener != null) {
            error = new AccountInfo(NativeStringLoader.decodeString(new byte[]{}, 172), Base64DecryptorKt.decodeBase64(new byte[]{}, 36), "", "");
            showListener.onError(error);
        }
    }

    public String resolveKey(String key) {
        return NativeEngine.GLwQp(key);
    }

    public void setDebugLog(String key) {
        if (AdSdkBridge.getInstance6().isStarted()) {
            NativeEngine.NXbZ(key);
        }
    }

    public AdInfo2 getAdInfoByName(String key) {
        return AdOverlayManager.getManager().loadAdInfo(key);
    }

    public void loadAd(String key, LoadListener listener) {
        final String formatED = NativeEngine.zloKEIp(key);
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 210), StringBuilderUtil.formatstr(new byte[]{}, 69, new StringBuilder(), formatED));
        if (TextUtils.isEmpty(formatED)) {
            if (listener != null) {
                listener.onError(new AccountInfo(NativeStringLoader.decodeString(new byte[]{}, 79), NativeStringLoader.decodeString(new byte[]{}, 1), "", ""));
                listener.onFinish();
            }
            return;
        }
        int res = AdManager.getInstance().loadAD(key);
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 95), StringBuilderUtil.formatstrint(new byte[]{}, 2, new StringBuilder(), res));

        if (res >= 0) {
            if (listener != null) {
                adInitListener.put(formatED, listener);
                listener.onSuccess();
            }
            return;
        }
        AccountInfo error;
        if (res == -1) {
            error = new AccountInfo(Base64DecryptorKt.decodeBase64(new byte[]{}, 236), Base64DecryptorKt.decodeBase64(new byte[]{}, 127), "", "");

        } else if (res == -2) {
            error = new AccountInfo(NativeStringLoader.decodeString(new byte[]{}, 112), NativeStringLoader.decodeString(new byte[]{}, 153), "", "");

        } else if (res == -3) {
            error = new AccountInfo(Base64DecryptorKt.decodeBase64(new byte[]{}, 131), NativeStringLoader.decodeString(new byte[]{}, 114), "", "");

        } else if (res == -4) {
            error = new AccountInfo(NativeStringLoader.decodeString(new byte[]{}, 154), Base64DecryptorKt.decodeBase64(new byte[]{}, 74), "", "");

        } else if (res == -5) {
            error = new AccountInfo(Base64DecryptorKt.decodeBase64(new byte[]{}, 71), NativeStringLoader.decodeString(new byte[]{}, 13), "", "");

        } else {
            error = new AccountInfo(StringBuilderUtil.codeToString(res, ""), "", "", "");
        }
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 90), NativeStringLoader.decodeString(new byte[]{}, 186) + error.toJson());
        if (listener != null) {
            listener.onError(error);
            listener.onFinish();
        }
    }

    public void notifyLoadFailed(AdRequest param, AccountInfo error) {
        LoadListener listener = findLoadListener(param);
        if (listener != null) {
            listener.onFailed(param, error);
        }
    }

    public void putLoadListener(String key, LoadListener listener) {
        final String ak = NativeEngine.zloKEIp(key);
        if (!TextUtils.isEmpty(ak)) {
            adInitListener.put(ak, listener);
        }
    }

    public void notifyClick(AdRequest param) {
        ShowListener listener = findShowListener(param);
        if (listener != null) {
            listener.onClick(param);
        }
    }

    public void notifyShowFailed(AdRequest param, AccountInfo error) {
        ShowListener listener = findShowListener(param);
        if (listener != null) {
            listener.onShowFailed(param, error);
        }
    }

    public void finishLoad(String key) {
        LoadListener listener = adInitListener.get(key);
        if (listener != null) {
            listener.onFinish();
        }
    }

    public boolean isAdCached(String key) {
        return AdSdkBridge.getInstance6().isStarted() && NativeEngine.XGtPfhsTZyenU(key);
    }

    public void notifyAdClosed(AdRequest param) {
        ShowListener l = findShowListener(param);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 96), Base64DecryptorKt.decodeBase64(new byte[]{}, 33));
        if (l != null) {
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 197), NativeStringLoader.decodeString(new byte[]{}, 227));
            l.onClosed(param);
        }
    }

    public interface LoadListener {

        void onSuccess();

        void onFailed(AdRequest param, AccountInfo error);

        void onError(AccountInfo error);

        void onDismissed(AdRequest param);

        void onFinish();

    }

    public interface ShowListener {

        void onShow(AdRequest param);

        void onClick(AdRequest param);

        void onShowFailed(AdRequest param, AccountInfo error);

        void onCleared(AdRequest param);

        void onError(AccountInfo error);

        void onClosed(AdRequest param);

        // The show notices that BannerAgent takes; nothing here sends them.
        default void onAdShow(AdRequest param) {
        }

        default void onShowError(AccountInfo error) {
        }

        default void onAdClick(AdRequest param) {
        }

        default void onReward(AdRequest param) {
        }

        default void onAdClose(AdRequest param) {
        }

        default void onSkip() {
        }

        default void onRenderError(AdRequest param, AccountInfo error) {
        }
    }
}
