package ad.express.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import app.ads.bridge.AdSdkBridge;
import app.assetloader.LogUtil;
import ad.core.overlay.AdOverlayManager;
import app.crypto.StringDecoder;
import ad.core.overlay.AdRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BannerAdLoader {

    public void loadBannerAd(AdRequest request) {
        float deviceWidthDp = DensityUtils.getScreenWidthDp(AdOverlayManager.getInstance().getApplication());
        float deviceHeightDp;
        boolean full = false;

        Activity currentActivity = AdSdkBridge.getInstance6().getCurrentActivity();
        if ( currentActivity != null )
        {
            try {
                int i = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
                currentActivity.getWindow().getDecorView().setSystemUiVisibility(i);
                currentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Context context = currentActivity != null ? currentActivity : AdOverlayManager.getInstance().getApplication();
        WindowManager windowManager = (WindowManager) context.getSystemService(NativeStringLoader.decodeString(new byte[]{}, 78));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);

        // 获取屏幕真实的高度
        deviceHeightDp = outMetrics.heightPixels;

        // 判断是否有刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            try {
                WindowInsets windowInsets = currentActivity.getWindow().getDecorView().getRootWindowInsets();
                if(windowInsets != null)
                {
                    DisplayCutout cutout = windowInsets.getDisplayCutout();
                    if(cutout != null)
                    {
                        full = true;
                    }
                }
            }
            catch (Exception e )
            {
                e.printStackTrace();
            }
        }

        if ( !full )
        {
            Boolean checkResult = false;
            String propertyKey = StringDecoder.decodeBase64(new byte[]{}, 97);

            try
            {
                Class.forName(StringDecoder.decodeBase64(new byte[]{}, 39));
                checkResult = true;
            }
            catch (Exception e)
            {
                // 类不存在时跳过反射读取
            }

            int propertyValue = 0;
            if ( checkResult )
            {
                try
                {
                    // 通过反射读取配置值，默认为 0
                    ClassLoader classLoader = context.getClassLoader();
                    Class propertiesClass = classLoader.loadClass(NativeStringLoader.decodeString(new byte[]{}, 12));
                    Class[] paramTypes= { String.class,int.class };
                    Method get = propertiesClass.getMethod(StringDecoder.decodeBase64(new byte[]{}, 233), paramTypes);
                    propertyValue = (Integer) get.invoke(propertiesClass, new String(propertyKey), new Integer(0));
                }
                catch (ClassNotFoundException e)
                {
                    e.printStackTrace();
                }
                catch (NoSuchMethodException e)
                {
                    e.printStackTrace();
                }
                catch (IllegalAccessException e)
                {
                    e.printStackTrace();
                }
                catch (IllegalArgumentException e)
                {
                    e.printStackTrace();
                }
                catch (InvocationTargetException e)
                {
                    e.printStackTrace();
                }
            }

            if ( propertyValue == 1 )
            {
                full = true;
            }

            if ( full == false )
            {
                boolean hasNotch = false;
                try
                {
                    Class notchClass = context.getClassLoader().loadClass(NativeStringLoader.decodeString(new byte[]{}, 118));
                    Method get = notchClass.getMethod(StringDecoder.decodeBase64(new byte[]{}, 117));
                    hasNotch = (Boolean) get.invoke(notchClass);
                }
                catch (Throwable throwable)
                {
                    // 反射失败时视为不支持
                }

                if ( hasNotch )
                {
                    full = true;
                }
                else
                {
                    String featureSource = StringDecoder.decodeBase64(new byte[]{}, 104);
                    String featureName = "";
                    if ( !TextUtils.isEmpty(featureSource) )
                    {
                        String firstReplacement = StringDecoder.decodeBase64(new byte[]{}, 61);
                        String secondReplacement = StringDecoder.decodeBase64(new byte[]{}, 198);
                        if ( featureSource.contains(StringDecoder.decodeBase64(new byte[]{}, 105)) )
                        {
                            featureName = featureSource.replace(NativeStringLoader.decodeString(new byte[]{91, 23, 89, 31}, 130), firstReplacement);
                        }
                        else if ( featureSource.contains(NativeStringLoader.decodeString(new byte[]{-101, -9, -103, -1}, 30)) )
                        {
                            featureName = featureSource.replace(StringDecoder.decodeBase64(new byte[]{}, 212), secondReplacement);
                        }
                    }

                    if ( context.getPackageManager().hasSystemFeature(featureName) || DensityUtils.isMethodAvailable(context) )
                    {
                        full = true;
                    }
                }
            }
        }

        if ( full )
        {
            // 减去状态栏高度
            deviceHeightDp -= DensityUtils.getStatusBarHeight(context);
        }

        // 转换成dp
        deviceHeightDp = DensityUtils.dpToPx(context, deviceHeightDp);

        LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 157) + deviceWidthDp + StringDecoder.decodeBase64(new byte[]{}, 137) + deviceHeightDp );

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(request.getCodeId())
                .setExpressViewAcceptedSize(deviceWidthDp, deviceHeightDp)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative ttAdNative = ttAdManager.createAdNative(AdOverlayManager.getInstance().getApplication());
        ttAdNative.loadExpressDrawFeedAd(adSlot, new ExpressAdListener(request));
    }
}
