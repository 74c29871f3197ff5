package ad.core.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.msg.data.MessageAd;
import com.velraria.info.util.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;
import com.talmetec.NativeEngine;
import com.yyy.zngjlxc.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.callback.AdBridge;
import app.ads.callback.AdLifecycleListener;
import app.activity.guard.BoxAdLoader;
import app.activity.guard.BoxAdUtil;
import app.activity.guard.ConfigLoader;
import app.core.ads.tools.EventReporter;
import app.ads.bridge.AdSdkBridge;
import app.assetloader.AssetPathResolver;
import app.assetloader.LogUtil;
import app.crypto.StringCodec;
import app.assetloader.TaskScheduler;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.BannerDestroyer;
import app.crypto.Base64DecryptorKt;
import app.di.registry.ComponentRegistry;
import app.config4.ConfigStore;
import app.config.xml.PromoConfig;
import app.singleton.SingletonBase;
import app.util.text.builder.StringBuilderUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdManager extends SingletonBase {
    private static boolean fromOut;
    private View adView;
    private boolean iconDialog;
    private AdLifecycleListener adInitListener;
    private HashMap<String, Boolean> initState = new HashMap<>();
    private final List<AdSlot2> renders = new CopyOnWriteArrayList<>();
    private JSONArray filterWords = null;
    private List<AdParamCallback> paramCallbacks = new CopyOnWriteArrayList<>();
    private List<CoolSplashCallback> coolSplashCallbacks = new CopyOnWriteArrayList<>();
    private int openCount = 0;
    private boolean isColdStart = false;
    private long backgroundTime = 0L;
    private boolean awakenPending = false;
    private int dialogAdCount = 0;

    private void loadConfig(Context context) {
        StringBuilder builder = StringBuilderUtil.newBuilder(PromoConfig.getInstance().getConfigString(NativeStringLoader.decodeString(new byte[]{}, 191)));
        String result = AssetPathResolver.readAsset(StringBuilderUtil.newBuilder(StringBuilderUtil.appendDecoded(new byte[]{1}, 199, builder))
                .append(PromoConfig.getInstance().getConfigString(NativeStringLoader.decodeString(new byte[]{}, 15))).toString(), context);
        String message = StringBuilderUtil.composeString(new byte[]{}, 42, new StringBuilder(), result);
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 207), message);
        try {
            if (TextUtils.isEmpty(result)) {
                return;
            }
            result = StringCodec.decode(result);
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 184), NativeStringLoader.decodeString(new byte[]{}, 78) + result);
            JSONObject jSONObject = new JSONObject(result);
            if (jSONObject.has(Base64DecryptorKt.decodeBase64(new byte[]{}, 142))) {
                this.filterWords = jSONObject.getJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 130));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static AdManager getInstance() {
        return SingletonBase.getInstance(AdManager.class);
    }

    private boolean isIgnoredActivity(String str) {
        String message = StringBuilderUtil.composeString(new byte[]{}, 98, new StringBuilder(), str);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 95), message);
        if (!TextUtils.isEmpty(str) && this.filterWords != null) {
            for (int i = 0; i < this.filterWords.length(); i++) {
                try {
                    str = str.toLowerCase();
                    String lowerCase = this.filterWords.getString(i).toLowerCase();
                    if (!TextUtils.isEmpty(lowerCase)) {
                        if (str.contains(lowerCase) || lowerCase.contains(str)) {
                            return false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    private void scheduleAdOpen(final AdRequest adRequest) {
        if (TextUtils.equals(adRequest.getPlatform(), Base64DecryptorKt.decodeBase64(new byte[]{}, 196)) && !TextUtils.equals(adRequest.getType(), Base64DecryptorKt.decodeBase64(new byte[]{}, 8))) {
            String payload = adRequest.getPayload();
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 49) + adRequest.getAdId(), NativeStringLoader.decodeString(new byte[]{}, 232) + payload);
            StringBuilder sb = new StringBuilder(payload);
            if (!TextUtils.isEmpty(payload) && !payload.contains(NativeStringLoader.decodeString(new byte[]{}, 46))) {
                sb.append(NativeStringLoader.decodeString(new byte[]{}, 52));
            }
            final String sb2 = sb.toString();
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 118) + adRequest.getAdId(), NativeStringLoader.decodeString(new byte[]{}, 53) + sb2);
            if (isADReady(sb2)) {
                String tag = Base64DecryptorKt.decodeBase64(new byte[]{}, 83) + adRequest.getAdId();
                StringBuilder messageBuilder = new StringBuilder();
                StringBuilderUtil.appendString(new byte[]{}, 83, messageBuilder, payload);
                LogUtil.logDebugMessage(tag, messageBuilder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 13)).toString());
                closeAD(payload);
                // Reopens the ad with the adjusted id after a short delay.
                TaskScheduler.execute(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 225) + adRequest.getAdId(), NativeStringLoader.decodeString(new byte[]{}, 69) + sb2 + Base64DecryptorKt.decodeBase64(new byte[]{}, 23));
                        AdManager.this.openAD(sb2);
                    }
                }, 1500L);
                return;
            }
            String tag = NativeStringLoader.decodeString(new byte[]{}, 113) + adRequest.getAdId();
            StringBuilder messageBuilder = new StringBuilder();
            StringBuilderUtil.appendString(new byte[]{}, 248, messageBuilder, sb2);
            LogUtil.logDebugMessage(tag, messageBuilder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 164)).toString());
        }
    }

    private void addCoolSplashCallback(CoolSplashCallback coolSplashCallback) {
        this.coolSplashCallbacks.add(coolSplashCallback);
    }

    public void activityOnCreate(Activity activity) {
        AdOverlayManager.getManager().activityOnCreate(activity);
    }

    public void activityOnDestory(Activity activity) {
        AdOverlayManager.getManager().activityOnDestroy(activity);
    }

    public void activityOnPause(Activity activity) {
        AdOverlayManager.getManager().activityOnPause(activity);
    }

    public void activityOnResume(Activity activity) {
        AdOverlayManager.getManager().activityOnResume(activity);
    }

    public void activityOnStop(Activity activity) {
    }

    public void addADParamCallback(AdParamCallback adParamCallback) {
        this.paramCallbacks.add(adParamCallback);
    }

    public void addRender(AdSlot2 adSlot2) {
        this.renders.add(adSlot2);
    }

    public void applicationAttachBaseContext(Application application, Context context) {
        AdOverlayManager.getManager().applicationAttachBaseContext(application, context);
    }

    public void applicationOnCreate(Application application) {
        AdOverlayManager.getManager().applicationOnCreate(application);
        loadConfig(application);
        // Counts started activities to detect when the app goes to the background.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                if (!AdManager.this.isIgnoredActivity(activity.getLocalClassName()) && AdManager.this.awakenPending) {
                    AdManager.this.awakenPending = false;
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (AdManager.this.openCount == 0) {
                    AdManager.this.awakenPending = false;
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                if (AdManager.this.isIgnoredActivity(activity.getLocalClassName())) {
                    AdManager.this.openCount = AdManager.this.openCount + 1;
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (AdManager.this.openCount > 0 && AdManager.this.isIgnoredActivity(activity.getLocalClassName())) {
                    AdManager.this.openCount = AdManager.this.openCount - 1;
                    if (AdManager.this.openCount == 0 && AdManager.this.dialogAdCount == 0 && !AdManager.this.iconDialog) {
                        AdManager.this.awakenPending = true;
                    }
                }
            }
        });
    }

    public void changeStatus(AdRequest adRequest) {
        if (this.paramCallbacks.size() > 0) {
            for (AdParamCallback onAdStatusChanged : this.paramCallbacks) {
                onAdStatusChanged.onAdStatusChanged(adRequest, adRequest.getStatus());
            }
        }
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 172), NativeStringLoader.decodeString(new byte[]{}, 55) + adRequest.getStatus());
        if (adRequest.getStatus() == AdRequest.STATUS_CLOSED) {
            if (adRequest.isAutoClose()) {
                int i = this.dialogAdCount;
                if (i > 0) {
                    this.dialogAdCount = i - 1;
                }
            }
            AdManager2.getManager().clearAd(adRequest);
            for (AdSlot2 adSlot2 : this.renders) {
                if (adSlot2 != null && adRequest.matchesKey(adSlot2.getAdHandle())) {
                    adSlot2.destroy();
                    return;
                }
            }
        } else if (adRequest.getStatus() == AdRequest.STATUS_DISMISSED) {
            AdManager2.getManager().dismissAd(adRequest);
            for (AdSlot2 adSlot22 : this.renders) {
                if (adSlot22 != null && adRequest.getLoadType() == adSlot22.getLoadResult()) {
                    adSlot22.onClosed();
                    return;
                }
            }
        }
    }

    public void closeAD(String str) {
        NativeEngine.JTUOJ(str);
    }

    public void closeAD(AdSlot2 adSlot2) {
        if (adSlot2 != null && adSlot2.getAdHandle() != null) {
            AdOverlayManager.getManager().closeAd(adSlot2.getAdHandle());
        }
    }

    public void closeBanner() {
        closeBanner(false);
    }

    public void closeBanner(boolean z) {
        NativeEngine.pWZTws(z ? 1 : 0);
    }

    public void closeMSGAD(AdRequest adRequest) {
        AdOverlayManager.getManager().releaseAd(adRequest);
    }

    public void coldSplashOpenResult(int i, int i2) {
        List<CoolSplashCallback> list = this.coolSplashCallbacks;
        if (list != null) {
            for (CoolSplashCallback next : list) {
                if (i == 0) {
                    next.onAdClose();
                } else if (i == 1) {
                    next.onAdShow();
                } else if (i == 2) {
                    next.onAdSkip();
                } else if (i == 3) {
                    next.onCountdown(i2);
                }
            }
        }
    }

    public void dispatchTouchEvent(MotionEvent motionEvent) {
        AdOverlayManager.getManager().dispatchTouchEvent(motionEvent);
    }

    // Looks up the current activity through reflection.
    public Activity getActivity() {
        try {
            Class<?> cls = Class.forName(NativeStringLoader.decodeString(new byte[]{}, 34));
            Object invoke = cls.getMethod(Base64DecryptorKt.decodeBase64(new byte[]{}, 227)).invoke(null);
            Field declaredField = cls.getDeclaredField(NativeStringLoader.decodeString(new byte[]{}, 180));
            declaredField.setAccessible(true);
            for (Object next : ((Map) declaredField.get(invoke)).values()) {
                Class<?> cls2 = next.getClass();
                Field declaredField2 = cls2.getDeclaredField(Base64DecryptorKt.decodeBase64(new byte[]{}, 173));
                declaredField2.setAccessible(true);
                if (!declaredField2.getBoolean(next)) {
                    Field declaredField3 = cls2.getDeclaredField(NativeStringLoader.decodeString(new byte[]{}, 104));
                    declaredField3.setAccessible(true);
                    return (Activity) declaredField3.get(next);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
        } catch (IllegalAccessException e3) {
            e3.printStackTrace();
        } catch (InvocationTargetException e4) {
            e4.printStackTrace();
        } catch (NoSuchFieldException e5) {
            e5.printStackTrace();
        }
        return null;
    }

    public HashMap getInitState() {
        return this.initState;
    }

    public AdRequest getReadyParam(String str) {
        String readyJson = NativeEngine.encodeAdQuery(str, 0, 0, 0, 0, 0);
        if (readyJson == null || readyJson.length() <= 0) {
            return null;
        }
        HashMap<String, String> parseJsonToMap = ConfigLoader.parseJsonToMap(readyJson);
        AdRequest findAdById = AdOverlayManager.getManager().getAdRequestByKey(readyJson);
        if (findAdById != null) {
            findAdById.setParams(parseJsonToMap);
        }
        return findAdById;
    }

    public void init() {
        this.backgroundTime = System.currentTimeMillis();
        NativeEngine.ZcLHhSyUAcpKZKk();
    }

    public boolean isADLimit(String str) {
        return NativeEngine.zfXVKhfpZ(str);
    }

    public boolean isADReady(String str) {
        if (0 == NativeEngine.xgYWkhQid()) {
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 31), NativeStringLoader.decodeString(new byte[]{}, 118));
            return false;
        }
        return NativeEngine.RlOslTOeL(str);
    }

    public boolean isAdBeOpenInLevel(String str, int i) {
        return NativeEngine.pmQzwUBfPbR(str, i);
    }

    public boolean isDialogADShowing() {
        return this.dialogAdCount > 0;
    }

    public int loadAD(String str) {
        if (NativeEngine.vGIbp(str)) {
            return NativeEngine.yqjZuTiw(str);
        }
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 91), Base64DecryptorKt.decodeBase64(new byte[]{}, 210));
        return -1;
    }

    public int loadAD(String str, int i, int i2) {
        if (NativeEngine.vGIbp(str)) {
            return NativeEngine.erGrwx(str, i, i2);
        }
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 189), NativeStringLoader.decodeString(new byte[]{}, 29));
        return -1;
    }

    public void loadAllAD() {
        NativeEngine.qwfBANLzDlPyqV();
    }

    public void onADReward(AdRequest adRequest) {
        String type = adRequest.getType();
        if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 187)) || type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 16))) {
            ConfigStore.setInitialized(true);
            BannerDestroyer.destroy(this.adView);
        }
    }

    public void onClicked(AdRequest adRequest) {
        if (adRequest != null) {
            NativeEngine.VDqm(adRequest.getSlotId());
            if (this.paramCallbacks.size() > 0) {
                for (AdParamCallback onAdClicked : this.paramCallbacks) {
                    onAdClicked.onAdClicked(adRequest);
                }
            }
            Iterator<AdSlot2> it = this.renders.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdSlot2 next = it.next();
                if (next != null && adRequest.matchesKey(next.getAdHandle())) {
                    next.onClick();
                    break;
                }
            }
            AdManager2.getManager().notifyClick(adRequest);
            scheduleAdOpen(adRequest);
        }
    }

    public void onDiscard(AdRequest adRequest) {
        for (AdParamCallback onAdStatusChanged : this.paramCallbacks) {
            onAdStatusChanged.onAdStatusChanged(adRequest, AdRequest.STATUS_DISCARDED);
        }
    }

    public void onLoadEnd(final int i, final String str, final AdRequest adRequest) {
        TaskScheduler.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (AdManager.this.renders) {
                    Iterator<AdSlot2> it = AdManager.this.renders.iterator();
                    while (it.hasNext()) {
                        AdSlot2 adSlot2 = it.next();
                        if (adSlot2 != null && adSlot2.getLoadResult() == i) {
                            adSlot2.onLoadResult(AdOverlayManager.getManager().getAdInfoFor(adRequest));
                        }
                    }
                }
                AdManager2.getManager().finishLoad(str);
            }
        }, 10L);
    }

    public void onLoadFail(AdRequest adRequest, AccountInfo accountInfo) {
        Iterator<AdSlot2> it = this.renders.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AdSlot2 next = it.next();
            if (next != null && adRequest.matchesKey(next.getAdHandle())) {
                next.reportFailure(accountInfo);
                break;
            }
        }
        AdManager2.getManager().notifyLoadFailed(adRequest, accountInfo);
    }

    public void onNativeLoaded(AdRequest adRequest) {
        if (this.paramCallbacks.size() > 0) {
            for (AdParamCallback next : this.paramCallbacks) {
                next.onAdLoaded(adRequest);
                if (adRequest != null) {
                    BoxAdLoader.processAd(adRequest);
                }
            }
        }
    }

    public void onRemoveFloatView(String str) {
        if (str.equals(NativeStringLoader.decodeString(new byte[]{}, 191)) || str.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 234))) {
            BannerDestroyer.destroy(this.adView);
        }
    }

    public void onShow(AdRequest adRequest) {
        AdManager2.getManager().showAd(adRequest);
        for (AdSlot2 next : this.renders) {
            if (next != null && adRequest.matchesKey(next.getAdHandle())) {
                next.notifyShow();
                break;
            }
        }
        if (adRequest != null && adRequest.isAutoClose()) {
            this.dialogAdCount++;
        }
        if (adRequest != null && !TextUtils.isEmpty(adRequest.getExtra(NativeStringLoader.decodeString(new byte[]{}, 142)))) {
            String type = adRequest.getType();
            if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 95)) || type.equals(NativeStringLoader.decodeString(new byte[]{}, 96))) {
                Activity activity = getActivity();
                if (activity == null) {
                    activity = AdSdkBridge.getInstance6().getCurrentActivity();
                }
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 212), Base64DecryptorKt.decodeBase64(new byte[]{}, 199) + activity);
                if (activity != null) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                    this.adView = activity.getLayoutInflater().inflate(R.layout.y19, null);
                    TextView textView = (TextView) this.adView.findViewById(R.id.bf3);
                    activity.addContentView(this.adView, layoutParams);
                    textView.setText(adRequest.getExtra(NativeStringLoader.decodeString(new byte[]{}, 44)));
                }
            }
        }
    }

    public boolean openAD(String str) {
        return openAD(str, 0, 0, 0, 0);
    }

    public boolean openAD(String str, int i, int i2, int i3) {
        return openAD(str, i, 0, i2, i3);
    }

    public boolean openAD(String str, int i, int i2, int i3, int i4) {
        String openMessage = StringBuilderUtil.composeString(new byte[]{}, 170, new StringBuilder(), str);
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 93), openMessage);
        if (0 == NativeEngine.xgYWkhQid()) {
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 147), Base64DecryptorKt.decodeBase64(new byte[]{}, 53));
            return false;
        }
        if (DeviceInfo.readVersionFromAssets(AdSdkBridge.getInstance().getContext()) != 0 && !TextUtils.isEmpty(str) && str.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 201))) {
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 75), NativeStringLoader.decodeString(new byte[]{}, 75));
            EventReporter.reportEvent(str, "", NativeStringLoader.decodeString(new byte[]{}, 226), 0);
            return false;
        }
        if (str.contains(NativeStringLoader.decodeString(new byte[]{}, 30))) {
            NativeEngine.VkklsmUSggVJGHjH(str);
            String message = StringBuilderUtil.composeText(new byte[]{}, 118, new StringBuilder(), str);
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 21), message);
            return true;
        }
        JSONObject jSONObject = null;
        AdBridge adBridge = ComponentRegistry.adBridge;
        boolean nativeReady;
        boolean flag;
        if (adBridge != null) {
            boolean checkKey = adBridge.isAvailable(str);
            String adConfig = NativeEngine.GLwQp(str);
            jSONObject = ComponentRegistry.adBridge.getJson(adConfig, checkKey);
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 253), jSONObject != null ? jSONObject.toString() : "");
            nativeReady = NativeEngine.vjSIetRqvhSRqtIX(str, jSONObject != null ? jSONObject.toString() : "");
            if (jSONObject != null && TextUtils.isEmpty(jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 213), ""))) {
                flag = ComponentRegistry.adBridge.configure(checkKey, str, adConfig);
            } else {
                flag = ComponentRegistry.adBridge.isReady();
            }
            StringBuilder flagBuilder = new StringBuilder();
            StringBuilderUtil.appendBoolean(new byte[]{}, 111, flagBuilder, nativeReady);
            String flagMessage = StringBuilderUtil.composeBoolean(new byte[]{}, 40, flagBuilder, flag);
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 209), flagMessage);
        } else {
            flag = false;
            nativeReady = false;
        }
        String str2;
        try {
            if (jSONObject != null) {
                jSONObject.put(NativeStringLoader.decodeString(new byte[]{-16, -97, -18, -118, -10, -95, -36, 25, 119, 122, 37, -39}, 76), str);
                jSONObject.put(NativeStringLoader.decodeString(new byte[]{}, 95), i);
                jSONObject.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 162), i2);
                jSONObject.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 185), i3);
                jSONObject.put(NativeStringLoader.decodeString(new byte[]{}, 62), i4);
                if (str.equals(NativeStringLoader.decodeString(new byte[]{3, 103, 14, 92, 57, 116, 1, -11, -83, -14, -97, 105, 84, 106}, 206))) {
                    jSONObject.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 100), NativeStringLoader.decodeString(new byte[]{}, 1));
                } else {
                    jSONObject.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 198), nativeReady && flag ? Base64DecryptorKt.decodeBase64(new byte[]{}, 126) : NativeStringLoader.decodeString(new byte[]{}, 225));
                }
                str2 = NativeEngine.Hqcppg(jSONObject.toString());
            } else {
                str2 = NativeEngine.encodeAdQuery(str, i, i2, i3, i4, 0);
            }
        } catch (Exception e) {
            str2 = "";
        }
        if (!TextUtils.isEmpty(str2)) {
            List<AdRequest> findAdsByKey = AdOverlayManager.getManager().findAdRequests(str2);
            if (findAdsByKey != null && !findAdsByKey.isEmpty()) {
                AdRequest adRequest = findAdsByKey.get(0);
                if (adRequest != null) {
                    if (findAdsByKey.size() > 1) {
                        adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 17), str2);
                    }
                    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 195), Base64DecryptorKt.decodeBase64(new byte[]{}, 254) + adRequest.getSlotId());
                    if (NativeStringLoader.decodeString(new byte[]{}, 22).equals(adRequest.getType()) || Base64DecryptorKt.decodeBase64(new byte[]{}, 77).equals(adRequest.getType()) || str.equals(NativeStringLoader.decodeString(new byte[]{}, 252))) {
                        closeAD(str);
                        Log.i(NativeStringLoader.decodeString(new byte[]{}, 50), NativeStringLoader.decodeString(new byte[]{}, 132));
                        adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 43), "" + i);
                        adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 89), "" + i2);
                        adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 36), "" + i3);
                        adRequest.putExtra(NativeStringLoader.decodeString(new byte[]{}, 20), "" + i4);
                    }
                    adRequest.prepare();
                    if (adRequest.getPlatform().equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 106))) {
                        adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 119), String.valueOf(i));
                        adRequest.putExtra(NativeStringLoader.decodeString(new byte[]{}, 7), String.valueOf(i2));
                        adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 29), String.valueOf(i3));
                        adRequest.putExtra(NativeStringLoader.decodeString(new byte[]{}, 226), String.valueOf(i4));
                    }
                    EventReporter.reportEvent(str, String.valueOf(adRequest.getAdKey()), Base64DecryptorKt.decodeBase64(new byte[]{}, 204), 1);
                    AdOverlayManager.getManager().handleAdAction(adRequest, AdOverlayManager.getManager().createActionListener(adRequest));
                    return true;
                }
            }
        } else {
            EventReporter.reportEvent(str, "", NativeStringLoader.decodeString(new byte[]{}, 101), 2);
        }
        String fallbackConfig = NativeEngine.eMiKWqpyIIpTDq(str);
        if (!TextUtils.isEmpty(fallbackConfig)) {
            try {
                LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 144), NativeStringLoader.decodeString(new byte[]{}, 172) + fallbackConfig);
                BoxAdUtil.handleResponse(str, fallbackConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        StringBuilder failBuilder = new StringBuilder();
        StringBuilderUtil.appendText(new byte[]{}, 86, failBuilder, str);
        String failMessage = StringBuilderUtil.buildString(new byte[]{}, 171, failBuilder);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 49), failMessage);
        return false;
    }

    public boolean openAD(String str, int i, int i2, int i3, int i4, ViewActionListener viewActionListener) {
        String openMessage = StringBuilderUtil.composeText(new byte[]{}, 176, new StringBuilder(), str);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 200), openMessage);
        if (str.contains(NativeStringLoader.decodeString(new byte[]{}, 90))) {
            NativeEngine.AOdmBEl();
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 33), Base64DecryptorKt.decodeBase64(new byte[]{}, 152));
            return true;
        }
        AdRequest adRequest = null;
        String readyJson = NativeEngine.encodeAdQuery(str, i, i2, i3, i4, 0);
        if (readyJson == null || readyJson.length() <= 0 || (adRequest = AdOverlayManager.getManager().getAdRequestByKey(readyJson)) == null) {
            String fallbackConfig = NativeEngine.eMiKWqpyIIpTDq(str);
            if (!TextUtils.isEmpty(fallbackConfig)) {
                try {
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 109), Base64DecryptorKt.decodeBase64(new byte[]{}, 2) + fallbackConfig);
                    new JSONObject(fallbackConfig);
                    BoxAdUtil.handleResponse(str, fallbackConfig);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            StringBuilder failBuilder = new StringBuilder();
            StringBuilderUtil.appendString(new byte[]{}, 72, failBuilder, str);
            String failMessage = StringBuilderUtil.buildString(new byte[]{}, 145, failBuilder);
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 224), failMessage);
            return false;
        }
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 216), Base64DecryptorKt.decodeBase64(new byte[]{}, 28) + adRequest);
        String type = adRequest.getType();
        if (NativeStringLoader.decodeString(new byte[]{}, 13).equals(type) || Base64DecryptorKt.decodeBase64(new byte[]{}, 85).equals(adRequest.getType()) || str.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 6))) {
            closeAD(str);
            Log.i(NativeStringLoader.decodeString(new byte[]{}, 129), NativeStringLoader.decodeString(new byte[]{}, 218));
            adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 25), "" + i);
            adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 71), "" + i2);
            adRequest.putExtra(NativeStringLoader.decodeString(new byte[]{}, 155), "" + i3);
            adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 56), "" + i4);
        }
        adRequest.prepare();
        adRequest.setSource(str);
        if (adRequest.getPlatform().equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 184))) {
            adRequest.putExtra(NativeStringLoader.decodeString(new byte[]{}, 243), String.valueOf(i));
            adRequest.putExtra(NativeStringLoader.decodeString(new byte[]{}, 218), String.valueOf(i2));
            adRequest.putExtra(NativeStringLoader.decodeString(new byte[]{}, 137), String.valueOf(i3));
            adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 168), String.valueOf(i4));
        }
        AdOverlayManager.getManager().handleAdAction(adRequest, viewActionListener);
        return true;
    }

    public boolean openAD(String str, ViewActionListener viewActionListener) {
        return openAD(str, 0, 0, 0, 0, viewActionListener);
    }

    public boolean openAD(AdRequest adRequest, int i, int i2, int i3, int i4) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 242), Base64DecryptorKt.decodeBase64(new byte[]{}, 127));
        if (adRequest != null) {
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 182), Base64DecryptorKt.decodeBase64(new byte[]{}, 123) + adRequest);
            adRequest.putExtra(NativeStringLoader.decodeString(new byte[]{}, 73), String.valueOf(i));
            adRequest.putExtra(NativeStringLoader.decodeString(new byte[]{}, 198), String.valueOf(i2));
            adRequest.putExtra(NativeStringLoader.decodeString(new byte[]{}, 86), String.valueOf(i3));
            adRequest.putExtra(NativeStringLoader.decodeString(new byte[]{}, 172), String.valueOf(i4));
            AdOverlayManager.getManager().handleAdAction(adRequest, AdOverlayManager.getManager().createActionListener(adRequest));
            return true;
        }
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 16), NativeStringLoader.decodeString(new byte[]{}, 118));
        return false;
    }

    public void openFail(AdRequest adRequest, AccountInfo accountInfo) {
        NativeEngine.YUHuSW(adRequest.getSlotId(), 1);
        if (!TextUtils.isEmpty(adRequest.getPayload())) {
            AdManager2.getManager().notifyShowFailed(adRequest, accountInfo);
            Iterator<AdSlot2> it = this.renders.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdSlot2 next = it.next();
                if (next != null && adRequest.matchesKey(next.getAdHandle())) {
                    next.reportError(accountInfo);
                    break;
                }
            }
            for (AdParamCallback onAdOpenResult : this.paramCallbacks) {
                onAdOpenResult.onAdOpenResult(adRequest, AdOpenResult.FAILURE, accountInfo);
            }
        }
    }

    // Opens the awaken ad when the app comes back after all tracked activities were stopped.
    public void openGameAwaken() {
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 198), Base64DecryptorKt.decodeBase64(new byte[]{}, 32) + this.awakenPending);
        if (this.awakenPending) {
            this.awakenPending = false;
            if (!this.isColdStart) {
                if (this.backgroundTime == 0) {
                    this.backgroundTime = System.currentTimeMillis();
                }
                if (System.currentTimeMillis() - this.backgroundTime >= 15000 || this.backgroundTime > System.currentTimeMillis()) {
                    this.isColdStart = true;
                }
            }
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 67), NativeStringLoader.decodeString(new byte[]{}, 35) + this.isColdStart);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 99), Base64DecryptorKt.decodeBase64(new byte[]{}, 73) + fromOut);
            String decodeBase64 = Base64DecryptorKt.decodeBase64(new byte[]{}, 10);
            if (fromOut) {
                decodeBase64 = NativeStringLoader.decodeString(new byte[]{}, 27);
            }
            String message = StringBuilderUtil.composeText(new byte[]{}, 255, new StringBuilder(), decodeBase64);
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 94), message);
            if (this.isColdStart && isADReady(decodeBase64) && NativeEngine.WdoVURLsFFOe()) {
                openAD(decodeBase64);
                loadAllAD();
            }
            fromOut = false;
        }
    }

    public void openResultNative(AdRequest adRequest, int i) {
    }

    public void openSuccess(AdRequest adRequest) {
        NativeEngine.YUHuSW(adRequest.getSlotId(), 0);
        AdManager2.getManager().showAd(adRequest);
        Iterator<AdSlot2> it = this.renders.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AdSlot2 next = it.next();
            if (next != null && adRequest.matchesKey(next.getAdHandle())) {
                next.notifyShow();
                break;
            }
        }
        for (AdParamCallback onAdOpenResult : this.paramCallbacks) {
            onAdOpenResult.onAdOpenResult(adRequest, AdOpenResult.SUCCESS, null);
        }
        String type = adRequest.getType();
        if (type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 44)) || type.equals(NativeStringLoader.decodeString(new byte[]{}, 127))) {
            ConfigStore.reset();
        }
    }

    public void removeADParamCallback(AdParamCallback adParamCallback) {
        this.paramCallbacks.remove(adParamCallback);
    }

    public void removeRender(AdSlot2 adSlot2) {
        this.renders.remove(adSlot2);
    }

    public void setADInitListener(AdLifecycleListener resultListener) {
        if (resultListener != null && this.initState.size() > 0) {
            for (Map.Entry<String, Boolean> next : this.initState.entrySet()) {
                resultListener.onResult(next.getValue().booleanValue(), next.getKey());
            }
        }
        this.adInitListener = resultListener;
    }

    public void setADInitState(boolean z, String str) {
        this.initState.put(str, Boolean.valueOf(z));
        AdLifecycleListener resultListener = this.adInitListener;
        if (resultListener != null) {
            resultListener.onResult(z, str);
        }
    }

    public void setADParamCallback(AdParamCallback adParamCallback) {
        addADParamCallback(adParamCallback);
    }

    public void setCoolSplashCallback(CoolSplashCallback coolSplashCallback) {
        addCoolSplashCallback(coolSplashCallback);
    }

    public void setIconDialog(boolean z) {
        this.iconDialog = z;
    }

    public void setIsFromOut(boolean z) {
        fromOut = z;
    }

    public void setSingleADParamCallback(AdParamCallback adParamCallback) {
        List<AdParamCallback> list = this.paramCallbacks;
        if (list != null) {
            list.clear();
        }
        addADParamCallback(adParamCallback);
    }

    public void showMsgAD(MessageAd messageAd, final String str) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 240), Base64DecryptorKt.decodeBase64(new byte[]{}, 41));
        if (messageAd == null || messageAd.getAdRequest() == null) {
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 49), Base64DecryptorKt.decodeBase64(new byte[]{}, 24));
            return;
        }
        AdRequest adRequest = messageAd.getAdRequest();
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 125), NativeStringLoader.decodeString(new byte[]{}, 45) + adRequest);
        adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 137), str);
        AdOverlayManager.getManager().showMsgAd(messageAd, new ViewActionListener() {
            @Override
            public Activity getActivity() {
                return AdOverlayManager.getManager().getCurrentActivity();
            }

            public ViewGroup getContainer() {
                return AdOverlayManager.getManager().getLayoutForKey(Base64DecryptorKt.decodeBase64(new byte[]{}, 165));
            }

            @Override
            public void onAction(View view, String str) {
                AdOverlayManager.getManager().attachViewToKey(view, str);
            }
        });
    }

    public interface CoolSplashCallback {
        void onCountdown(int p0);

        void onAdSkip();

        void onAdShow();

        void onAdClose();
    }

    public interface AdParamCallback {
        void onAdOpenResult(AdRequest p0, AdOpenResult p1, AccountInfo p2);

        void onAdStatusChanged(AdRequest p0, int p1);

        void onAdClicked(AdRequest p0);

        void onAdLoaded(AdRequest p0);
    }
}
