package app.analytics.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import app.callback.SuccessCallback;

public abstract class AnalyticsAdapter {


    public abstract boolean init(Context context);


    public abstract void setDebugMode(boolean isDebug);

    public  void setAccountId(String accountId){}


    public  void trackCommonParameter(Map<String, Object> parameters){}


    public  void trackCustomParameter(String parameter){}

    /**
     * Optional; does nothing unless overridden.
     */
    public void setDNAnalyticsInitCallBack(SuccessCallback dnAnalyticsInitCallBack){}

    public void realTimeUpload(String category, HashMap<String, Object> mapRealTimeUploadEvent){}


    public void crashUpload(String category, HashMap<String, Object> mapCrashUploadEvent){}

    public void onPageStart(String page){}

    public void onPageEnd(String page){}

    public abstract void startLevel(String levelName);

    public abstract void finishLevel(String levelName,String finishLevel);

    public abstract void failLevel(String levelName,String cause);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void setPlayerLevel(int level);

    public abstract void event(Context context,String eventId);

    public abstract void event(Context context,String eventId, String label);
    public abstract void event(Context context,String eventId, HashMap<String, String> attributes);
    public abstract void eventValue(Context context,String eventId, HashMap<String, String> attributes, int value);

    public abstract void setOpenGLContext(GL10 gl);


    public abstract void buy(String item, int itemNumber,double priceInVirtualCurrency);

    public abstract void use(String item, int amount, double price);


    public void pay(Map<String, Object> payInfo){}

    public abstract void pay(double real, double virtualCurrency, int payChannel);


    public abstract void pay(double real, String currency, int amount, double virtualCurrency, int payChannel);


    public abstract void bonus(double virtualCurrency, int bonusReason);


    public abstract void bonus(String item, int amount, double virtualCurrency, int bonusReason);


    public abstract void profileSignIn(String accountId);


    public abstract void profileSignIn(String userId, String accountId);


    public abstract void profileSignOff();


    public abstract void applicationOnCreate(Application application);


    public abstract void applicationAttachBaseContext(Application application);

    public void setFirstLaunchEvent(Context context,List<String> whiteEvents){}
}
