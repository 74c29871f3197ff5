package app.navigation.deeplink;

import static app.crypto.Base64DecryptorKt.decodeBase64;
import static com.oo.nativeutil.NativeStringLoader.decodeString;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.lifecycle.Lifecycle;

import com.didi.drouter.api.FragmentLoader;
import app.navigation.core.deeplink.RouteDispatchTask;
import app.util.common.Logger2;

import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageRequest extends AdStatistics<ImageRequest> {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public int priority;
    public String id;
    public Uri uri;
    public Context context;
    public long createdAt;
    public Lifecycle lifecycle;

    public ImageRequest(@NonNull Uri uri) {
        this.uri = uri;
        this.id = String.valueOf(idCounter.getAndIncrement());
        String t = decodeBase64(new byte[0], 210);
        String str = uri.toString();
        extras.putString(t, str);
    }

    public Context getContext() {
        return context;
    }

    public void start(Context context, RequestListener listener) {
        if (context == null) context = FragmentLoader.instance.getContext();
        this.context = context;

        // 调度协调者，持有请求与监听者
        final DailyForecast tracker = new DailyForecast();
        tracker.request = this;
        tracker.listener = listener;
        Logger2.DEFAULT_LOGGER.d(decodeString(new byte[0], 148));
        Logger2.DEFAULT_LOGGER.d(decodeString(new byte[0], 145), tracker.request.id, tracker.request.uri, tracker.listener != null);
        final ImageRequest request = tracker.request;
        final RouteDispatchTask callback = new RouteDispatchTask(tracker);
        Logger2.DEFAULT_LOGGER.d(decodeBase64(new byte[0], 249), request.id);
        // 为每个登记的类创建实例，并按比较器排序后分发
        Set<Class> classes = new ArraySet<>(HandlerRegistry.handlerClasses);
        PriorityQueue queue = new PriorityQueue<>(5, new HandlerRegistry.PriorityComparator(null));
        for (Class handlerClass : classes) {
            queue.add(HandlerRegistry.create(handlerClass));
        }
        RequestDispatcher.dispatch(queue, request, callback);
    }
}
