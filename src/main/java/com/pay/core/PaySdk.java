package com.pay.core;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarix.click.button.ButtonClickHandler;
import com.app.runner.RunnableWrapper;
import com.certify.ui.task.CertificationTask;
import com.channel.pay.base.BasePayChannel;
import com.o.pay.storage.StoragePathTask;
import com.core.pay.impl.PayCore;
import sdk.core.base.common.utils.DeviceInfo;
import com.ui.widget.listener.DialogDismissListener;
import com.display.helper.PayDisplayHelper;
import com.ui.progress.ProgressRunnable;
import com.oOOo.oooO.config.XmlConfigParser;
import com.pay.sdk.SdkManager;
import com.ui.listener.ServiceClickListener;
import com.order.convert.util.OrderConverter;
import com.core.ad.params.AdParams;
import com.pay.plugin.base.PayPlugin;
import com.paytype.sync.task.PayTypeChangedTask;
import com.qq.e.base.IInApp;
import com.pay.exit.runner.FallbackRunner;
import com.pay.order.task.PayTask;
import com.lorrarix.result.pay.PayResultCallback;
import app.crypto.StringDecoder;
import com.solvonix.RemoteConfig;
import com.yyy.zngjlxc.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import app.analytics.core.AnalyticsManager;
import app.executor.TaskExecutor;
import sdk.core.base.common.hooks.SdkHooks;
import sdk.core.base.common.hooks.model.OrderInfoProvider;
import sdk.core.base.common.module.BaseModule;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;
import sdk.core.base.common.utils.BackgroundExecutor;
import app.assetloader.KeyValueStore;
import sdk.core.base.common.utils.ConfigLoader;
import app.network.util.MetaDataReader;
import app.assetloader.LogUtil;
import sdk.core.base.common.utils.PreferenceStore;
import sdk.core.base.common.utils.UiThread;
import sdk.core.base.env.config.ConfigManager;
import sdk.core.base.env.context.SdkContext;
import app.config.xml.PromoConfig;
import sdk.core.order.model.OrderInfo;
import sdk.core.order.model.OrderResult;
import app.util.text.builder.StringBuilderUtil;
import app.crypto.Base64DecryptorKt;

public class PaySdk extends BaseModule {
    private static final List<String> sdkChannelClassNames = new ArrayList();
    private static final List<String> appChannelClassNames = new ArrayList();
    private int currentPayType;
    private final HashMap<String, Integer> payTypeWeights;
    public int marketType;
    private final List<BasePayChannel> channels;
    private final List<PayPlugin> plugins;
    private final List<AdParams> pendingPays;
    private Runnable exitCallback;
    private Runnable exitGameCallback;
    private Runnable moreGameCallback;
    private Runnable certificationCallback;
    private Runnable gameExitCallback;
    private Runnable reportCallback;
    private Runnable vivoPrivilegeCallback;
    private Runnable privilegeReadyCallback;
    private UserInfoListener userInfoListener;
    private String gameId;
    private int defaultPayType;
    private int configPayType;
    private String channelKey;
    private boolean initialized;
    private boolean configLoaded;
    private boolean pluginsLoaded;
    private PaymentListener paymentListener;
    private List<PayResultListener> payResultListeners;
    private int certLevel;
    private String logTag;
    public List<SubResultCallback> subResultCallbacks;
    private PayCallback payCallback;
    public PayCore sdkCore;
    public CertificationListener certificationListener;
    public ProgressDialog loadingDialog;
    private AdParams payClient;
    private boolean payClientReady;

    public PaySdk() {
        this.payTypeWeights = new HashMap<>();
        this.marketType = 0;
        this.channels = new ArrayList<>();
        this.plugins = new ArrayList<>();
        this.pendingPays = new ArrayList<>();
        this.exitCallback = null;
        this.exitGameCallback = null;
        this.moreGameCallback = null;
        this.certificationCallback = null;
        this.gameExitCallback = null;
        this.reportCallback = null;
        this.vivoPrivilegeCallback = null;
        this.privilegeReadyCallback = null;
        this.userInfoListener = null;
        this.gameId = "";
        this.defaultPayType = 0;
        this.configPayType = -1;
        this.channelKey = "";
        this.initialized = false;
        this.configLoaded = false;
        this.pluginsLoaded = false;
        this.paymentListener = new PayResultCallback(this);
        this.payResultListeners = new ArrayList();
        this.payResultListeners.add(new com.pay.callback.PayCallback(this));
        this.certLevel = 0;
        this.logTag = StringDecoder.decode(new byte[]{}, 130);
        this.subResultCallbacks = new ArrayList();
        this.payCallback = new PayCallback() {
            @Override
            public void onPay(AdParams o1) {
                BasePayChannel channel = PaySdk.this.findChannel(13);
                if (channel != null && channel.isInited()) {
                    LogUtil.d(PaySdk.getLogTag(PaySdk.this), StringDecoder.decode(new byte[]{}, 34));
                    channel.pay(SdkContext.getInstance().getActivity(), o1);
                }
            }
        };
        this.sdkCore = new PayCore();
        this.certificationListener = null;
        this.loadingDialog = null;
    }

