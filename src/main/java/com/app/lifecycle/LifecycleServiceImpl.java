package com.app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pay.core.PaySdk;
import com.razerdp.annotations.modules.ServiceImpl;

import app.request.signing.ResultNotifier;
import app.callback.extra.ProgressListener;
import app.ads.callback.ExtendedActivityCallback;

/**
 * 生命周期服务实现类：实现应用与页面生命周期回调并委托给GiftPayCharge处理
 */
@ServiceImpl
public class LifecycleServiceImpl implements ExtendedActivityCallback {

    @Override
    public void onAppCreate(Application application, Context context) {
        // 调用GiftPayCharge的applicationAttachBaseContext方法，传递Application和Context
        PaySdk.getInstance2().applicationAttachBaseContext(application, context);
    }

    @Override
    public void init(Context context) {
        // 调用GiftPayCharge的init方法，传递Context参数
        PaySdk.getInstance2().init(context);
    }

    @Override
    public void onAppInit(Application application) {
        // 调用GiftPayCharge的applicationOnCreate方法，传递Application对象
        PaySdk.getInstance2().applicationOnCreate(application);
    }

    @Override
    public void setUserListener(ProgressListener listener) {
        // 调用ResultNotifier的addListener方法，传递ProgressListener参数
        ResultNotifier.getInstance().addListener(listener);
    }

    @Override
    public void onCreate(Activity activity) {
        // 调用GiftPayCharge的activityOnCreate方法，传递Activity对象
        PaySdk.getInstance2().activityOnCreate(activity);
    }

    @Override
    public void onResume(Activity activity) {
        // 调用GiftPayCharge的activityOnResume方法，传递Activity对象
        PaySdk.getInstance2().activityOnResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        // 调用GiftPayCharge的activityOnPause方法，传递Activity对象
        PaySdk.getInstance2().activityOnPause(activity);
    }

    @Override
    public void onStop() {
        // 仅获取GiftPayCharge实例
        PaySdk.getInstance2();
    }

    @Override
    public void onDestroy(Activity activity) {
        // 调用GiftPayCharge的activityOnDestroy方法，传递Activity对象
        PaySdk.getInstance2().activityOnDestroy(activity);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        // 调用GiftPayCharge的activityOnNewIntent方法，传递Activity和Intent对象
        PaySdk.getInstance2().activityOnNewIntent(activity, intent);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // 调用GiftPayCharge的activityOnActivityResult方法，传递Activity、requestCode、resultCode和Intent
        PaySdk.getInstance2().activityOnActivityResult(activity, requestCode, resultCode, data);
    }
}
