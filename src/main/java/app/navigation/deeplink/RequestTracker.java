package app.navigation.deeplink;

import static app.crypto.Base64DecryptorKt.decodeBase64;
import static app.util.common.StringUtils.isEmpty;
import static com.oo.nativeutil.NativeStringLoader.decodeString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.didi.drouter.api.FragmentLoader;
import app.util.common.AppExecutors;
import app.util.common.Logger2;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestTracker {
    @NonNull
    public ImageRequest request;
    public final AdSource engine;
    public final RequestListener listener;

    public final Map<String, ImageRequest> requestsById = new ConcurrentHashMap<>();
    public final Map<String, String> responses = new ConcurrentHashMap<>();

    /**
     * 正在运行的追踪器，key为请求ID，如果在同一个上下文队列中，会有多个请求共用同一个跟踪器，key也会有多个
     */
    public static final Map<String, BaseCheck> runningTrackers = new ConcurrentHashMap<>();

    /**
     * 持有请求者的生命周期，当生命周期为destroy且runningTrackers中还有该请求时，按失败结果处理;
     * 当runningTrackers中没有该请求时(已经返回过一次了)，不再处理，防止多次返回
     */
    public final LifecycleObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY && runningTrackers.containsKey(request.id)) {
                Logger2.DEFAULT_LOGGER.w(decodeString(new byte[0], 176), request.id);
                handleFailure(request, decodeString(new byte[0], 83));
            }
        }
    };

    // 预先解码，结果不保留
    static {
        decodeBase64(new byte[0], 102);
        decodeString(new byte[0], 233);
        decodeBase64(new byte[0], 202);
        decodeString(new byte[0], 149);
        decodeString(new byte[0], 25);
        decodeString(new byte[0], 15);
        decodeString(new byte[0], 207);
        decodeBase64(new byte[0], 205);
    }

    /**
     * 所有请求都有结果后，通知监听者并释放相关资源
     * <p>
     * 1.从运行中的追踪器移除
     * 2.通知监听者
     * 3.有生命周期时在主线程清理相关引用
     *
     * @param resource {@link BaseCheck} 运行追踪器对应的资源
     */
    public static synchronized void clearTracker(@NonNull final BaseCheck resource) {
        final RequestTracker tracker = resource.tracker;
        Logger2.DEFAULT_LOGGER.d(decodeString(new byte[0], 155), tracker.request.id, tracker.request.uri,
                tracker.responses.toString());
        // 防止结果调用多次
        runningTrackers.remove(resource.tracker.request.id);
        if (resource.tracker.listener != null) {
            resource.tracker.listener.onResult(resource);
        }
        if (resource.tracker.request.lifecycle != null) {
            AppExecutors.runOnMainThread(new BackoffPolicy2(resource));
        }
        Logger2.DEFAULT_LOGGER.d(decodeBase64(new byte[0], 228));
    }

    public static synchronized void handleFailure(@Nullable ImageRequest request, @NonNull String msg) {
        if (request == null) return;
        final String id = request.id;
        BaseCheck resource = isEmpty(id) ? null : runningTrackers.get(id);

        // 资源不存在，说明结果已经返回过、跟踪器已经被清理了，不需要再返回。
        if (resource == null) return;

        // 如果是跟踪器的主请求，则对所有还未返回结果的请求返回该结果，已经返回结果的请求保持原结果不变；
        // 否则只处理当前请求
        if (resource.tracker.request.id.equals(id)) {
            if (resource.tracker.requestsById.size() > 1) {
                Logger2.DEFAULT_LOGGER.w(decodeString(new byte[0], 151), id);
            }
            for (String key : resource.tracker.requestsById.keySet()) {
                if (!resource.tracker.responses.containsKey(key)) {
                    deliverResult(key, msg);
                }
            }
        } else {
            deliverResult(id, msg);
        }

        if (resource.tracker.responses.size() == resource.tracker.requestsById.size()) {
            clearTracker(resource);
        }
    }

    /**
     * 记录单个请求的结果并上报给引擎，找不到对应的资源时不处理
     */
    public static synchronized void deliverResult(@NonNull String requestId,
                                                  @NonNull String failedMsg) {
        final BaseCheck resource = runningTrackers.get(requestId);
        if (resource == null) {
            return;
        }
        if (decodeBase64(new byte[0], 28).equals(failedMsg)) {
            Logger2.DEFAULT_LOGGER.w(decodeString(new byte[0], 22), requestId);
        }

        resource.tracker.responses.put(requestId, failedMsg);
        resource.tracker.notifyEngine(resource.tracker.requestsById.get(requestId), failedMsg);

        // 从执行中移除,确保一个请求返回结果后不会再被处理一次
        runningTrackers.remove(requestId);
        Logger2.DEFAULT_LOGGER.d(decodeBase64(new byte[0], 179), requestId, failedMsg);
    }

    /**
     * 把请求结果转换为结果码上报给引擎
     */
    public final synchronized void notifyEngine(ImageRequest request, String result) {
        if (engine != null && request != null) {
            int resultOk = 0;
            if (decodeBase64(new byte[]{98, 103, 70, 51, 74, 85, 115, 97, 102, 98, 106, 56, 10}, 96).equals(result)) {
                resultOk = 1;
            } else if (decodeBase64(new byte[0], 157).equals(result) || decodeString(new byte[0], 162).equals(result)) {
                resultOk = 2;
            }
            engine.reportResult(request, resultOk);
        }
    }

    /**
     * 把主请求和待执行的请求都关联到同一个资源上，有生命周期时注册生命周期监听
     *
     * @param request  正在执行的请求
     * @param reqsPool 待执行的请求
     * @param resource 跟踪器对应的资源
     */
    public RequestTracker(@NonNull ImageRequest request, @NonNull Collection<ImageRequest> reqsPool,
                          @NonNull BaseCheck resource, RequestListener listener) {
        runningTrackers.put(request.id, resource);
        engine = (AdSource) FragmentLoader.instance.getInstance(AdSource.class).get();
        this.request = request;
        this.listener = listener;

        for (ImageRequest pRunning : reqsPool) {
            runningTrackers.put(pRunning.id, resource);
            requestsById.put(pRunning.id, pRunning);
        }

        if (request.lifecycle != null) {
            AppExecutors.runOnMainThread(new ObserverRegistrationTask(this, request));
        }
    }
}
