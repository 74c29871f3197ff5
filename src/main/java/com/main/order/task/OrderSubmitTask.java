package com.main.order.task;

import static app.crypto.Base64DecryptorKt.decodeBase64;
import static com.oo.nativeutil.NativeStringLoader.decodeString;

import android.text.TextUtils;

import app.guard.callback.ResultCallback;
import app.core.render.cache.entry.HttpClient;
import app.assetloader.LogUtil;
import app.util.text.builder.StringBuilderUtil;

import com.pay.sdk.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OrderSubmitTask
 *
 * 异步请求并回调结果
 */
public class OrderSubmitTask implements Runnable {

    public final SdkManager owner;
    public final String url;
    public final ResultCallback listener;

    public OrderSubmitTask(SdkManager sdkManager, String url, ResultCallback resultListener) {
        this.owner = sdkManager;
        this.url = url;
        this.listener = resultListener;
    }

    @Override
    public void run() {
        String response = new HttpClient().get(this.url).getUrl();
        StringBuilder logMsg = new StringBuilder();
        String responseMsg = StringBuilderUtil.decodeWithBuilder(new byte[]{}, 106, logMsg, response);
        LogUtil.logDebugWithStack(decodeBase64(new byte[]{}, 185), responseMsg);
        if (TextUtils.isEmpty(response)) {
            SdkManager.postRequestFor(this.owner, false, decodeString(new byte[]{}, 161), this.listener);
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(response);
            LogUtil.logDebugWithStack(decodeString(new byte[]{}, 181), decodeString(new byte[]{}, 246) + jSONObject);
            if (jSONObject.getInt(decodeBase64(new byte[]{}, 4)) != 200) {
                SdkManager.postRequestFor(this.owner, false, jSONObject.getString(decodeBase64(new byte[]{}, 15)), this.listener);
                return;
            }
            SdkManager.postRequestFor(this.owner, true, response, this.listener);
        } catch (JSONException e) {
            String excMsg = decodeString(new byte[]{}, 123) + e.getMessage();
            LogUtil.logDebugWithStack(decodeBase64(new byte[]{}, 252), excMsg);
            SdkManager.postRequestFor(this.owner, false, decodeString(new byte[]{}, 9), this.listener);
        }
    }

}