    private void loadConfig(Context context) {
        sdkChannelClassNames.clear();
        appChannelClassNames.clear();
        this.payTypeWeights.clear();
        try {
            List list = ConfigLoader.loadConfigs(context, ConfigManager.getInstance().getValue(StringDecoder.decode(new byte[]{}, 88)));
            if (list != null && list.size() != 0) {
                LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 237) + list.size());
                Iterator<String> it = list.iterator();
                while (it.hasNext()) {
                    Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(it.next().getBytes()));
                    Element element = document.getDocumentElement();
                    if (element != null) {
                        NodeList nl2 = element.getElementsByTagName(StringDecoder.decode(new byte[]{}, 11));
                        if (nl2.item(0) != null && !appChannelClassNames.contains(((Element) nl2.item(0)).getTextContent())) {
                            appChannelClassNames.add(((Element) nl2.item(0)).getTextContent());
                        }
                        NodeList nl3 = element.getElementsByTagName(StringDecoder.decode(new byte[]{}, 190));
                        if (nl3.item(0) != null && !sdkChannelClassNames.contains(((Element) nl3.item(0)).getTextContent())) {
                            sdkChannelClassNames.add(((Element) nl3.item(0)).getTextContent());
                        }
                        NodeList nl4 = element.getElementsByTagName(Base64DecryptorKt.decodeBase64(new byte[]{}, 31));
                        String payType = "";
                        if (nl4.item(0) != null) {
                            payType = ((Element) nl4.item(0)).getTextContent();
                        }
                        NodeList nl5 = element.getElementsByTagName(Base64DecryptorKt.decodeBase64(new byte[]{}, 217));
                        int weight = 1;
                        if (nl5.item(0) != null && ((Element) nl5.item(0)).getTextContent() != null && ((Element) nl5.item(0)).getTextContent().length() > 0) {
                            weight = Integer.parseInt(((Element) nl5.item(0)).getTextContent());
                        }
                        if (payType.length() > 0) {
                            this.payTypeWeights.put(payType, weight);
                        }
                    }
                }
            } else {
                LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 146));
                return;
            }
        } catch (IOException e) {
            LogUtil.e(this.logTag, StringDecoder.decode(new byte[]{}, 144) + e.getMessage());
        } catch (ParserConfigurationException e2) {
            LogUtil.e(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 36) + e2.getMessage());
        } catch (SAXException e3) {
            LogUtil.e(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 83) + e3.getMessage());
        }
        logChannelNames();
    }

    public static PayCallback getPayCallback(PaySdk sdk) {
        return sdk.payCallback;
    }

    public static void setPayClient(PaySdk sdk, AdParams order) {
        sdk.payClient = order;
    }

    public static boolean isPayClientReady(PaySdk sdk) {
        return sdk.payClientReady;
    }

    public static void setPayClientReady(PaySdk sdk, boolean ready) {
        sdk.payClientReady = ready;
    }

    public HashMap<String, String> getOrderTempInfo() {
        return this.payClient == null ? null : this.payClient.getParams();
    }

    // state: 1 paid, 2 failed, 3 cancelled; source: 0 the payment listener, 1 a pay result listener
    public void reportPayResult(AdParams order, int state, int source) {
        for (SubResultCallback callback : this.subResultCallbacks) {
            callback.onSubResult(state == 1, order.getLabel());
        }
    }

    public void TJChargeResult(String orderId) {
        LogUtil.d(this.logTag, orderId);
    }

    private void logChannelNames() {
        List<String> list = appChannelClassNames;
        if (!list.isEmpty()) {
            for (String name : list) {
                LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 168) + name);
            }
        } else {
            LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 159));
        }
        List<String> list2 = sdkChannelClassNames;
        if (!list2.isEmpty()) {
            for (String name2 : list2) {
                LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 79) + name2);
            }
            return;
        }
        LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 132));
    }

    public static Runnable getExitCallback(PaySdk sdk) {
        return sdk.exitCallback;
    }

    public static void dispatchPayResult(PaySdk sdk, AdParams order) {
        sdk.notifyPayListeners(order);
    }

    private void notifyPayListeners(AdParams o1) {
        if (this.payResultListeners.isEmpty()) {
            return;
        }
        for (PayResultListener listener : this.payResultListeners) {
            if (listener != null) {
                listener.onPayResult(o1);
            }
        }
    }

    private int resolveMarketPayType() {
        return isPayTypeAvailable(this.marketType) ? this.marketType : 0;
    }

    public static Runnable getGameExitCallback(PaySdk sdk) {
        return sdk.gameExitCallback;
    }

    public static Runnable getCertificationCallback(PaySdk sdk) {
        return sdk.certificationCallback;
    }

    private Bitmap getAppIconBitmap() {
        Drawable iconDrawable = getApplication().getPackageManager().getApplicationIcon(getApplication().getApplicationInfo());
        String cname = iconDrawable.getClass().getName();
        LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 36) + cname);
        if (iconDrawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) iconDrawable).getBitmap();
        }
        return drawableToBitmap(iconDrawable);
    }

    public static PaySdk getInstance2() {
        return BaseModule.getInstance(PaySdk.class);
    }

    public static Runnable getReportCallback(PaySdk sdk) {
        return sdk.reportCallback;
    }

    private static void setupCloseButton(LinearLayout confirmTextMessage) {
        TextView txtClose = (TextView) confirmTextMessage.findViewById(R.id.tv_service);
        if (txtClose != null && !DeviceInfo.getChannelName().contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 220)) && DeviceInfo.getChannelName().contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 114))) {
            txtClose.setVisibility(View.VISIBLE);
            txtClose.setOnClickListener(new ServiceClickListener());
        }
    }

    private void fillPayParams(HashMap<String, String> payParams2, String orderId, Map<String, Object> myPayInfo, double realPrice) {
        OrderInfoProvider provider = SdkHooks.orderInfoProvider;
        if (provider == null) {
            return;
        }
        String orderInfo = provider.getOrderInfo(orderId);
        LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 2) + orderInfo);
        if (!TextUtils.isEmpty(orderInfo)) {
            Integer channelType = parseChannelType(payParams2);
            myPayInfo.put(StringDecoder.decode(new byte[]{}, 187), channelType);
            try {
                JSONObject object = new JSONObject(orderInfo);
                String value = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 112), "");
                myPayInfo.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 8), value);
                double price = object.optDouble(Base64DecryptorKt.decodeBase64(new byte[]{}, 82), 0.0);
                if (price == 0.0) {
                    return;
                }
                myPayInfo.put(StringDecoder.decode(new byte[]{}, 173), price / 1E06);
                return;
            } catch (Exception e) {
                LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 164) + e.getMessage() + StringDecoder.decode(new byte[]{}, 216) + e.getCause());
            }
        }
        putDefaultParams(myPayInfo, realPrice);
    }

    private Bitmap drawableToBitmap(Drawable d) {
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        d.draw(canvas);
        return bitmap;
    }

    public static Runnable getExitGameCallback(PaySdk sdk) {
        return sdk.exitGameCallback;
    }

    private void computeMarketType() {
        if (this.payTypeWeights.isEmpty()) {
            this.marketType = 0;
        } else {
            for (String payTypeConfig : this.payTypeWeights.keySet()) {
                Integer type = Integer.valueOf(payTypeConfig);
                if (!(type.intValue() == 13 || type.intValue() == 11 || type.intValue() == 10)) {
                    this.marketType = type.intValue();
                    return;
                }
            }
            if (this.payTypeWeights.containsKey("10") && this.payTypeWeights.containsKey("11")) {
                this.marketType = 13;
            } else if (this.payTypeWeights.containsKey("11")) {
                this.marketType = 11;
            } else if (this.payTypeWeights.containsKey("10")) {
                this.marketType = 10;
            } else {
                this.marketType = 0;
            }
        }
    }

    private boolean tryInitChannel(BasePayChannel channel) {
        if (channel.isInited()) {
            if (channel.isInitFinished()) {
                PayDisplayHelper.setFeeInfo(channel.getPayType(), channel.getFeeInfoString());
            } else {
                PayDisplayHelper.setFeeInfo(channel.getPayType(), "");
            }
            return true;
        }
        Iterator<PayPlugin> it = this.plugins.iterator();
        while (it.hasNext()) {
            PayPlugin plugin = it.next();
            if (!plugin.isInvalid()) {
                if (plugin.getPayType() == channel.getPayType()) {
                    return false;
                }
            } else {
                it.remove();
            }
        }
        return channel.init(SdkContext.getInstance().getContext());
    }

    private int parseChannelType(HashMap<String, String> payParams2) {
        int channelType = 2;
        String channelTypeStr = "";
        if (payParams2.containsKey(Base64DecryptorKt.decodeBase64(new byte[]{}, 26))) {
            channelTypeStr = payParams2.get(StringDecoder.decode(new byte[]{}, 88));
            if (TextUtils.isEmpty(channelTypeStr)) {
                channelTypeStr = "";
            }
        } else {
            LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 229));
        }
        try {
            if (!TextUtils.isEmpty(channelTypeStr)) {
                channelType = Integer.parseInt(channelTypeStr);
            }
        } catch (Exception e1) {
            LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 243) + e1.getMessage());
        }
        return channelType;
    }

    public static List getPendingPays(PaySdk sdk) {
        return sdk.pendingPays;
    }

    private void putDefaultParams(Map<String, Object> myInfo, double realPrice) {
        if (myInfo == null) {
            return;
        }
        myInfo.put(StringDecoder.decode(new byte[]{}, 214), Base64DecryptorKt.decodeBase64(new byte[]{}, 83));
        myInfo.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 234), 2);
        myInfo.put(StringDecoder.decode(new byte[]{}, 125), Double.valueOf(realPrice));
    }

    public static PaymentListener getPaymentListener(PaySdk sdk) {
        return sdk.paymentListener;
    }

    public static Runnable getMoreGameCallback(PaySdk sdk) {
        return sdk.moreGameCallback;
    }

    public static List getPayResultListeners(PaySdk sdk) {
        return sdk.payResultListeners;
    }

    public static String getLogTag(PaySdk sdk) {
        return sdk.logTag;
    }

    private Pair<Boolean, String> verifyOrderResult(HashMap<String, String> payParams2) {
        String res = "";
        if (payParams2 == null) {
            return new Pair<>(false, "");
        }
        if (payParams2.containsKey(StringDecoder.decode(new byte[]{}, 218))) {
            res = payParams2.get(StringDecoder.decode(new byte[]{}, 215));
        }
        if (res == null || TextUtils.isEmpty(res)) {
            return new Pair<>(false, res);
        }
        String substring = KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 49), "");
        LogUtil.i(this.logTag, StringDecoder.decode(new byte[]{}, 145) + substring);
        HashSet<String> addresshashSet = new HashSet<>(Arrays.asList(substring.split(StringDecoder.decode(new byte[]{}, 43))));
        if (addresshashSet.contains(res)) {
            LogUtil.i(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 159) + res);
            return new Pair<>(true, res);
        }
        if (TextUtils.isEmpty(substring)) {
            StringBuilder sb = StringBuilderUtil.newBuilder(res);
            substring = StringBuilderUtil.appendDecoded(new byte[]{35}, 216, sb);
        } else {
            StringBuilder sb = StringBuilderUtil.newBuilder(StringBuilderUtil.concat(substring, res));
            substring = StringBuilderUtil.appendDecodedText(new byte[]{}, 119, sb);
        }
        LogUtil.i(this.logTag, StringDecoder.decode(new byte[]{}, 122) + substring);
        KeyValueStore.putString(StringDecoder.decode(new byte[]{}, 26), substring);
        return new Pair<>(false, res);
    }

    private boolean containsRealNamePay(List<BasePayChannel> mchannels) {
        if (mchannels == null || mchannels.size() == 0) {
            return false;
        }
        int i = 0;
        while (true) {
            if (i >= mchannels.size()) {
                return false;
            }
            int type = mchannels.get(i).getPayType();
            if (type == 104 || type == 106 || type == 107 || type == 113) {
                break;
            }
            i++;
        }
        return true;
    }

    public static UserInfoListener getUserInfoListener(PaySdk sdk) {
        return sdk.userInfoListener;
    }

    public void showLoadingDialog() {
        if (this.loadingDialog == null || !this.loadingDialog.isShowing()) {
            LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 233));
            UiThread.post(new ProgressRunnable(this));
        }
    }

    public boolean isPayTypeAvailable(int paytype) {
        for (BasePayChannel channel : this.channels) {
            if (channel.getPayType() == paytype) {
                return tryInitChannel(channel);
            }
        }
        return false;
    }

    public void activityOnRestart(Activity activity) {
        for (BasePayChannel channel : this.channels) {
            if (channel.isInited()) {
                channel.onRestart(activity);
            }
        }
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (BasePayChannel channel : this.channels) {
            if (channel.isInited()) {
                channel.onActivityResult(activity, requestCode, resultCode, data);
            }
        }
    }

    public void activityOnCreate(Activity activity) {
        if (this.initialized && activity.getIntent() != null && (activity instanceof IInApp)) {
            activityOnNewIntent(activity, activity.getIntent());
        }
        init(activity);
    }

    public void activityOnDestroy(Activity activity) {
        for (BasePayChannel channel : this.channels) {
            if (channel.isInited()) {
                channel.onDestroy(activity);
            }
        }
    }

    public void activityOnNewIntent(Activity activity, Intent intent) {
        for (BasePayChannel channel : this.channels) {
            if (channel.isInited()) {
                channel.onNewIntent(activity, intent);
            }
        }
    }

    public void activityOnPause(Activity activity) {
        for (BasePayChannel channel : this.channels) {
            if (channel.isInited()) {
                channel.onPause(activity);
            }
        }
        SdkManager.getInstance().onPause();
    }

    public void activityOnResume(Activity activity) {
        for (BasePayChannel channel : this.channels) {
            if (channel.isInited()) {
                channel.onResume(activity);
            }
        }
        SdkManager.getInstance().onResume();
    }

    public void activityOnStart(Activity activity) {
        for (BasePayChannel channel : this.channels) {
            if (channel.isInited()) {
                channel.onStart(activity);
            }
        }
    }

    public void activityOnStop(Activity activity) {
        for (BasePayChannel channel : this.channels) {
            if (channel.isInited()) {
                channel.onStop(activity);
            }
        }
    }

    public void addPaySubResultCallback(SubResultCallback callback) {
        if (callback == null) {
            return;
        }
        this.subResultCallbacks.add(callback);
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        initConfig(application);
        loadPlugins();
        for (PayPlugin plugin : this.plugins) {
            plugin.attachBaseContext(application, base);
        }
    }

    public void applicationOnCreate(Application application) {
        for (PayPlugin plugin : this.plugins) {
            plugin.onCreate(application);
        }
    }

    public Application getApplication() {
        return SdkContext.getInstance().getApplication();
    }

    public Context getContext() {
        return SdkContext.getInstance().getContext();
    }

    public int getDefaultPayType() {
        if (this.defaultPayType == 0) {
            int i = this.configPayType;
            if (i > 0) {
                this.defaultPayType = resolvePayType(i);
            }
        }
        return (getMarketType() == 0 || this.defaultPayType >= 10) ? this.defaultPayType : getMarketType();
    }

    public XmlConfigParser getFeeInfo(int paytype) {
        BasePayChannel channel = findChannel(paytype);
        return (channel == null || channel.getPayType() != paytype) ? null : channel.getFeeInfo();
    }

    public int getMarketType() {
        return this.marketType;
    }

    public void init(Context context) {
        synchronized (this) {
            if (!this.initialized) {
                this.initialized = true;
                byte[] bs = {104, 117, 43, 75, 53, 111, 80, 89, 108, 85, 52, 80, 71, 110, 101, 99, 115, 90, 105, 86, 99, 74, 81, 61, 10};
                this.sdkCore.init(Base64DecryptorKt.decodeBase64(bs, 94));
                for (String payClassName : appChannelClassNames) {
                    ClassLoader classLoader = getClass().getClassLoader();
                    try {
                        Class<?> clazz = classLoader.loadClass(payClassName);
                        if (BasePayChannel.class.isAssignableFrom(clazz)) {
                            BasePayChannel channel = (BasePayChannel) clazz.newInstance();
                            this.channels.add(channel);
                        }
                    } catch (Exception e1) {
                    }
                }
                boolean isOnlinePaySucc = false;
                for (BasePayChannel channel2 : this.channels) {
                    if (channel2.getPayAttribute() != 1) {
                        tryInitChannel(channel2);
                    } else if (!isOnlinePaySucc) {
                        isOnlinePaySucc = true;
                    }
                }
                SdkManager.getInstance().init(context);
                PreferenceStore.init(getContext());
                if (SdkHooks.realNameListener != null) {
                    boolean isRealname = containsRealNamePay(this.channels);
                    SdkHooks.realNameListener.onRealNameChecked(isRealname);
                }
            }
        }
    }

    public boolean isCertificationed() {
        return this.certificationCallback == null;
    }

    public boolean isExitGame() {
        if (DeviceInfo.getChannelName().contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 58))) {
            return true;
        }
        if (this.exitGameCallback == null) {
            return (this.exitCallback == null && this.exitGameCallback == null) ? false : true;
        }
        return true;
    }

    public boolean isMoreGame() {
        return this.moreGameCallback != null;
    }

    public void dismissLoadingDialog() {
        if (this.loadingDialog == null || this.loadingDialog.isShowing()) {
            LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 234));
            UiThread.post(new DismissDialogTask(this));
        }
    }

    public void setDefaultPayType(int type) {
        this.defaultPayType = type;
    }

    public int getChannelCount() {
        return this.sdkCore.getChannelCount();
    }

    public void setRealNameLevel(int level) {
        if (this.certLevel != 2) {
            this.certLevel = level;
        }
    }

    public void setMarketTypeAndSave(int type) {
        int payType = KeyValueStore.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 148), 0);
        if (payType == 0 || payType != type) {
            KeyValueStore.putInt(StringDecoder.decode(new byte[]{}, 36), type);
        }
        this.currentPayType = type;
        if (11 == type || 10 == type) {
            SdkManager.getInstance().onMarketPayTypeSet();
        }
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String readConfigValue(String key) {
        String strValue = MetaDataReader.INSTANCE.getMetaData(SdkContext.getInstance().getContext(), key, "");
        return (TextUtils.isEmpty(strValue) || strValue.length() <= 3) ? strValue : strValue.substring(3);
    }

    public String getGameId() {
        return this.gameId;
    }

    public int getSdkVersionCode() {
        return this.sdkCore.getVersionCode();
    }

    public void setGameExitCallback(Runnable callback) {
        this.gameExitCallback = callback;
    }

    public void reportChannelReady(BasePayChannel channel) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                if (PaySdk.this.userInfoListener != null) {
                    PaySdk.this.userInfoListener.onChannelReady("" + channel.getPayType());
                }
            }
        });
    }

    public void setCertificationCallback(Runnable callback) {
        this.certificationCallback = callback;
    }

    public void handlePayResult(AdParams o1) {
        LogUtil.i(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 116));
        checkAndPay(o1);
        if (o1.getResultCode() == 1) {
            Runnable show = new Runnable() {
                @Override
                public void run() {
                    if (PaySdk.this.paymentListener != null) {
                        PaySdk.this.paymentListener.onPaymentResult(o1);
                    }
                    if (PaySdk.this.hasCertLevel() && o1.getPayState() != 0 && o1.getPayMode() == 1) {
                        PaySdk.this.payCallback.onPay(o1);
                    }
                }
            };
            UiThread.post(show);
        } else if (o1.getResultCode() == 2) {
            Runnable show2 = new Runnable() {
                @Override
                public void run() {
                    if (PaySdk.this.paymentListener != null) {
                        PaySdk.this.paymentListener.onPaymentResult(o1);
                    }
                }
            };
            UiThread.post(show2);
        }
        PayCore core = this.sdkCore;
        if (core != null) {
            core.onPayResult(o1);
        }
    }

    public void reportChannelInited(BasePayChannel channel) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                if (PaySdk.this.userInfoListener != null) {
                    PaySdk.this.userInfoListener.onChannelInited("" + channel.getPayType());
                }
            }
        });
    }

    public int getPayTypeFromConfig() {
        if (this.currentPayType == 0) {
            this.currentPayType = KeyValueStore.getInt(StringDecoder.decode(new byte[]{}, 73), 0);
        }
        return this.currentPayType;
    }

    public void setPrivilegeReadyCallback(Runnable callback) {
        this.privilegeReadyCallback = callback;
    }

    public void initConfig(Context context) {
        synchronized (this) {
            if (!this.configLoaded) {
                this.configLoaded = true;
                loadConfig(context);
                computeMarketType();
                LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 155) + this.marketType);
            }
        }
    }

    public void setReportCallback(Runnable callback) {
        this.reportCallback = callback;
    }

    public List<SubResultCallback> getSubResultCallbacks() {
        return this.subResultCallbacks;
    }

    public boolean hasCertLevel() {
        return this.certLevel > 0;
    }

    public void setUserInfoListener(UserInfoListener listener) {
        this.userInfoListener = listener;
    }

    public void setConfigPayType(int configType) {
        if (this.configPayType != configType) {
            this.configPayType = configType;
            UiThread.post(new PayTypeChangedTask(this, configType));
        }
        String tempChannelKey = RemoteConfig.getConfigValue(StringDecoder.decode(new byte[]{}, 193));
        if (tempChannelKey.length() > 0 && !this.channelKey.equals(tempChannelKey)) {
            this.channelKey = tempChannelKey;
            TaskExecutor.shared().post(new StoragePathTask(this, tempChannelKey));
        }
    }

    public HashMap<String, String> buildPayParams(AdParams o1) {
        HashMap<String, String> map = o1.getParams();
        LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 76));
        for (String key : map.keySet()) {
            StringBuilder keyBuilder = new StringBuilder();
            StringBuilderUtil.appendPair(new byte[]{}, 103, keyBuilder, key);
            LogUtil.d(this.logTag, keyBuilder.append(StringDecoder.decode(new byte[]{}, 161)).append(map.get(key)).toString());
        }
        String amount;
        if (!map.containsKey(Base64DecryptorKt.decodeBase64(new byte[]{}, 206))) {
            StringBuilder sb = StringBuilderUtil.newBuilder("");
            amount = sb.append(o1.getPrice()).toString();
            map.put(StringDecoder.decode(new byte[]{}, 229), amount);
        }
        if (!map.containsKey(Base64DecryptorKt.decodeBase64(new byte[]{}, 216))) {
            amount = o1.getProductId();
            map.put(StringDecoder.decode(new byte[]{}, 212), amount);
        }
        if (!map.containsKey(StringDecoder.decode(new byte[]{}, 233))) {
            amount = o1.getProductName();
            map.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 12), amount);
        }
        return map;
    }

    public void handleSubmitOrder(OrderResult paymentListener, OrderInfo userInfo) {
        if (paymentListener != null && userInfo != null) {
            if (SdkManager.getInstance().hasRecord(StringDecoder.decode(new byte[]{}, 152), userInfo.getOrderNo())) {
                SdkManager.getInstance().saveRecord(StringDecoder.decode(new byte[]{}, 208), userInfo.getOrderNo());
            } else if (paymentListener.isSuccess()) {
                AdParams deviceInfo = OrderConverter.toAdParams(userInfo);
                getInstance2().submitPay(deviceInfo);
                LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 103));
            }
        }
    }

    public void runVivoPrivilege() {
        Runnable runnable = this.vivoPrivilegeCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    public boolean hasExitCallback() {
        return this.exitCallback != null;
    }

    public void setExitCallback(Runnable callback) {
        this.exitCallback = callback;
    }

    public void setPaymentListener(PaymentListener paymentListener) {
        this.paymentListener = paymentListener;
        if (paymentListener != null) {
            for (BasePayChannel basePayChannel : this.channels) {
                if (basePayChannel != null && basePayChannel.isInited()) {
                    this.paymentListener.onChannelInited(basePayChannel);
                }
            }
        }
    }

    public void runGameExitCallback() {
        Runnable runnable = this.gameExitCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    public void payWithParams(AdParams o1) {
        if (o1 == null) {
            LogUtil.w(this.logTag, StringDecoder.decode(new byte[]{}, 204));
        } else if (o1.getPayState() == 0) {
            HashMap<String, String> payParams2 = buildPayParams(o1);
            processPayParams(payParams2);
        }
    }

    public BasePayChannel findChannel(int payType) {
        for (BasePayChannel channel : this.channels) {
            if (channel.getPayType() == payType) {
                return channel;
            }
        }
        return null;
    }

    public void notifyPaymentListener(BasePayChannel channel) {
        PaymentListener paymentListener = this.paymentListener;
        if (paymentListener != null) {
            paymentListener.onChannelInited(channel);
        }
    }

    public void showCertificationDialog() {
        LinearLayout confirmTextMessage = (LinearLayout) LayoutInflater.from(SdkContext.getInstance().getContext()).inflate(R.layout.dialog_confirm, null);
        ImageView iconImage = (ImageView) confirmTextMessage.findViewById(R.id.iv_icon);
        TextView txtTitle = (TextView) confirmTextMessage.findViewById(R.id.tv_title);
        TextView txtContent = (TextView) confirmTextMessage.findViewById(R.id.tv_content);
        TextView txtOK = (TextView) confirmTextMessage.findViewById(R.id.tv_ok);
        TextView txtCancel = (TextView) confirmTextMessage.findViewById(R.id.tv_cancel);
        final Dialog confirmDialog = new Dialog(SdkContext.getInstance().getContext());
        confirmDialog.requestWindowFeature(1);
        confirmDialog.setCancelable(false);
        WindowManager.LayoutParams lp = confirmDialog.getWindow().getAttributes();
        lp.systemUiVisibility = 4098;
        confirmDialog.getWindow().setAttributes(lp);
        int dialogWidth = DensityUtil.dp2px(SdkContext.getInstance().getContext(), 300.0f);
        if (confirmDialog.getWindow() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            confirmDialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            if (dialogWidth > screenWidth) {
                dialogWidth = (screenWidth * 9) / 10;
            }
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dialogWidth, -2);
        params.gravity = 17;
        confirmDialog.setContentView(confirmTextMessage, params);
        LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 114));
        if (PromoConfig.getInstance().getConfigString(StringDecoder.decode(new byte[]{}, 232)).equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 254))) {
            iconImage.setVisibility(4);
        } else {
            iconImage.setImageBitmap(getAppIconBitmap());
        }
        setupCloseButton(confirmTextMessage);
        String isoCode = DeviceInfo.getCountryCode();
        String lang = Locale.getDefault().getLanguage();
        boolean isOther = isoCode.equals(StringDecoder.decode(new byte[]{}, 78)) || isoCode.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 33)) || isoCode.equals(StringDecoder.decode(new byte[]{}, 154));
        String str = this.logTag;
        StringBuilder sb = new StringBuilder();
        StringBuilderUtil.appendPair(new byte[]{}, 82, sb, isoCode);
        StringBuilderUtil.appendPair(new byte[]{}, 175, sb, lang);
        LogUtil.d(str, sb.append(StringDecoder.decode(new byte[]{}, 154)).append(isOther).toString());
        if (lang.equals(Locale.CHINESE.getLanguage())) {
            if (Base64DecryptorKt.decodeBase64(new byte[]{}, 1).equals(isoCode)) {
                txtTitle.setText(Base64DecryptorKt.decodeBase64(new byte[]{}, 37));
                txtContent.setText(StringDecoder.decode(new byte[]{}, 133));
                txtOK.setText(StringDecoder.decode(new byte[]{}, 133));
                txtCancel.setText(Base64DecryptorKt.decodeBase64(new byte[]{}, 160));
            } else {
                txtTitle.setText(Base64DecryptorKt.decodeBase64(new byte[]{}, 34));
                txtContent.setText(Base64DecryptorKt.decodeBase64(new byte[]{}, 21));
                txtOK.setText(Base64DecryptorKt.decodeBase64(new byte[]{}, 147));
                txtCancel.setText(Base64DecryptorKt.decodeBase64(new byte[]{}, 143));
            }
        } else if (lang.equals(Locale.TRADITIONAL_CHINESE.getLanguage()) || isOther) {
            txtTitle.setText(Base64DecryptorKt.decodeBase64(new byte[]{}, 34));
            txtContent.setText(Base64DecryptorKt.decodeBase64(new byte[]{}, 21));
            txtOK.setText(Base64DecryptorKt.decodeBase64(new byte[]{}, 147));
            txtCancel.setText(Base64DecryptorKt.decodeBase64(new byte[]{}, 143));
        } else {
            txtTitle.setText(StringDecoder.decode(new byte[]{}, 232));
            txtContent.setText(StringDecoder.decode(new byte[]{}, 247));
            txtOK.setText(Base64DecryptorKt.decodeBase64(new byte[]{}, 15));
            txtCancel.setText(StringDecoder.decode(new byte[]{}, 159));
        }
        txtOK.setOnClickListener(new ButtonClickHandler(this));
        txtCancel.setOnClickListener(new DialogDismissListener(this, confirmDialog));
        confirmDialog.show();
    }

    public int resolvePayType(int typeSuggest) {
        if (typeSuggest == 0 || 1 == typeSuggest) {
            return resolveMarketPayType();
        }
        if (2 == typeSuggest) {
            return isPayTypeAvailable(1) ? 1 : 0;
        } else if (3 == typeSuggest) {
            return isPayTypeAvailable(3) ? 3 : 0;
        } else if (4 == typeSuggest) {
            return isPayTypeAvailable(5) ? 5 : 0;
        } else if (5 == typeSuggest) {
            return isPayTypeAvailable(6) ? 6 : 0;
        } else if (6 == typeSuggest) {
            return isPayTypeAvailable(7) ? 7 : 0;
        } else if (8 == typeSuggest) {
            return isPayTypeAvailable(2) ? 2 : 0;
        } else {
            if (10 == typeSuggest) {
                return isPayTypeAvailable(10) ? 10 : 0;
            } else if (11 == typeSuggest) {
                return isPayTypeAvailable(11) ? 11 : 0;
            } else if (12 == typeSuggest) {
                if (isPayTypeAvailable(this.marketType)) {
                    return this.marketType;
                }
                return resolveMarketPayType();
            } else if (13 != typeSuggest) {
                return 14 == typeSuggest ? 10 : 0;
            } else {
                if (isPayTypeAvailable(13)) {
                    return 13;
                }
                return resolveMarketPayType();
            }
        }
    }

    public void submitPay(AdParams o1) {
        LogUtil.i(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 170));
        Runnable delayPay = new Runnable() {
            @Override
            public void run() {
                PaySdk.this.payWithParams(o1);
            }
        };
        BackgroundExecutor.postDelayed(delayPay, 4000L);
        Runnable runPayResult = new Runnable() {
            @Override
            public void run() {
                if (PaySdk.this.payResultListeners != null && !PaySdk.this.payResultListeners.isEmpty()) {
                    PaySdk.this.notifyPayListeners(o1);
                } else {
                    PaySdk.this.pendingPays.add(o1);
                }
                PayDisplayHelper.onOrderCreated(AdParams.describe(o1));
            }
        };
        UiThread.post(runPayResult);
    }

    public void reportGameInfo(String usernumber, String seversid, int relevel, String gamerolename, String rolevip, String roleid, int payvalue, int event_id, String accountName) {
        for (BasePayChannel channel : this.channels) {
            if (channel.isInited()) {
                channel.reportUserGameInfo(usernumber, seversid, relevel, gamerolename, rolevip, roleid, payvalue, event_id, accountName);
            }
        }
    }

    public void checkAndPay(AdParams o1) {
        if (o1 == null) {
            LogUtil.w(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 44));
        } else if (o1.isHandled()) {
            LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 221));
        } else {
            payWithParams(o1);
        }
    }

    public int getChannelStatus() {
        return this.sdkCore.getStatus();
    }

    public void addPayResultListener(PayResultListener listener) {
        if (listener == null) {
            return;
        }
        this.payResultListeners.add(listener);
        List<AdParams> list = this.pendingPays;
        if (list != null && list.size() > 0) {
            for (AdParams pay : this.pendingPays) {
                notifyPayListeners(pay);
            }
            this.pendingPays.clear();
        }
    }

    public void processPayParams(HashMap<String, String> payParams2) {
        String payType;
        Pair<Boolean, String> result = verifyOrderResult(payParams2);
        LogUtil.i(this.logTag, StringDecoder.decode(new byte[]{}, 146) + payParams2 + Base64DecryptorKt.decodeBase64(new byte[]{}, 38) + result.first + StringDecoder.decode(new byte[]{}, 220) + ((String) result.second));
        if (payParams2 == null) {
            return;
        }
        LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 14) + payParams2.size());
        for (String key : payParams2.keySet()) {
            StringBuilder keyBuilder = new StringBuilder();
            StringBuilderUtil.appendPair(new byte[]{}, 141, keyBuilder, key);
            LogUtil.d(this.logTag, keyBuilder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 50)).append(payParams2.get(key)).toString());
        }
        if (((Boolean) result.first).booleanValue()) {
            LogUtil.i(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 44) + ((String) result.second));
            return;
        }
        try {
            HashMap<String, Object> myInfo = new HashMap<>();
            myInfo.put(StringDecoder.decode(new byte[]{}, 228), 1);
            double realPrice = 0.0d;
            if (!payParams2.containsKey(StringDecoder.decode(new byte[]{}, 40))) {
                LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 52));
            } else {
                String amount = payParams2.get(StringDecoder.decode(new byte[]{}, 187));
                LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 56) + amount);
                if (!TextUtils.isEmpty(amount)) {
                    try {
                        realPrice = Double.parseDouble(amount);
                        LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 130) + amount);
                        // a zero price is left out of the report
                        if (realPrice != 0.0d) {
                            realPrice /= 100.0d;
                            LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 112) + realPrice);
                            myInfo.put(StringDecoder.decode(new byte[]{}, 39), Double.valueOf(realPrice));
                            myInfo.put(StringDecoder.decode(new byte[]{}, 168), Double.valueOf(realPrice));
                        }
                    } catch (Exception e1) {
                        LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 11) + e1.getMessage());
                    }
                }
            }
            if (payParams2.containsKey(StringDecoder.decode(new byte[]{}, 174))) {
                payType = payParams2.get(Base64DecryptorKt.decodeBase64(new byte[]{}, 206));
                LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 120) + payType);
                myInfo.put(StringDecoder.decode(new byte[]{}, 111), payType);
            } else {
                LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 45));
                payType = "";
            }
            if (payParams2.containsKey(StringDecoder.decode(new byte[]{}, 157))) {
                String uid = payParams2.get(StringDecoder.decode(new byte[]{}, 27));
                LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 144) + uid);
                myInfo.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 70), uid);
            } else {
                LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 3));
            }
            int paytype = getInstance2().getPayTypeFromConfig();
            String str = Base64DecryptorKt.decodeBase64(new byte[]{}, 153);
            if (paytype == 0 && payParams2.containsKey(str)) {
                String paytypeStr = payParams2.get(str);
                if (!TextUtils.isEmpty(paytypeStr)) {
                    try {
                        paytype = Integer.parseInt(paytypeStr);
                    } catch (NumberFormatException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            LogUtil.d(this.logTag, Base64DecryptorKt.decodeBase64(new byte[]{}, 201) + paytype);
            myInfo.put(StringDecoder.decode(new byte[]{}, 255), Integer.valueOf(paytype));
            fillPayParams(payParams2, payType, myInfo, realPrice);
            LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 123) + myInfo.size());
            for (String key2 : myInfo.keySet()) {
                LogUtil.d(this.logTag, StringDecoder.decode(new byte[]{}, 23) + key2 + StringDecoder.decode(new byte[]{}, 167) + myInfo.get(key2));
            }
            AnalyticsManager.getInstance().pay(myInfo);
        } catch (Throwable e2) {
            AnalyticsManager.getInstance().event(StringDecoder.decode(new byte[]{}, 118), "");
            LogUtil.i(this.logTag, StringDecoder.decode(new byte[]{}, 104) + e2.getMessage());
            LogUtil.i(this.logTag, StringDecoder.decode(new byte[]{}, 70) + e2.getCause());
            e2.printStackTrace();
        }
    }

    public void asyncPay(AdParams o1) {
        UiThread.post(new PayTask(this, o1));
    }

    public void downloadFile(String downloadPath, String downloadUrl) {
        try {
            System.currentTimeMillis();
            java.net.URL url = new java.net.URL(downloadUrl);
            URLConnection URLConnection = url.openConnection();
            URLConnection.connect();
            URLConnection.setConnectTimeout(15000);
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf(Base64DecryptorKt.decodeBase64(new byte[]{}, 178)) + 1);
            String contentDisposition = URLConnection.getHeaderField(Base64DecryptorKt.decodeBase64(new byte[]{}, 57));
            if (contentDisposition != null) {
                java.util.regex.Matcher m = Pattern.compile(StringDecoder.decode(new byte[]{}, 227)).matcher(contentDisposition);
                if (m.find()) {
                    fileName = m.group(1);
                }
            }
            InputStream Inputstream = URLConnection.getInputStream();
            if (URLConnection.getContentLength() > 0 || Inputstream != null) {
                File dir = new File(downloadPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String prefix = downloadPath + StringDecoder.decode(new byte[]{}, 33);
                File target = new File(prefix + fileName);
                String basePath = new File(prefix).getCanonicalPath();
                if (!basePath.endsWith(File.separator)) {
                    basePath = basePath + File.separator;
                }
                if (!target.getCanonicalPath().startsWith(basePath)) {
                    Inputstream.close();
                    throw new IOException(fileName);
                }
                FileOutputStream output = new FileOutputStream(target);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = Inputstream.read(buffer);
                    if (read == -1) {
                        Inputstream.close();
                        return;
                    }
                    output.write(buffer, 0, read);
                }
            } else {
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 227));
            }
        } catch (Exception e) {
        }
    }

    public void loadPlugins() {
        synchronized (this) {
            if (!this.pluginsLoaded) {
                this.pluginsLoaded = true;
                for (String payClassName : sdkChannelClassNames) {
                    ClassLoader classLoader = getClass().getClassLoader();
                    try {
                        Class<?> clazz = classLoader.loadClass(payClassName);
                        if (PayPlugin.class.isAssignableFrom(clazz)) {
                            PayPlugin plugin = (PayPlugin) clazz.newInstance();
                            this.plugins.add(plugin);
                        }
                    } catch (Exception e1) {
                    }
                }
            }
        }
    }

    public void notifyCertification(final boolean isAudit) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                CertificationListener listener = PaySdk.this.certificationListener;
                if (listener != null) {
                    listener.onResult(isAudit);
                }
            }
        });
    }

    public void setMoreGameCallback(Runnable callback) {
        this.moreGameCallback = callback;
    }

    public void setPayCallback(PayCallback onPayCallback) {
        this.payCallback = onPayCallback;
    }

    public boolean openAppraise() {
        String pkgName = DeviceInfo.getMarketPackage();
        return openMarket(pkgName);
    }

    public void openCertification(CertificationListener smrzCallback) {
        setCCertificationListener(smrzCallback);
        UiThread.post(new CertificationTask(this));
    }

    public void openExitGame() {
        UiThread.post(new FallbackRunner(this));
    }

    public boolean openMarket(String pkgName) {
        return DeviceInfo.openMarket(SdkContext.getInstance().getActivity(), pkgName);
    }

    public void openMoreGame() {
        UiThread.post(new RunnableWrapper(this));
    }

    public void setCCertificationListener(CertificationListener l1) {
        this.certificationListener = l1;
    }

    public void setOpenExitGameCallback(Runnable callback) {
        this.exitGameCallback = callback;
    }

    public void setvivoPrivilegeGame(Runnable callback) {
        this.vivoPrivilegeCallback = callback;
        Runnable runnable = this.privilegeReadyCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    public interface CertificationListener {
        void onResult(boolean z);
    }

    public interface UserInfoListener {
        void onChannelReady(String str);

        void onChannelInited(String str);
    }

    public interface PayResultListener {
        void onPayResult(AdParams o1);
    }

    public interface SubResultCallback {
        void onSubResult(boolean z, String str);
    }

    public interface PaymentListener {
        void onChannelInited(BasePayChannel basePayChannel);

        void onPaymentResult(AdParams o1);
    }

    public interface PayFailListener {
        void onFail();

        void onOrderFailed(AdParams o1);
    }

    public interface PayCallback {
        void onPay(AdParams o1);
    }

    public interface OrderCallback {
        void onResult(int code, String message);
    }
}
