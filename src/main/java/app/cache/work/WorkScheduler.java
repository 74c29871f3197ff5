/*
 * Schedules file downloads as WorkManager one-time jobs and routes their progress messages back to
 * per-request listeners. Callers fill a RequestBuilder whose submit goes through the lazily
 * created singleton to schedule, which records per-URL flags, supplies a time-based file name when
 * none is set, and enqueues a DownloadWorker tagged and uniquely named by a URL-derived id. The
 * scheduler subscribes itself to the default EventBus before enqueuing, and onTaskEvent hands each
 * Message2 to the listener registered under its sequence number, dropping bookkeeping once the
 * message type marks the task finished. Four concurrent maps keyed by request id or URL hold the
 * shared state, and the cancel paths clear them together under the instance monitor.
 */
package app.cache.work;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.oo.nativeutil.NativeStringLoader;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.notification.NotificationHelper;
import app.util.text.builder.StringBuilderUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class WorkScheduler {

    private static final String presetText = NativeStringLoader.decodeString(new byte[]{}, 168);
    private static final String presetTextAlt = NativeStringLoader.decodeString(new byte[]{}, 106);

    /**
     * Receives each Message2 whose sequence equals the id it was registered under, on the main
     * thread because onTaskEvent subscribes with ThreadMode.MAIN.
     */
    public interface ResultListener {
        void onComplete(Message2 msg);
    }

    private final Context appContext;
    /**
     * Keyed by request id; an id counts as pending only while it has an entry here, which cancel
     * and cancelByUrl check before touching WorkManager.
     */
    private final ConcurrentHashMap<Long, PendingEntry> pendingEntries;
    private final ConcurrentHashMap<Long, ResultListener> callbacks;
    /**
     * Keyed by URL and holding allowMobile, so two requests for one URL share a single value, the
     * later one overwriting.
     */
    private final ConcurrentHashMap<String, Boolean> meteredFlags;
    /**
     * Keyed by URL and holding forceDownload; cancelWork reads it to decide whether the URL's
     * notification is cancelled too.
     */
    private final ConcurrentHashMap<String, Boolean> persistFlags;
    /**
     * Volatile so the unlocked fast check in ensureRegistered sees the value written inside the
     * synchronized block.
     */
    private volatile boolean initialized = false;

    private static volatile WorkScheduler instance;

    private WorkScheduler(Context context) {
        // Only the application context is kept, so the long-lived singleton holds no Activity.
        this.appContext = context.getApplicationContext();
        this.pendingEntries = new ConcurrentHashMap<>();
        this.callbacks = new ConcurrentHashMap<>();
        this.meteredFlags = new ConcurrentHashMap<>();
        this.persistFlags = new ConcurrentHashMap<>();
    }

    @NonNull
    private String defaultDirectory() {
        // getExternalCacheDir returns null when external storage is unavailable, in which case the
        // internal cache directory is used instead.
        File dir = appContext.getExternalCacheDir();
        if (dir == null) dir = appContext.getCacheDir();
        StringBuilder builder = StringBuilderUtil.newBuilder(dir.getPath());
        String separator = File.separator;
        builder.append(separator);
        StringBuilderUtil.appendDecoded(new byte[]{}, 98, builder, separator);
        return StringBuilderUtil.appendDecodedAndBuild(new byte[]{}, 198, builder, separator);
    }

    public static class RequestBuilder {
        @NonNull private final String url;
        private String fileName;
        /**
         * An empty directory makes enqueueRequest fall back to defaultDirectory().
         */
        private String directory = "";
        private boolean forceDownload;
        private String description = "";
        private int priority = 1;
        private boolean allowMobile;
        private int timeoutSeconds = 1;

        public RequestBuilder(@NonNull String url) {
            // Rejects null or empty URLs at construction, so every builder carries a non-empty
            // url.
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException(NativeStringLoader.decodeString(new byte[]{}, 213));
            }
            this.url = url;
        }

        @NonNull
        public RequestBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        @NonNull
        public RequestBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        @NonNull
        public RequestBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        @NonNull
        public RequestBuilder setAllowMobile(boolean allowMobile) {
            this.allowMobile = allowMobile;
            return this;
        }

        @NonNull
        public RequestBuilder setTimeoutSeconds(int seconds) {
            this.timeoutSeconds = seconds;
            return this;
        }

        @NonNull
        public RequestBuilder setDirectory(String dir) {
            this.directory = dir;
            return this;
        }

        @NonNull
        public RequestBuilder setForceDownload(boolean force) {
            this.forceDownload = force;
            return this;
        }

        /**
         * Returns the id produced by schedule, or 0 when the request is rejected.
         */
        public long submit(@NonNull Context context) {
            return getInstance(context).schedule(this);
        }
    }

    /**
     * Double-checked locking on the volatile field; only the first caller's context is used, and
     * later contexts are ignored.
     */
    public static WorkScheduler getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (WorkScheduler.class) {
                if (instance == null) {
                    instance = new WorkScheduler(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Lets callers subscribe to the bus before any request is scheduled, so events posted early
     * still reach onTaskEvent.
     */
    public void warmUp() {
        ensureRegistered();
    }

    public void registerListener(long requestId, @Nullable ResultListener listener) {
        // Ids of zero or below are ignored, matching the 0 that schedule returns for rejected
        // requests; a second registration for the same id replaces the first.
        if (requestId <= 0 || listener == null) return;
        callbacks.put(requestId, listener);
    }

    public void removeListener(long requestId) {
        callbacks.remove(requestId);
    }

    /**
     * initialized becomes true only after register runs, so a failed register leaves the next call
     * free to try again.
     */
    private void ensureRegistered() {
        if (initialized) return;
        synchronized (this) {
            if (initialized) return;
            EventBus bus = EventBus.getDefault();
            boolean registered;
            // the bus guards its subscriber map with its own monitor
            synchronized (bus) {
                registered = bus.isRegistered(this);
            }
            if (!registered) {
                EventBus.getDefault().register(this);
                initialized = true;
            }
        }
    }

    /**
     * Returns 0 for a null request or empty URL, otherwise the id from enqueueRequest.
     */
    public long schedule(@Nullable RequestBuilder request) {
        if (request == null || TextUtils.isEmpty(request.url)) {
            LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 97), NativeStringLoader.decodeString(new byte[]{}, 27));
            return 0;
        }
        ensureRegistered();
        meteredFlags.put(request.url, request.allowMobile);
        persistFlags.put(request.url, request.forceDownload);
        // Without a file name the builder gets a decoded prefix followed by the current epoch
        // milliseconds.
        if (TextUtils.isEmpty(request.fileName)) {
            String namePrefix = NativeStringLoader.decodeString(new byte[]{}, 17);
            request.setFileName(namePrefix + System.currentTimeMillis());
        }
        return enqueueRequest(request);
    }

    /**
     * Unknown or already finished ids are skipped, so WorkManager is only called for ids still
     * pending.
     */
    public void cancel(long requestId) {
        synchronized (this) {
            PendingEntry entry = pendingEntries.get(requestId);
            if (entry != null) {
                cancelWork(requestId);
                removeEntry(requestId);
            }
        }
    }

    public void cancelAll() {
        synchronized (this) {
            // Work is cancelled before the maps are cleared because cancelWork reads
            // pendingEntries and persistFlags to find the notification to cancel; clearing first
            // would leave notifications up.
            for (Long id : pendingEntries.keySet()) cancelWork(id);
            pendingEntries.clear();
            callbacks.clear();
            meteredFlags.clear();
            persistFlags.clear();
            if (initialized) {
                try {
                    EventBus.getDefault().unregister(this);
                } catch (Exception e) {
                    LogUtil.logDebugThrowable(Base64DecryptorKt.decodeBase64(new byte[]{}, 130), NativeStringLoader.decodeString(new byte[]{}, 121), e);
                }
                // Resetting the flag lets the next schedule or warmUp register with the bus again.
                initialized = false;
            }
        }
    }

    private void cancelWork(long requestId) {
        try {
            // Matches the tag added in enqueueRequest, the decimal form of the request id.
            WorkManager.getInstance(appContext).cancelAllWorkByTag(String.valueOf(requestId));
            PendingEntry entry = pendingEntries.get(requestId);
            if (entry != null) {
                Boolean persist = persistFlags.get(entry.url);
                // The notification keyed by URL is cancelled only when that URL was scheduled with
                // forceDownload true.
                if (persist != null && persist) {
                    NotificationHelper.getInstance(appContext).cancelByKey(entry.url);
                }
            }
        } catch (Exception e) {
            LogUtil.logDebugThrowable(Base64DecryptorKt.decodeBase64(new byte[]{}, 127), NativeStringLoader.decodeString(new byte[]{}, 13), e);
        }
    }

    public void cancelByUrl(@NonNull String url) {
        synchronized (this) {
            Long targetId = null;
            // Stops at the first entry with a matching URL; enqueueRequest keeps at most one entry
            // per URL.
            for (Map.Entry<Long, PendingEntry> e : pendingEntries.entrySet()) {
                if (url.equals(e.getValue().url)) {
                    targetId = e.getKey();
                    break;
                }
            }
            if (targetId != null) {
                cancelWork(targetId);
                removeEntry(targetId);
            }
        }
    }

    private long enqueueRequest(@NonNull RequestBuilder userRequest) {
        String targetUrl = userRequest.url;
        String targetName = userRequest.fileName;
        String targetDir = userRequest.directory;

        // the request id is derived from the URL, so the same URL maps to the same work
        NotificationHelper notifyHelper = NotificationHelper.getInstance(appContext);
        // The mask keeps the low 32 bits as an unsigned value, so the id lies in 0 to 4294967295;
        // a checksum of -1 becomes 4294967295.
        long requestId = notifyHelper.checksum(targetUrl.getBytes()) & 0xFFFFFFFFL;

        synchronized (this) {
            // An earlier entry for the same URL is cancelled and its listener dropped; removeEntry
            // is not used here because it would also delete the URL flags that schedule has just
            // written.
            for (Map.Entry<Long, PendingEntry> e : pendingEntries.entrySet()) {
                if (targetUrl.equals(e.getValue().url)) {
                    cancelWork(e.getKey());
                    pendingEntries.remove(e.getKey());
                    callbacks.remove(e.getKey());
                    break;
                }
            }
        }

        // The saved file is named from the URL's last segment, while the builder's file name is
        // only passed on in the input data.
        String resolvedName = fileNameFromUrl(targetUrl);
        String logMsg = StringBuilderUtil.concatDecoded(new byte[]{}, 181, new StringBuilder(), resolvedName);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 59), logMsg);

        File outputFile;
        if (!TextUtils.isEmpty(targetDir)) {
            outputFile = new File(targetDir);
        } else {
            outputFile = new File(defaultDirectory());
        }
        if (!outputFile.exists()) {
            boolean ok = outputFile.mkdirs();
            // A failed mkdirs is only logged; the request is still enqueued with the same path.
            if (!ok) {
                String warnMsg = NativeStringLoader.decodeString(new byte[]{}, 226) + outputFile.getPath();
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 71), warnMsg);
            }
        }
        // The output path is the directory, then the URL-derived name plus a decoded suffix.
        outputFile = new File(outputFile, StringBuilderUtil.finishDecoded(new byte[]{}, 5, StringBuilderUtil.newBuilder(resolvedName)));

        // Recorded before enqueuing so that events arriving for this id find a pending entry.
        pendingEntries.put(requestId, new PendingEntry(targetUrl, userRequest));

        // Carries every builder field plus the output path and request id into the worker's input
        // Data.
        Data inputData = new Data.Builder()
                .putString(Base64DecryptorKt.decodeBase64(new byte[]{}, 67), targetUrl)
                .putString(NativeStringLoader.decodeString(new byte[]{}, 72), outputFile.getPath())
                .putLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 84), requestId)
                .putBoolean(NativeStringLoader.decodeString(new byte[]{}, 6), userRequest.forceDownload)
                .putInt(NativeStringLoader.decodeString(new byte[]{}, 131), userRequest.priority)
                .putInt(NativeStringLoader.decodeString(new byte[]{}, 128), userRequest.timeoutSeconds)
                .putBoolean(NativeStringLoader.decodeString(new byte[]{}, 81), userRequest.allowMobile)
                .putString(NativeStringLoader.decodeString(new byte[]{}, 202), targetName)
                .putString(NativeStringLoader.decodeString(new byte[]{}, 185), userRequest.description)
                .build();

        OneTimeWorkRequest workReq = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(String.valueOf(requestId))
                .setInputData(inputData)
                .build();

        WorkManager wm = WorkManager.getInstance(appContext);
        // With KEEP, an unfinished unique work under the same name stays and this request is
        // dropped, yet the id is still returned.
        wm.enqueueUniqueWork(String.valueOf(requestId), ExistingWorkPolicy.KEEP, workReq);

        return requestId;
    }

    /**
     * Types 2 and 3 end a task's bookkeeping; any other type leaves the entry and listener in
     * place.
     */
    private boolean isFinishedStatus(Message2 msg) {
        int t = msg.getType();
        return t == 2 || t == 3;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(Message2 msg) {
        // Null messages and ids of zero or below are ignored, matching the ids registerListener
        // refuses.
        if (msg == null) return;
        long reqId = msg.getSequence();
        if (reqId <= 0) return;
        ResultListener listener = callbacks.get(reqId);
        if (listener != null) {
            // Listener exceptions are caught so one failing callback cannot skip the cleanup
            // below.
            try {
                listener.onComplete(msg);
            } catch (Exception e) {
                LogUtil.logDebugThrowable(Base64DecryptorKt.decodeBase64(new byte[]{}, 51), Base64DecryptorKt.decodeBase64(new byte[]{}, 144), e);
            }
        }
        // Cleanup runs after the callback, so the listener still receives the finishing message.
        if (isFinishedStatus(msg)) {
            removeEntry(reqId);
        }
    }

    /**
     * URL flags are removed only when an entry existed, but the callback is removed in every case.
     */
    private void removeEntry(long requestId) {
        PendingEntry removed = pendingEntries.remove(requestId);
        if (removed != null) {
            meteredFlags.remove(removed.url);
            persistFlags.remove(removed.url);
        }
        callbacks.remove(requestId);
    }

    private String fileNameFromUrl(String url) {
        String fileName = "";
        // Returns an empty name unless the URL contains a decoded marker, then keeps the text
        // after the last occurrence of a decoded delimiter.
        if (!TextUtils.isEmpty(url) && url.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 3))) {
            fileName = url.substring(url.lastIndexOf(NativeStringLoader.decodeString(new byte[]{}, 235)) + 1);
        }
        // When the name contains one decoded substring, every occurrence of another decoded
        // substring is removed.
        if (fileName.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 110))) {
            fileName = fileName.replace(Base64DecryptorKt.decodeBase64(new byte[]{}, 75), "");
        }
        return fileName;
    }

    /**
     * Pairs the URL with its builder so cancelByUrl and enqueueRequest can match entries by URL.
     */
    public static class PendingEntry {
        public final String url;
        public final RequestBuilder request;

        public PendingEntry(String url, RequestBuilder request) {
            this.url = url;
            this.request = request;
        }
    }
}
