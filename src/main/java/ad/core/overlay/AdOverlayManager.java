package ad.core.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.adrender.view.AdView;
import com.ads.msg.data.MessageAd;
import com.talmetec.NativeEngine;
import com.velraria.info.util.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.base.IInApp;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import app.tip.FloatAdHelper;
import app.activity.guard.ConfigLoader;
import app.core.ads.tools.EventReporter;
import app.core.main.remote.RemoteConfig;
import app.di.registry.ComponentRegistry;
import app.ads.callback.AdBridge;
import app.ads.callback.AnalyticsBridge;
import app.ads.callback.MessageQueue;
import app.singleton.SingletonBase;
import app.assetloader.EncryptedAssetLoader;
import app.assetloader.LogUtil;
import app.util.common.AppExecutors;
import app.assetloader.TaskScheduler;
import app.ads.bridge.AdSdkBridge;
import app.config.xml.PromoConfig;
import app.config4.ConfigStore;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class AdOverlayManager extends SingletonBase {
  // ── static state ───────────────────────────────────────────────────────────
  private static final List<String> adNames = new ArrayList<String>();

  // ── instance fields ────────────────────────────────────────────────────────
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  // layout containers per activity, keyed by the activity's hash code
  public ConcurrentHashMap<String, HashMap<String, FrameLayout>> layoutsByActivity
      = new ConcurrentHashMap<String,HashMap<String,FrameLayout>>();
  private Application application = null;
  private List<AdProvider> providers = new ArrayList<AdProvider>();
  private ConcurrentHashMap<Integer, AdRequest> adRequests = new ConcurrentHashMap<Integer, AdRequest>();
  private ConcurrentHashMap<String, String> typeByKey = new ConcurrentHashMap<String, String>();
  private int dialogHeight = -1;
  private boolean adsEnabled = true;
  private int splashState = 1;
  private int viewMode = 0;
  private int savedWidth = -3;

  // ── private helpers ────────────────────────────────────────────────────────

  private void loadProviders() {
    for (String name : adNames) {
      instantiateProvider(name);
    }
  }

  private void attachView(final View view, String key, ViewGroup container) {
    if (container == null) return;

    // clear the container unless the key is one of two shared slots
    if (!Base64DecryptorKt.decodeBase64(new byte[]{}, 48).equals(key) && !NativeStringLoader.decodeString(new byte[]{}, 95).equals(key))
      container.removeAllViews();

    if (NativeStringLoader.decodeString(new byte[]{}, 119).equals(key) || Base64DecryptorKt.decodeBase64(new byte[]{}, 206).equals(key)) {
      try {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (lp == null) {
          lp = new FrameLayout.LayoutParams(-1, -2);
          lp.gravity = 17;
        }
        view.setLayoutParams(lp);
      } catch (Exception e) {
        LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 184), e.getMessage());
      }
    } else if (NativeStringLoader.decodeString(new byte[]{}, 59).equals(key)
               || NativeStringLoader.decodeString(new byte[]{}, 173).equals(key)) {
      // make the view clickable so it consumes clicks
      view.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          // intentionally empty
        }
      });
    }

    View child = view.getParent() != null ? (View) view.getParent() : view;
    container.addView(child);
  }

  private FrameLayout getOrCreateLayout(Activity activity, String key, AdRequest request) {
    PromoConfig sp = PromoConfig.getInstance();
    String dialogClass = sp.getConfigString(NativeStringLoader.decodeString(new byte[]{}, 129));
    String currentClass = activity.getClass().getName();
    StringBuilder builder = new StringBuilder();
    StringBuilderUtil.appendPair(new byte[]{}, 41, builder, dialogClass);
    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 226),
        StringBuilderUtil.buildMessage(new byte[]{}, 139, builder, currentClass));

    // no container for this key inside the configured activity
    if (key.equals(NativeStringLoader.decodeString(new byte[]{}, 196)) && TextUtils.equals(currentClass, dialogClass))
      return null;

    FrameLayout result = null;
    if (request != null) {
      request.getPlacement();
    }

    // per-activity layout map
    String actKey = "" + activity.hashCode();
    HashMap<String, FrameLayout> actLayouts = layoutsByActivity.get(actKey);

    if (actLayouts != null) {
      if (actLayouts.containsKey(key) && request == null) {
        result = actLayouts.get(key);
        if (result.getParent() != null)
          ((ViewGroup) result.getParent()).removeView(result);
        activity.addContentView(result, result.getLayoutParams());
        return result;
      }

      if (request != null && actLayouts.containsKey(request.getPlacement())) {
        result = actLayouts.get(request.getPlacement());
        if (result.getParent() != null)
          ((ViewGroup) result.getParent()).removeView(result);
        activity.addContentView(result, result.getLayoutParams());
        return result;
      }

      if (request != null && (request.getChannel().equals(NativeStringLoader.decodeString(new byte[]{}, 227))
                               || request.getChannel().equals(NativeStringLoader.decodeString(new byte[]{}, 146)))) {
        result = actLayouts.get(request.getPlacement());
        if (result != null) return result;
        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 14),
                                 NativeStringLoader.decodeString(new byte[]{}, 0) + request.getPlacement());
        return createOverlayLayout(request, activity, actLayouts);
      }
    } else {
      // first-time: build all layout slots
      actLayouts = new HashMap<String, FrameLayout>();
      FrameLayout bottomBanner = new FrameLayout(activity);
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
      lp.gravity = 81;
      bottomBanner.setTag(NativeStringLoader.decodeString(new byte[]{}, 158));
      activity.addContentView(bottomBanner, lp);
      actLayouts.put(NativeStringLoader.decodeString(new byte[]{}, 26), bottomBanner);
      actLayouts.put(NativeStringLoader.decodeString(new byte[]{}, 95), bottomBanner);

      FrameLayout dialogContainer = new FrameLayout(activity);
      dialogContainer.setTag(Base64DecryptorKt.decodeBase64(new byte[]{}, 211));
      WindowManager wm = (WindowManager) activity.getSystemService(Base64DecryptorKt.decodeBase64(new byte[]{}, 174));
      DisplayMetrics dm = new DisplayMetrics();
      wm.getDefaultDisplay().getMetrics(dm);
      int sw = dm.widthPixels;
      int sh = dm.heightPixels;
      // sw becomes the shorter side, sh the longer one
      if (sw >= sh) { int tmp = sh; sh = sw; sw = tmp; }
      float ratio = (float) sw / (float) sh;
      if (ratio > 0.8 || PromoConfig.getInstance().getDialogWidth() == 0)
        dialogHeight = sh * 3 / 5;
      else
        dialogHeight = -1;
      LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 147),
                             NativeStringLoader.decodeString(new byte[]{}, 43) + dialogHeight
                             + Base64DecryptorKt.decodeBase64(new byte[]{}, 188) + dm.heightPixels);
      lp = new FrameLayout.LayoutParams(dialogHeight, -2);
      lp.gravity = 81;
      activity.addContentView(dialogContainer, lp);
      actLayouts.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 37), dialogContainer);
      actLayouts.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 208), dialogContainer);

      FrameLayout dialogOverlay = new FrameLayout(activity);
      dialogOverlay.setTag(NativeStringLoader.decodeString(new byte[]{}, 54));
      lp = new FrameLayout.LayoutParams(dialogHeight, -2);
      lp.gravity = 81;
      lp.bottomMargin = 100;
      activity.addContentView(dialogOverlay, lp);
      actLayouts.put(NativeStringLoader.decodeString(new byte[]{}, 145), dialogOverlay);

      FrameLayout overlayDummy = createOverlayLayout(request, activity, actLayouts);

      FrameLayout fullScreen = new FrameLayout(activity);
      fullScreen.setTag(Base64DecryptorKt.decodeBase64(new byte[]{}, 155));
      activity.addContentView(fullScreen, new FrameLayout.LayoutParams(-1, -1));
      actLayouts.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 204), fullScreen);

      FrameLayout fullScreenAlt = new FrameLayout(activity);
      fullScreenAlt.setTag(Base64DecryptorKt.decodeBase64(new byte[]{}, 37));
      activity.addContentView(fullScreenAlt, new FrameLayout.LayoutParams(-1, -1));
      actLayouts.put(NativeStringLoader.decodeString(new byte[]{}, 107), fullScreenAlt);

      FrameLayout splashA = new FrameLayout(activity);
      FrameLayout splashB = new FrameLayout(activity);
      FrameLayout.LayoutParams splashLp = new FrameLayout.LayoutParams(-1, -1);
      splashA.setTag(Base64DecryptorKt.decodeBase64(new byte[]{}, 185));
      splashB.setTag(Base64DecryptorKt.decodeBase64(new byte[]{}, 101));
      activity.addContentView(splashA, splashLp);
      activity.addContentView(splashB, splashLp);
      actLayouts.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 239), splashB);
      actLayouts.put(NativeStringLoader.decodeString(new byte[]{}, 65), splashA);
      actLayouts.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 115), splashA);

      FrameLayout splashTargetA = new FrameLayout(activity);
      FrameLayout.LayoutParams wrapLp = new FrameLayout.LayoutParams(-2, -2);
      splashTargetA.setTag(NativeStringLoader.decodeString(new byte[]{}, 239));
      activity.addContentView(splashTargetA, wrapLp);
      actLayouts.put(NativeStringLoader.decodeString(new byte[]{}, 9), splashTargetA);

      FrameLayout zeroTarget = new FrameLayout(activity);
      activity.addContentView(zeroTarget, new FrameLayout.LayoutParams(1, 1));
      actLayouts.put(NativeStringLoader.decodeString(new byte[]{}, 244), zeroTarget);

      FrameLayout splashTargetB = new FrameLayout(activity);
      activity.addContentView(splashTargetB, new FrameLayout.LayoutParams(-2, -2));
      actLayouts.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 76), splashTargetB);

      FrameLayout captureOverlay = new FrameLayout(activity);
      activity.addContentView(captureOverlay, new FrameLayout.LayoutParams(-1, -1));
      actLayouts.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 193), captureOverlay);

      captureOverlay.setOnTouchListener(new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent ev) { return false; }
      });

      FrameLayout refreshTarget = new FrameLayout(activity);
      FrameLayout.LayoutParams refreshLp = new FrameLayout.LayoutParams(-1, -1);
      refreshTarget.setTag(Base64DecryptorKt.decodeBase64(new byte[]{}, 23));
      activity.addContentView(refreshTarget, refreshLp);
      actLayouts.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 34), refreshTarget);
      actLayouts.put(NativeStringLoader.decodeString(new byte[]{}, 117), refreshTarget);
      layoutsByActivity.put(actKey, actLayouts);

      if (actLayouts.get(key) != null) return actLayouts.get(key);
    }

    // fallback: create a new full-screen layout for this key
    FrameLayout fallback = new FrameLayout(activity);
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
    fallback.setTag(key);
    activity.addContentView(fallback, lp);
    actLayouts.put(key, fallback);
    layoutsByActivity.put(actKey, actLayouts);
    return fallback;
  }

  public static AdOverlayManager getManager() {
    return SingletonBase.getInstance(AdOverlayManager.class);
  }

  public static AdOverlayManager getInstance() {
    return getManager();
  }

  /** Look up an AdRequest from parsed params; forceUpdate controls updating */
  private AdRequest findAdInfo(HashMap<String, String> params, boolean forceUpdate) {
    if (params == null) return null;
    String idStr = params.get(Base64DecryptorKt.decodeBase64(new byte[]{}, 242));
    if (idStr == null) return null;
    int id = Integer.parseInt(idStr);
    AdRequest req = adRequests.get(id);
    if (forceUpdate && req != null && params.size() > 5)
      req.updateParams(params);
    return req;
  }

  private void scheduleRecovery(AdRequest req) {
    if (req != null && req.getChannel().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 114))
        || req.getChannel().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 202))) {
      TaskScheduler.schedule(new Runnable() {
        public void run() { initNative(); }
      }, 2000L);
    }
  }

  /** Build a positioned overlay layout for the request and register it in the layout map */
  private FrameLayout createOverlayLayout(final AdRequest request, Activity activity, HashMap<String, FrameLayout> layouts) {
    if (request == null) return null;
    String posInfo;

    if (!request.getChannel().equals(NativeStringLoader.decodeString(new byte[]{}, 47))
        && !request.getChannel().equals(NativeStringLoader.decodeString(new byte[]{}, 84)))
      return null;

    posInfo = request.getExtra(NativeStringLoader.decodeString(new byte[]{}, 214));
    if (TextUtils.isEmpty(posInfo) || !posInfo.contains(NativeStringLoader.decodeString(new byte[]{}, 116)))
      return null;

    try {
      JSONObject obj = new JSONObject(posInfo);
      WindowManager wm = (WindowManager) activity.getSystemService(Base64DecryptorKt.decodeBase64(new byte[]{}, 84));
      DisplayMetrics dm = new DisplayMetrics();
      wm.getDefaultDisplay().getMetrics(dm);
      int sw = dm.widthPixels;
      int sh = dm.heightPixels;
      // sw becomes the shorter side, sh the longer one
      if (sw >= sh) { int tmp = sh; sh = sw; sw = tmp; }
      float screenRatio = (float) sw / (float) sh;
      if (screenRatio > 0.8)
        dialogHeight = sh * 3 / 5;
      else if (PromoConfig.getInstance().getDialogWidth() != 0)
        dialogHeight = -1;
      else
        dialogHeight = sh * 3 / 5;
      float wPct = (float) sw / 100.0f;
      float hPct = (float) sh / 100.0f;
      FrameLayout overlayLayout = new FrameLayout(activity);
      overlayLayout.setTag(request.getPlacement());
      LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 58),
                             NativeStringLoader.decodeString(new byte[]{}, 14) + dialogHeight
                             + Base64DecryptorKt.decodeBase64(new byte[]{}, 6) + dm.heightPixels);
      FrameLayout.LayoutParams oLp = new FrameLayout.LayoutParams(dialogHeight, -2);
      int anchor = obj.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 167));
      LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 35),
                           Base64DecryptorKt.decodeBase64(new byte[]{}, 115) + anchor);
      int posX, posY, leftMargin, topMargin;
      if (anchor == 0) {
        if (obj.has(NativeStringLoader.decodeString(new byte[]{}, 89)) && obj.has(NativeStringLoader.decodeString(new byte[]{}, 77))) {
          posX = obj.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 7));
          posY = obj.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 147));
          LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 104),
                                 Base64DecryptorKt.decodeBase64(new byte[]{}, 53) + posX + Base64DecryptorKt.decodeBase64(new byte[]{}, 4) + posY);
          if (AdSdkBridge.getInstance().getContext().getResources().getConfiguration().orientation == 2) {
            Log.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 42),
                  Base64DecryptorKt.decodeBase64(new byte[]{}, 102));
            // landscape: margins come from separate percentage values
            topMargin = (int) (obj.getInt(NativeStringLoader.decodeString(new byte[]{}, 83)) * wPct);
            leftMargin = (int) (obj.getInt(NativeStringLoader.decodeString(new byte[]{}, 204)) * hPct);
          } else {
            Log.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 230),
                  NativeStringLoader.decodeString(new byte[]{}, 229));
            // portrait: margins come from the position percentages
            topMargin = (int) (posY * hPct);
            leftMargin = (int) (posX * wPct) - dialogHeight / 2;
          }
        } else {
          posX = dm.widthPixels / 2;
          posY = dm.heightPixels - (int)(hPct * (float) dialogHeight / 2.0f);
          leftMargin = 0; topMargin = 0;
        }
      } else if (anchor == 1) {
        oLp.gravity = 49;
        posX = 0; posY = 0; leftMargin = 0; topMargin = 0;
      } else {
        oLp.gravity = 81;
        posX = 0; posY = 0; leftMargin = 0; topMargin = 0;
      }
      LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 20),
                           NativeStringLoader.decodeString(new byte[]{}, 160) + posX + NativeStringLoader.decodeString(new byte[]{}, 182) + posY);
      LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 207),
                           NativeStringLoader.decodeString(new byte[]{}, 31) + hPct + Base64DecryptorKt.decodeBase64(new byte[]{}, 81) + wPct);
      LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 83),
                           Base64DecryptorKt.decodeBase64(new byte[]{}, 56) + leftMargin + Base64DecryptorKt.decodeBase64(new byte[]{}, 76) + topMargin);
      oLp.leftMargin = leftMargin;
      oLp.topMargin = topMargin;
      activity.addContentView(overlayLayout, oLp);
      layouts.put(request.getPlacement(), overlayLayout);
      return overlayLayout;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /** Returns the view mode of the given instance */
  public static int AdViewHandler(AdOverlayManager self) {
    return self.viewMode;
  }

  private void instantiateProvider(String className) {
    if (className == null) return;
    ClassLoader cl = AdOverlayManager.class.getClassLoader();
    try {
      assert cl != null;
      Class<AdProvider> parentClass = AdProvider.class;
      Class<?> loaded = cl.loadClass(className);
      if (parentClass.isAssignableFrom(loaded)) {
        AdProvider provider = (AdProvider) loaded.newInstance();
        if (provider.init(getCurrentActivity()))
          providers.add(provider);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void handleLayoutType(AdRequest request) {
    String reqType = request.getType();
    String reqChannel = request.getChannel();
    // log the type/channel/position tuple
    StringBuilder builder = new StringBuilder();
    StringBuilderUtil.appendField(new byte[]{}, 17, builder, reqType);
    StringBuilderUtil.appendField(new byte[]{}, 54, builder, reqChannel);
    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 191),
                        builder
                        .append(Base64DecryptorKt.decodeBase64(new byte[]{}, 185))
                        .append(request.getPosition())
                        .toString());

    if (TextUtils.equals(reqType, Base64DecryptorKt.decodeBase64(new byte[]{}, 237)) ||
        TextUtils.equals(reqType, NativeStringLoader.decodeString(new byte[]{}, 108)) ||
        TextUtils.equals(reqChannel, NativeStringLoader.decodeString(new byte[]{}, 114)) ||
        TextUtils.equals(reqChannel, Base64DecryptorKt.decodeBase64(new byte[]{}, 121))) {
      try {
        int pos = request.getPosition();
        if (Base64DecryptorKt.decodeBase64(new byte[]{}, 143).equals(reqChannel)) {
          request.setParam(Base64DecryptorKt.decodeBase64(new byte[]{}, 15), ""+pos);
        }
        FrameLayout layout = createLayoutFor(Base64DecryptorKt.decodeBase64(new byte[]{}, 248), request);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layout.getLayoutParams();
        if (!request.getPlacement().startsWith(NativeStringLoader.decodeString(new byte[]{}, 100))) return;
        if (pos >= 100) {
          int extra = pos - 100;
          request.setParam(Base64DecryptorKt.decodeBase64(new byte[]{}, 83), ""+extra);
          lp.gravity = 49;
        } else {
          lp.gravity = 81;
        }
        layout.setLayoutParams(lp);
        String config = request.getExtra(Base64DecryptorKt.decodeBase64(
            new byte[]{111, 100, 83, 108, 51, 76, 118, 111, 112, 88, 52, 47, 73, 88, 75, 71, 10}, 33));
        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 215),
                             NativeStringLoader.decodeString(new byte[]{}, 216) + config);
        if (TextUtils.isEmpty(config)) return;
        JSONObject cfg = new JSONObject(config);
        if (cfg.optInt(NativeStringLoader.decodeString(
            new byte[]{-63, -92, -56, -79, -36, -112, -35, 16, 92, 81, 4}, 113)) == 1) {
          lp.gravity = 49;
          layout.setLayoutParams(lp);
        }
      } catch (Exception e) {
        LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 149),
                             NativeStringLoader.decodeString(new byte[]{}, 249), e);
      }
    }
  }

  private AdRequest findAdInfo(HashMap<String, String> params) {
    return findAdInfo(params, true);
  }

  // ── public API ─────────────────────────────────────────────────────────────

  public boolean isSupported() { return false; }

  public void loadAdNames() {
    adNames.clear();
    List<String> xmlResults = null;
    try {
      String rawXml = PromoConfig.getInstance()
                          .getConfigString(Base64DecryptorKt.decodeBase64(new byte[]{}, 118));
      xmlResults = EncryptedAssetLoader.loadMode(application, rawXml);
      LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 55),
                           NativeStringLoader.decodeString(new byte[]{}, 80) + xmlResults.size());
      for (int i = 0; i < xmlResults.size(); ++i) {
        String xmlStr = xmlResults.get(i);
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setExpandEntityReferences(false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        Document doc = db.parse(new ByteArrayInputStream(xmlStr.getBytes()));
        Element root = doc.getDocumentElement();
        if (root != null) {
          NodeList nodes = root.getElementsByTagName(Base64DecryptorKt.decodeBase64(new byte[]{}, 190));
          Element node = (Element) nodes.item(0);
          if (node != null && !adNames.contains(node.getTextContent())) {
            adNames.add(node.getTextContent());
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void activityOnCreate(Activity activity) {
  }

  public void activityOnDestroy(Activity activity) {
    // notify all providers
    for (AdProvider p : providers) {
      if (p != null) p.onDestroy();
    }
    if (activity != null) {
      layoutsByActivity.remove("" + activity.hashCode());
    }
  }

  public void activityOnPause(Activity activity) {
    for (AdProvider p : providers) {
      if (p != null) p.onPause();
    }
  }

  public void activityOnResume(Activity activity) {
    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 166),
                        NativeStringLoader.decodeString(new byte[]{}, 34));
    for (AdProvider p : providers) {
      if (p != null) p.onResume();
    }
    FloatAdHelper.getInstance().showAd(activity);
  }

  public void applicationAttachBaseContext(Application app, Context base) {
    application = app;
    loadAdNames();
    loadProviders();
    // attach each provider
    if (providers.size() > 0) {
      for (int i = 0; i < providers.size(); ++i)
        providers.get(i).applicationAttachBaseContext(app, base);
    }
    // flush the logger and load configs
    MessageQueue logger = ComponentRegistry.messageQueue;
    if (logger != null) logger.flush();
    ConfigLoader.loadConfigs();
  }

  public void applicationOnCreate(Application app) {
    application = app;
    if (providers.size() > 0) {
      for (int i = 0; i < providers.size(); ++i)
        providers.get(i).applicationOnCreate(app);
    }
  }

  public void closeAD(String urlParams) {
    final AdRequest req = findAdInfo(ConfigLoader.parseJsonToMap(urlParams));
    if (req != null) {
      synchronized (this) {
        AppExecutors.runOnMainThread(new Runnable() {
          public void run() { closeAdInternal(req); }
        });
      }
    }
  }

  public void dispatchTouchEvent(MotionEvent ev) {
    LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 35),
                         NativeStringLoader.decodeString(new byte[]{}, 167));
    for (AdProvider p : providers) {
      if (p != null) p.dispatchTouchEvent(ev);
    }
  }

  public Application getApplication() { return application; }

  public Context getContext() { return application; }

  public Activity getActivity() { return getCurrentActivity(); }

  public Activity getOverlayView() { return getCurrentActivity(); }

  public FrameLayout getRootContainer(String key) { return getLayoutForKey(key); }

  public void removeCache(int id) { adRequests.remove(id); }

  public void showAds() { refreshAds(false); }

  /** Load ad info for the specified place */
  public AdInfo2 parseAdInfo(String key, int width, int height, int adType, int layout) {
    HashMap<String, String> params = ConfigLoader.parseJsonToMap(
        NativeEngine.encodeAdQuery(key, width, height, adType, layout, 0));
    if (params.containsKey(Base64DecryptorKt.decodeBase64(new byte[]{}, 163))) {
      AdRequest req = new AdRequest(params);
      return getAdInfoFor(req);
    }
    LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 83),
                        StringBuilderUtil.buildMessage(new byte[]{}, 12, new StringBuilder(), key));
    return null;
  }

  public int getViewMode() { return viewMode; }

  public ViewActionListener createActionListener(final AdRequest req) {
    return new ViewActionListener() {
      public Activity getActivity() { return getCurrentActivity(); }
      public ViewGroup getContainer() { return getLayoutForKey(req.getChannel()); }

      public void onAction(View actionView, String url) {
        LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 174),
                           NativeStringLoader.decodeString(new byte[]{}, 107));
        if (req != null && (req.getType().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 79))
                              || req.getType().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 171))
                              || req.getChannel().equals(NativeStringLoader.decodeString(new byte[]{}, 24)))) {
          req.onActionStart();
        }

        if (req.getPlacement().equals(NativeStringLoader.decodeString(new byte[]{}, 131))
            || req.getPlacement().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 95))) {
          if (req.isCached()) {
            getManager().attachWithRequest(actionView, NativeStringLoader.decodeString(new byte[]{}, 176), req);
          } else {
            getManager().attachWithRequest(actionView, url, req);
          }
        } else if (req.getPlacement().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 186))) {
          getManager().attachViewToKey(actionView, Base64DecryptorKt.decodeBase64(new byte[]{}, 2));
        } else if (req.getPlacement().contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 99))) {
          getManager().attachViewToKey(actionView, NativeStringLoader.decodeString(new byte[]{}, 79));
        } else if (req.getPlacement().contains(NativeStringLoader.decodeString(new byte[]{}, 78))) {
          actionView.setAlpha(0.0f);
          getManager().attachViewToKey(actionView, NativeStringLoader.decodeString(new byte[]{}, 218));
        } else if (req.getChannel().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 38))
                   && req.isAutoShow()) {
          getManager().attachViewToKey(actionView, NativeStringLoader.decodeString(new byte[]{}, 112));
          LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 59),
                               NativeStringLoader.decodeString(new byte[]{}, 183));
        } else if (req.getPlacement().equals(NativeStringLoader.decodeString(new byte[]{}, 215))
                   || req.getPlacement().equals(NativeStringLoader.decodeString(new byte[]{}, 61))) {
          getManager().attachViewToKey(actionView, NativeStringLoader.decodeString(new byte[]{}, 74));
        } else if (req.getChannel().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 78))
                   || req.getChannel().equals(NativeStringLoader.decodeString(new byte[]{}, 149))) {
          getManager().attachWithRequest(actionView, url, req);
        } else {
          getManager().attachViewToKey(actionView, url);
        }
      }
    };
  }

  public boolean handleAdAction(AdRequest req, final ViewActionListener listener) {
    // pre-check via adBridge
    AdBridge bridge = ComponentRegistry.adBridge;
    if (bridge != null && bridge.isReady() && ComponentRegistry.adBridge.isAvailable(req.getPlacement())
        && !req.isVisible()) {
      req.setStatus(NativeStringLoader.decodeString(new byte[]{}, 59), "");
      LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 253),
                           NativeStringLoader.decodeString(new byte[]{}, 104));
      req.markFailed();
      return false;
    }

    final AdRequest found = findAdRequest(req.getId());
    if (found == null) {
      LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 185),
                           Base64DecryptorKt.decodeBase64(new byte[]{}, 255));
      return false;
    }

    HashMap<String, String> savedParams = found.getParams();
    if (!req.getChannel().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 228))) {
      ConfigStore.init(savedParams);
    }
    found.update(req);
    final String providerKey = found.getProviderName();
    if (adRequests.size() > 30) cleanupExpired();
    LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 91),
                         Base64DecryptorKt.decodeBase64(new byte[]{}, 239) + found.getAdId());
    scheduleRecovery(found);
    final AdProvider provider = findProvider(providerKey);
    String adType = found.getType();
    handleLayoutType(found);

    if (provider == null) {
      found.setStatus("", NativeStringLoader.decodeString(new byte[]{}, 164) + providerKey);
      LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 197),
                           StringBuilderUtil.buildMessage(new byte[]{}, 106, new StringBuilder(), providerKey));
      NativeBridge.getInstance().startTask(found.getId());
      return false;
    }

    found.prepare();
    EventReporter.reportEvent(req.getPlacement(), String.valueOf(req.getAdId()), Base64DecryptorKt.decodeBase64(new byte[]{}, 23), 3);

    if (adType.equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 122))
        || adType.equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 80))) {
      return NativeBridge.getInstance().submitAsync(found, listener);
    }

    AdInfo2 info = getAdInfoFor(req);
    if (info != null && TextUtils.equals(NativeStringLoader.decodeString(new byte[]{}, 42), found.getType())) {
      return NativeBridge.getInstance().submitAsync(found, listener);
    }

    found.markShowing();
    TaskScheduler.execute(new Runnable() {
      public void run() {
        if (listener != null)
          provider.openAD(found, listener);
        else
          provider.openAD(found, createActionListener(found));
      }
    });
    return true;
  }

  public void loadAdFromKey(String key) {
    List<AdRequest> requests = getManager().findAdRequests(key);
    AdRequest first = null;
    if (requests != null && !requests.isEmpty()) {
      first = requests.get(0);
      if (requests.size() > 1)
        first.setParam(Base64DecryptorKt.decodeBase64(new byte[]{}, 223), key);
    }
    HashMap<String, String> params = ConfigLoader.parseJsonToMap(key);
    if (first != null) {
      first.updateParams(params);
      final AdRequest req = first;
      synchronized (this) {
        AppExecutors.runOnMainThread(new Runnable() {
          public void run() { handleAdAction(req, createActionListener(req)); }
        });
      }
    }
  }

  /** Ask the request's provider to check the ad */
  public void checkAd(String urlParams) {
    final AdRequest req = findAdInfo(ConfigLoader.parseJsonToMap(urlParams));
    if (req != null) {
      synchronized (this) {
        AppExecutors.runOnMainThread(new Runnable() {
          public void run() {
            String providerName = req.getProviderName();
            AdProvider provider = findProvider(providerName);
            if (provider != null)
              provider.checkAD(req);
            else
              LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 20),
                                   StringBuilderUtil.buildMessage(new byte[]{}, 159, new StringBuilder(), providerName));
          }
        });
      }
    }
  }

  public FrameLayout getLayoutForKey(String key) {
    Activity activity = getCurrentActivity();
    if (activity == null) return null;
    if ((!key.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 147)) && !key.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 30)))
        || activity instanceof IInApp) {
      return getOrCreateLayout(activity, key, null);
    }
    return null;
  }

  public int getAdState(int adId) {
    AdRequest req = findAdRequest(adId);
    if (req == null) return 0;
    return req.getRenderState();
  }

  public void releaseAd(AdRequest req) {
    if (req == null) return;
    int id = req.getId();
    if (adRequests.containsKey(id))
      adRequests.remove(id);
    String type = req.getType();
    if (type.equalsIgnoreCase(Base64DecryptorKt.decodeBase64(new byte[]{}, 116))
        || type.equalsIgnoreCase(Base64DecryptorKt.decodeBase64(new byte[]{}, 230))) {
      NativeBridge.getInstance().startTask(id);
    }
    req.destroy();
  }

  public void applyAdAction(String urlParams, boolean success, int progress) {
    AdRequest req = findAdInfo(ConfigLoader.parseJsonToMap(urlParams), false);
    if (req != null) {
      if (success)
        req.onSuccess();
      else
        req.setProgress(progress);
    }
  }

  /** Discard an ad and clear it from its provider */
  public void dismissAdByKey(final String urlParams) {
    AdRequest req = findAdInfo(ConfigLoader.parseJsonToMap(urlParams));
    if (req != null) {
      req.release();
      AdManager.getInstance().onDiscard(req);
    }
    if (req == null) return;
    final String providerName = req.getProviderName();
    final AdProvider provider = findProvider(providerName);
    final AdRequest parent = req.getParentRequest();
    if (provider != null) {
      AppExecutors.runOnMainThread(new Runnable() {
        public void run() {
          try {
            String type = parent.getType();
            if (type.equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 222))
                || type.equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 178))) {
              NativeBridge.getInstance().startTask(parent.getId());
            }
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 148),
                                 NativeStringLoader.decodeString(new byte[]{}, 71) + providerName + Base64DecryptorKt.decodeBase64(new byte[]{}, 170)
                                 + parent.getPlacement() + Base64DecryptorKt.decodeBase64(new byte[]{}, 65)
                                 + parent.getType() + NativeStringLoader.decodeString(new byte[]{}, 234)
                                 + parent.getChannel());
            provider.clearTimeOutAd(parent);
            cleanupExpired();
          } catch (Throwable t) {
            LogUtil.logDebugThrowable(Base64DecryptorKt.decodeBase64(new byte[]{}, 92),
                                 NativeStringLoader.decodeString(new byte[]{}, 94), t);
          }
        }
      });
    }
  }

  public Activity getCurrentActivity() {
    AdSdkBridge holder = AdSdkBridge.getInstance();
    Activity activity = holder.getActivity();
    if (activity != null) {
      LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 50),
                          Base64DecryptorKt.decodeBase64(new byte[]{}, 145) + activity.getLocalClassName());
    }
    return activity == null ? AdManager.getInstance().getActivity() : activity;
  }

  public boolean isEnabledFlag() { return adsEnabled; }

  /** Whether ads are switched off, so that none may show. */
  public boolean isBlocked() { return !adsEnabled; }

  public boolean loadFromSource(final AdSource source) {
    AdBridge bridge = ComponentRegistry.adBridge;
    if (bridge != null) bridge.reset();
    AnalyticsBridge analytics = ComponentRegistry.analyticsBridge;
    if (analytics != null) analytics.flush();
    RemoteConfig.fetchServerConfig();
    RemoteConfig.fetchRemoteConfig();

    final AdProvider provider = findProvider(source.getProviderKey());
    if (provider != null) {
      AppExecutors.runOnMainThread(new Runnable() {
        public void run() { provider.loadAdSource(source); }
      });
      return true;
    }
    return false;
  }

  public AdInfo2 getAdInfoFor(AdRequest req) {
    if (req != null) {
      LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 142),
                       Base64DecryptorKt.decodeBase64(new byte[]{}, 161) + req.getId()
                        + NativeStringLoader.decodeString(new byte[]{}, 5) + req.getType());
      AdInfo2 info = (AdInfo2) NativeBridge.getInstance().queryValue(req.getId());
      if (info != null) info.getRequest().attach(req);
      return info;
    }
    LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 6),
                         NativeStringLoader.decodeString(new byte[]{}, 52));
    return null;
  }

  public void registerAd(String urlParams) {
    final AdRequest req = new AdRequest();
    if (req.setKey(urlParams)) {
      synchronized (this) {
        adRequests.put(req.getId(), req);
        if (typeByKey != null)
          typeByKey.put("" + req.getKey(),
                        req.getType() + Base64DecryptorKt.decodeBase64(new byte[]{}, 47) + req.getAdUnit());
        AppExecutors.runOnMainThread(new Runnable() {
          public void run() {
            String providerName = req.getProviderName();
            AdProvider provider = findProvider(providerName);
            if (provider != null) {
              // these types report their load result through a callback
              if (req.getType().equals(NativeStringLoader.decodeString(new byte[]{}, 37))
                  || req.getType().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 85))
                  || req.getType().contains(NativeStringLoader.decodeString(new byte[]{}, 134))
                  || req.getType().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 31))) {
                req.setAdConfig(new AdRequest.AdConfig() {
                  public void onLoaded(AdInfo2 info) {
                    NativeBridge.getInstance().setProperty(req.getId(), info);
                    LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 177),
                                         StringBuilderUtil.describeRequest(req, new StringBuilder()
                                             .append(Base64DecryptorKt.decodeBase64(new byte[]{}, 59))));
                  }
                  public void onError(String a, String b) {
                    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 112),
                                         StringBuilderUtil.describeRequest(req, new StringBuilder()
                                             .append(NativeStringLoader.decodeString(new byte[]{}, 11))));
                  }
                });
              }
              req.markRendered();
              provider.loadAD(req);
              AdTypeTracker.getInstance().recordEvent(req.getType());
            } else {
              req.setError("", Base64DecryptorKt.decodeBase64(new byte[]{}, 58) + providerName);
              LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 136),
                                   StringBuilderUtil.buildLine(new byte[]{}, 58, new StringBuilder(), providerName));
            }
          }
        });
      }
    }
  }

  public FrameLayout createLayoutFor(String key, AdRequest request) {
    Activity activity = AdSdkBridge.getInstance().getCurrentActivity();
    LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 38),
                         Base64DecryptorKt.decodeBase64(new byte[]{}, 58) + activity.getLocalClassName());
    if (!key.equals(NativeStringLoader.decodeString(new byte[]{}, 53)) || activity instanceof IInApp) {
      if (!key.equals(NativeStringLoader.decodeString(new byte[]{}, 17))) {
        return getOrCreateLayout(activity, key, request);
      }
    }
    return null;
  }

  public boolean isAdReady(AdRequest req) {
    return NativeBridge.getInstance().isReady(req);
  }

  public AdRequest findAdRequest(int id) {
    if (id < 0) return null;
    return adRequests.get(id);
  }

  public int getRefreshMode() { return splashState; }

  public void onEvent(String eventName) {
  }

  public void sendEvent(String jsonData) {
    NativeBridge.getInstance().updateConfig(jsonData);
  }

  public boolean executeAd(AdInfo2 adInfo, ViewActionListener listener) {
    if (adInfo == null || adInfo.getRequest() == null) return false;
    try {
      AdRequest newReq = adInfo.getRequest();
      AdRequest existing = findAdRequest(newReq.getId());
      HashMap<String, String> params = newReq.getParams();
      if (!newReq.getChannel().equals(NativeStringLoader.decodeString(new byte[]{}, 91))) {
        ConfigStore.init(params);
      }
      existing.update(newReq);
      if (adRequests.size() > 30) cleanupExpired();
      LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 73),
                           NativeStringLoader.decodeString(new byte[]{}, 109) + newReq);
      scheduleRecovery(newReq);
      return NativeBridge.getInstance().executeTask(adInfo, listener);
    } catch (Exception e) {
      return false;
    }
  }

  public void attachViewToKey(View view, String key) {
    ViewGroup container = getLayoutForKey(key);
    attachView(view, key, container);
  }

  public void applyLayoutParams(FrameLayout layout) {
    if (layout == null) return;
    if (viewMode == 1) {
      FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layout.getLayoutParams();
      LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 94),
                           Base64DecryptorKt.decodeBase64(new byte[]{}, 137) + dialogHeight
                           + Base64DecryptorKt.decodeBase64(new byte[]{}, 54) + lp.width
                           + NativeStringLoader.decodeString(new byte[]{}, 130) + savedWidth);
      lp.height = -2;
      lp.width = savedWidth == -3 ? dialogHeight : savedWidth;
      savedWidth = -3;
      layout.setLayoutParams(lp);
    } else {
      if (viewMode == 2) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layout.getLayoutParams();
        lp.height = -2;
        lp.width = savedWidth == -3 ? dialogHeight : savedWidth;
        savedWidth = -3;
        layout.setLayoutParams(lp);
      }
      layout.setVisibility(View.VISIBLE);
    }
  }

  public ConcurrentHashMap<Integer, AdRequest> getAdMap() { return adRequests; }

  public AdProvider findProvider(String name) {
    for (AdProvider provider : providers) {
      if (provider != null && provider.getName().equalsIgnoreCase(name))
        return provider;
    }
    return null;
  }

  public void cleanupExpired() {
    synchronized (this) {
      Iterator<Integer> it = adRequests.keySet().iterator();
      while (it.hasNext()) {
        Integer key = it.next();
        AdRequest req = adRequests.get(key);
        if (req != null && (req.getState() == AdRequest.STATE_PENDING
                                 || req.getState() == AdRequest.STATE_ACTIVE)) {
          req.destroy();
          it.remove();
        }
      }
    }
  }

  public void setEnabled(boolean enabled) { this.adsEnabled = enabled; }

  public void toggleLayout() {
    AppExecutors.runOnMainThread(new Runnable() {
      public void run() {
        FrameLayout layout = getLayoutForKey(NativeStringLoader.decodeString(new byte[]{}, 55));
        Log.i(Base64DecryptorKt.decodeBase64(new byte[]{}, 153),
              NativeStringLoader.decodeString(new byte[]{}, 232) + AdViewHandler(AdOverlayManager.this));
        if (layout != null) {
          if (AdViewHandler(AdOverlayManager.this) != 1) {
            layout.setVisibility(View.INVISIBLE);
          } else {
            ViewGroup.LayoutParams lp = layout.getLayoutParams();
            lp.height = 1; lp.width = 1;
            layout.setLayoutParams(lp);
          }
        }
      }
    });
  }

  public void onStatus(String data, int code) {
  }

  public int[] initNative() {
    try {
      Class<?> cls = Class.forName(Base64DecryptorKt.decodeBase64(new byte[]{}, 21));
      Method m = cls.getDeclaredMethod(Base64DecryptorKt.decodeBase64(new byte[]{}, 32));
      m.invoke(cls.newInstance());
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    } catch (Throwable t) {
      // errors are ignored
    }
    return new int[]{0, 0};
  }

  public void showLayout() {
    AppExecutors.runOnMainThread(new Runnable() {
      public void run() {
        FrameLayout layout = getLayoutForKey(Base64DecryptorKt.decodeBase64(new byte[]{}, 88));
        if (layout != null) {
          if (AdViewHandler(AdOverlayManager.this) != 1) {
            layout.setVisibility(View.VISIBLE);
          } else {
            ViewGroup.LayoutParams lp = layout.getLayoutParams();
            lp.height = -1; lp.width = -1;
            layout.setLayoutParams(lp);
          }
          layout.requestLayout();
          if (layout.getChildCount() > 0 && getRefreshMode() == 1)
            showAds();
        }
      }
    });
  }

  /** Registers a request the app made itself and has its adapter load it; the outcome goes to the callback. */
  public void register(final AdRequest req, AdRequest.AdConfig callback) {
    adRequests.put(req.getId(), req);
    req.setAdConfig(callback);
    AppExecutors.runOnMainThread(new Runnable() {
      public void run() {
        AdProvider provider = findProvider(req.getProviderName());
        if (provider == null) {
          req.setError("", req.getProviderName());
          return;
        }
        req.markRendered();
        provider.loadAD(req);
      }
    });
  }

  public void closeAd(AdInfo2 info) {
    if (info != null && info.getRequest() != null) closeAdInternal(info.getRequest());
  }

  public void showMsgAd(MessageAd messageAd, ViewActionListener listener) {
    handleAdAction(messageAd.getAdRequest(), listener);
  }

  /** A view that the loaded ad is drawn into. */
  public AdView createView(AdInfo2 info) {
    final AdView view = new AdView(application);
    if (info != null) executeAd(info, new ViewActionListener() {
      public Activity getActivity() { return getCurrentActivity(); }
      public ViewGroup getContainer() { return view; }
      public void onAction(View adView, String url) { view.removeAllViews(); view.addView(adView); }
    });
    return view;
  }

  public AdInfo2 loadAdInfo(String key) { return parseAdInfo(key, 0, 0, 0, 0); }

  public void showSplashLayouts() {
    if (splashState == 1) return;
    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 62),
                        Base64DecryptorKt.decodeBase64(new byte[]{}, 76));
    splashState = 1;
    AppExecutors.runOnMainThread(new Runnable() {
      public void run() {
        FrameLayout panel = getLayoutForKey(Base64DecryptorKt.decodeBase64(new byte[]{}, 155));
        FrameLayout bottom = getLayoutForKey(Base64DecryptorKt.decodeBase64(new byte[]{}, 135));
        boolean hasChildren = (panel != null && panel.getChildCount() > 0)
                                || (bottom != null && bottom.getChildCount() > 0);
        if (hasChildren) {
          showAds();
          return;
        }
        FrameLayout container = getLayoutForKey(Base64DecryptorKt.decodeBase64(new byte[]{}, 25));
        FrameLayout container2 = getLayoutForKey(NativeStringLoader.decodeString(new byte[]{}, 100));
        applyLayoutParams(container);
        applyLayoutParams(container2);
      }
    });
  }

  public ConcurrentHashMap<String, String> getTypeMap() { return typeByKey; }

  public void refreshAds(final boolean force) {
    String deviceId = DeviceInfo.getDeviceId();
    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 5),
                         StringBuilderUtil.buildMessage(new byte[]{}, 100, new StringBuilder(), deviceId));
    if (!force && DeviceInfo.readVersionFromAssets(AdSdkBridge.getInstance().getContext()) == 0
        && !deviceId.contains(NativeStringLoader.decodeString(new byte[]{}, 213))
        && !deviceId.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 3))) {
      LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 28),
                           NativeStringLoader.decodeString(new byte[]{}, 212));
      return;
    }
    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 235),
                        NativeStringLoader.decodeString(new byte[]{}, 56));
    if (splashState != 0) {
      LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 113),
                          NativeStringLoader.decodeString(new byte[]{}, 156));
      splashState = 0;
      AppExecutors.runOnMainThread(new Runnable() {
        public void run() {
          FrameLayout refresh1 = getLayoutForKey(Base64DecryptorKt.decodeBase64(new byte[]{}, 70));
          FrameLayout refresh2 = getLayoutForKey(NativeStringLoader.decodeString(new byte[]{}, 21));
          hideLayout(refresh1, force);
          hideLayout(refresh2, force);
        }
      });
    }
  }

  public void setViewMode(int newViewMode) { this.viewMode = newViewMode; }

  public void closeAdInternal(AdRequest request) {
    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 205),
                         Base64DecryptorKt.decodeBase64(new byte[]{}, 30) + request);
    AdRequest stored = findAdRequest(request.getId());
    if (stored != null
        && (request.getState() != AdRequest.STATE_PENDING && stored.getState() != AdRequest.STATE_PENDING
             || !stored.getStyle().equalsIgnoreCase(Base64DecryptorKt.decodeBase64(new byte[]{}, 160))
             && !stored.getStyle().equalsIgnoreCase(Base64DecryptorKt.decodeBase64(new byte[]{}, 40))
             && !stored.getStyle().equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 212)))) {
      stored.update(request);
      String providerKey = stored.getProviderName();
      AdProvider provider = findProvider(providerKey);
      StringBuilder builder = new StringBuilder();
      StringBuilderUtil.appendPair(new byte[]{}, 54, builder, providerKey);
      LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 26),
                           builder
                            .append(Base64DecryptorKt.decodeBase64(new byte[]{}, 5))
                            .append(request.getPlacement())
                            .append(Base64DecryptorKt.decodeBase64(new byte[]{}, 208))
                            .append(request.getType())
                            .append(Base64DecryptorKt.decodeBase64(new byte[]{}, 242))
                            .append(request.getChannel())
                            .toString());
      String type = stored.getType();
      if (type.equalsIgnoreCase(Base64DecryptorKt.decodeBase64(new byte[]{}, 174))
          || TextUtils.equals(stored.getType(), Base64DecryptorKt.decodeBase64(new byte[]{}, 189))
          || (TextUtils.equals(stored.getType(), NativeStringLoader.decodeString(new byte[]{}, 153))
               && getAdInfoFor(request) != null)) {
        NativeBridge.getInstance().cancelTask(stored.getId());
      } else if (provider != null) {
        provider.closeAD(stored);
      } else {
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 219),
                             StringBuilderUtil.buildMessage(new byte[]{}, 180, new StringBuilder(), providerKey));
      }
    }
  }

  public AdRequest getAdRequestByKey(String key) {
    if (TextUtils.isEmpty(key)) return null;
    return findAdInfo(ConfigLoader.parseJsonToMap(key));
  }

  public void hideLayout(FrameLayout layout, boolean forceHide) {
    String deviceId = DeviceInfo.getDeviceId();
    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 159),
                         StringBuilderUtil.buildMessage(new byte[]{}, 88, new StringBuilder(), deviceId));
    if (!forceHide && DeviceInfo.readVersionFromAssets(AdSdkBridge.getInstance().getContext()) == 0
        && !deviceId.contains(NativeStringLoader.decodeString(new byte[]{}, 131))
        && !deviceId.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 162))) {
      LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 52),
                           NativeStringLoader.decodeString(new byte[]{}, 210));
      return;
    }
    if (layout != null) {
      if (viewMode == 1) {
        // shrink to 1x1 and remember the previous width
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        if (savedWidth == -3) savedWidth = lp.width;
        lp.height = 1; lp.width = 1;
        layout.setLayoutParams(lp);
      } else {
        if (viewMode == 2) {
          ViewGroup.LayoutParams lp = layout.getLayoutParams();
          if (savedWidth == -3) savedWidth = lp.width;
          lp.height = 1; lp.width = 1;
          layout.setLayoutParams(lp);
        }
        layout.setVisibility(View.GONE);
      }
    }
  }

  public void forwardEvent(String data) { sendEvent(data); }

  /** Attach an ad view to the container for the given key and request */
  public void attachWithRequest(View view, String key, AdRequest req) {
    FrameLayout container = createLayoutFor(key, req);
    attachView(view, key, container);
  }

  /** Find every ad request matching a string of batch params */
  public List<AdRequest> findAdRequests(String keysStr) {
    if (TextUtils.isEmpty(keysStr)) return null;
    String[] parts = keysStr.split(Base64DecryptorKt.decodeBase64(new byte[]{}, 60));
    List<AdRequest> results = new ArrayList<AdRequest>();
    for (String part : parts) {
      AdRequest req = findAdInfo(ConfigLoader.parseJsonToMap(part));
      if (req != null) results.add(req);
    }
    if (results.isEmpty()) {
      AdRequest base = findAdInfo(ConfigLoader.parseJsonToMap(keysStr));
      if (base != null) results.add(base);
    }
    return results;
  }
}
