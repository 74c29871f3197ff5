// Stand-in for the billing SDK's manager (order records, lifecycle, order submission); no billing
// server is known here, so a submitted order gets no answer and stays unpaid.
package com.pay.sdk;

import android.app.Application;
import android.content.Context;

import com.app.callback.ClickCallback;
import com.app.task.CallbackRunnable;
import com.core.ad.params.AdParams;
import com.lorrarix.retry.task.PayRetryTask;
import com.main.order.task.OrderSubmitTask;
import com.pay.core.PaySdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.guard.callback.ResultCallback;
import app.model.Config;
import sdk.core.base.common.utils.UiThread;
import sdk.core.base.env.context.SdkContext;
import sdk.core.order.model.OrderInfo;
import sdk.core.order.model.OrderResult;

public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private final Map<String, Set<String>> records = new HashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final String orderUrl = "";
    private Context context;
    private boolean resumed;
    private boolean marketPayType;

    public static SdkManager getInstance() { return INSTANCE; }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        if (SdkContext.getInstance().getApplication() == null) SdkContext.getInstance().init((Application) this.context);
    }
    public void onPause() { resumed = false; }
    public void onResume() { resumed = true; }
    public void onMarketPayTypeSet() { marketPayType = true; }

    public synchronized boolean hasRecord(String kind, String id) {
        Set<String> ids = records.get(kind);
        return ids != null && ids.contains(id);
    }

    public synchronized void saveRecord(String kind, String id) {
        Set<String> ids = records.get(kind);
        if (ids == null) {
            ids = new HashSet<>();
            records.put(kind, ids);
        }
        ids.add(id);
    }

    /**
     * Submits the order to the billing server; its answer goes to the pay module as the
     * submitted order's result, and a failed answer is left on the order (error code 1, tip).
     */
    public static void dispatchOrderEvent(final SdkManager manager, final AdParams order) {
        manager.worker.execute(new OrderSubmitTask(manager, manager.orderUrl, new ResultCallback() {
            @Override
            public void onResult(boolean success, String message) {
                if (!success) {
                    order.setErrorCode(1);
                    order.setTip(message);
                }
                PaySdk.getInstance2().handleSubmitOrder(new OrderResult(success),
                        new OrderInfo(order.getLabel(), order.getProductId(), order.getProductName(), order.getPrice()));
            }
        }));
    }

    /** Asks the billing server after an order: none is known here, so the order still waits (code 4021) unpaid. */
    public Config createResponse(String orderId) {
        return new Config(false, 4021);
    }

    /** Asks after an order (again while it waits) and tells the listener once the query is done. */
    public void queryOrder(String orderId, StatusListener listener) {
        worker.execute(new PayRetryTask(this, orderId, new ClickCallback(this, listener)));
    }

    public static void postRequestFor(SdkManager manager, boolean success, String message, ResultCallback callback) {
        UiThread.post(new CallbackRunnable(manager, callback, success, message));
    }

    public interface ResultListener {
        void onResult(AdParams order);
    }

    public interface StatusListener {
        void onStatus(boolean done);
    }
}
