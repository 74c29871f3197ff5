package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;

import com.oo.nativeutil.NativeStringLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

import app.crypto3.HashUtil;
import app.assetloader.LogUtil;
import app.assetloader.TaskScheduler;
import app.crypto.Base64DecryptorKt;
import app.executor.Job2;
import app.executor.TaskExecutor;
import com.bumptech.glide.Glide;
import app.singleton.SingletonBase;
import app.util.text.builder.StringBuilderUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AdConfig extends SingletonBase {
    private static final String DEFAULT_TAG = Base64DecryptorKt.decodeBase64(new byte[]{}, 130);
    private static final int MAX_CACHE_ENTRIES = 500;
    private static final int BUFFER_SIZE = 64 * 1024; // 64KB
    private static final int TWO_KB = 2048;
    private static final int HALF_KB = 512;
    private static final int KB_BYTES = 1024;
    private static final int DEFAULT_SAMPLE_SIZE = 128;
    private static final int MAX_HEAP_MB = 256;
    private final LruCache<String, String> memoryCache = new LruCache<>(MAX_CACHE_ENTRIES);
    private final ConcurrentHashMap<String, CopyOnWriteArraySet<LoadCallback>> pendingRequests = new ConcurrentHashMap<>();
    private final OkHttpClient httpClient = new OkHttpClient();
    private static final int MAX_COMPRESSED_BYTES = 80 * KB_BYTES;

    private AdConfig() {}

    public static AdConfig sharedInstance() {
        return getInstance(AdConfig.class);
    }

    public interface LoadCallback {
        void onLoadSuccess(String imageUrl, Bitmap bitmap);
        void onLoadFail(String imageUrl, String errorMsg);
    }

    public void loadImage(final Context context, final String imageUrl, final LoadCallback listener) {
        loadImageInternal(context, imageUrl, 2, listener);
    }

    public void loadImageDefault(Context context, String imageUrl, LoadCallback listener) {
        loadImageChecked(context, imageUrl, 2, listener);
    }

    public void loadImageChecked(Context context, String imageUrl, int levelIndex, LoadCallback listener) {
        if (context == null || TextUtils.isEmpty(imageUrl) || listener == null) {
            if (listener != null) {
                listener.onLoadFail(imageUrl, Base64DecryptorKt.decodeBase64(new byte[]{}, 253));
            }
           return;
        }
        loadImageInternal(context, imageUrl, levelIndex, listener);
    }

    private void loadFromDisk(final String imageUrl, final LoadCallback listener) {
        TaskExecutor.shared().submit(new Job2() {
            @Override
            public void doWork() {
                String localPath = memoryCache.get(imageUrl);
                if (TextUtils.isEmpty(localPath)) {
                    TaskScheduler.post(new FailCallbackRunnable(listener, imageUrl));
                    return;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = selectBitmapConfig();
                Bitmap bitmap = BitmapFactory.decodeFile(localPath, options);
                if (bitmap != null) {
                    TaskScheduler.post(() -> listener.onLoadSuccess(imageUrl, bitmap));
                } else {
                    TaskScheduler.post(new FailCallbackTask(listener, imageUrl));
                }
            }
        });
    }

    public void loadImageInternal(final Context context, final String imageUrl, final int levelIndex, final LoadCallback listener) {
        String cachePath = memoryCache.get(imageUrl);
        if (!TextUtils.isEmpty(cachePath) && new File(cachePath).exists() && new File(cachePath).length() > 0) {
            StringBuilder builder = new StringBuilder();
            String cacheMessage = StringBuilderUtil.appendDecoded(new byte[]{}, 61, builder, imageUrl);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 204), cacheMessage);
            loadFromDisk(imageUrl, listener);
            return;
        }
        if (pendingRequests.containsKey(imageUrl)) {
            pendingRequests.get(imageUrl).add(listener);
            return;
        }
        CopyOnWriteArraySet<LoadCallback> callbacks = new CopyOnWriteArraySet<>();
        callbacks.add(listener);
        pendingRequests.put(imageUrl, callbacks);
        String finalUrl = encodeLastSegment(imageUrl);
        Request request = new Request.Builder().get().url(finalUrl).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyFailure(imageUrl, Base64DecryptorKt.decodeBase64(new byte[]{}, 137) + e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        notifyFailure(imageUrl, NativeStringLoader.decodeString(new byte[]{}, 212) + response.code());
                        return;
                    }
                    byte[] bytes = body.bytes();
                    if (bytes == null || bytes.length == 0) {
                        notifyFailure(imageUrl, NativeStringLoader.decodeString(new byte[]{}, 51));
                        return;
                    }
                    Bitmap bitmap = decodeSampled(bytes, levelIndex);
                    if (bitmap == null) {
                        bitmap = fetchBitmap(context, imageUrl);
                    }
                    if (bitmap == null) {
                        notifyFailure(imageUrl, Base64DecryptorKt.decodeBase64(new byte[]{}, 126));
                        return;
                    }
                    saveToDisk(context, imageUrl, bitmap);
                    postSuccess(imageUrl, bitmap);
                } catch (Exception ex) {
                    notifyFailure(imageUrl, Base64DecryptorKt.decodeBase64(new byte[]{}, 181) + ex.getMessage());
                }
            }
        });
    }

    // URL-encodes the part after the last separator when it matches the pattern
    private String encodeLastSegment(String imageUrl) {
        try {
            int lastIndex = imageUrl.lastIndexOf(NativeStringLoader.decodeString(new byte[]{}, 223)) + 1;
            if (lastIndex > 0) {
                String first = imageUrl.substring(lastIndex);
                if (isUrl(first)) {
                    String encode = URLEncoder.encode(first, NativeStringLoader.decodeString(new byte[]{}, 245));
                    imageUrl = imageUrl.substring(0, lastIndex) + encode;
                }
            }
        } catch (Exception ignored) {}
        return imageUrl;
    }

    private Bitmap decodeSampled(byte[] bytes, int levelIndex) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            ByteArrayInputStream bounds = new ByteArrayInputStream(bytes);
            BitmapFactory.decodeStream(bounds, null, options);
            bounds.close();
            options.inSampleSize = calculateInSampleSize(options, -1, 256 * 1024);
            if (levelIndex > 1) {
                options.inSampleSize = Math.max(options.inSampleSize, levelIndex);
            }
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = selectBitmapConfig();
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            stream.close();
            return bitmap != null ? compressBitmap(bitmap) : bitmap;
        } catch (Exception e) {
            LogUtil.logErrorMessage(NativeStringLoader.decodeString(new byte[]{}, 8), NativeStringLoader.decodeString(new byte[]{}, 206) + e.getMessage());
            return null;
        }
    }

    private Bitmap fetchBitmap(Context context, String imageUrl) {
        try {
            Bitmap held = Glide.with(context).asBitmap().load(imageUrl).submit().get();
            return held.copy(held.getConfig(), false);
        } catch (Exception e) {
            return null;
        }
    }

    private void saveToDisk(Context context, String imageUrl, Bitmap bitmap) {
        if (context == null || bitmap == null) return;
        File cacheDir = context.getDir(Base64DecryptorKt.decodeBase64(new byte[]{}, 87), Context.MODE_PRIVATE);
        if (!cacheDir.exists()) cacheDir.mkdirs();
        String name = HashUtil.INSTANCE.hashString(imageUrl);
        File file = new File(cacheDir, name);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            Bitmap.CompressFormat format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            bitmap.compress(format, 90, fos);
            fos.flush();
            memoryCache.put(imageUrl, file.getAbsolutePath());
        } catch (IOException e) {
            LogUtil.logErrorMessage(NativeStringLoader.decodeString(new byte[]{}, 83), Base64DecryptorKt.decodeBase64(new byte[]{}, 204) + e.getMessage());
        }
    }

    // Lowers the quality step by step until the encoded size fits or quality 10 is reached
    private Bitmap compressBitmap(Bitmap src) {
        if (src == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        Bitmap.CompressFormat format = src.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        do {
            baos.reset();
            src.compress(format, quality, baos);
            quality -= 5;
        } while (baos.size() > MAX_COMPRESSED_BYTES && quality >= 10);
        byte[] data = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException ignored) {}
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = selectBitmapConfig();
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private boolean isUrl(String str) {
        String pattern = NativeStringLoader.decodeString(new byte[]{}, 101);
        return Pattern.compile(pattern).matcher(str).find();
    }

    private void postSuccess(final String imageUrl, final Bitmap bitmap) {
        if (!pendingRequests.containsKey(imageUrl)) return;
        TaskScheduler.post(() -> {
            CopyOnWriteArraySet<LoadCallback> list = pendingRequests.get(imageUrl);
            if (list != null && !list.isEmpty()) {
                for (LoadCallback listener : list) {
                    try {
                        Bitmap safe = bitmap.copy(Bitmap.Config.RGB_565, false);
                        listener.onLoadSuccess(imageUrl, safe != null ? safe : bitmap);
                    } catch (Exception e) {
                        listener.onLoadFail(imageUrl, Base64DecryptorKt.decodeBase64(new byte[]{}, 214));
                    }
                }
                list.clear();
            }
            pendingRequests.remove(imageUrl);
            if (!bitmap.isRecycled()) bitmap.recycle();
        });
    }

    private void notifyFailure(final String imageUrl, final String message) {
        if (!pendingRequests.containsKey(imageUrl)) return;
        TaskScheduler.post(() -> {
            CopyOnWriteArraySet<LoadCallback> list = pendingRequests.get(imageUrl);
            if (list != null && !list.isEmpty()) {
                for (LoadCallback listener : list) {
                    listener.onLoadFail(imageUrl, message);
                }
                list.clear();
            }
            pendingRequests.remove(imageUrl);
        });
    }

    static class FailCallbackTask implements Runnable {
        private final LoadCallback listener;
        private final String imageUrl;

        public FailCallbackTask(LoadCallback listener, String imageUrl) {
            this.listener = listener;
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            listener.onLoadFail(imageUrl, Base64DecryptorKt.decodeBase64(new byte[]{}, 107));
        }
    }

    static class FailCallbackRunnable implements Runnable {
        private final LoadCallback listener;
        private final String imageUrl;
        public FailCallbackRunnable(LoadCallback listener, String imageUrl) {
            this.listener = listener;
            this.imageUrl = imageUrl;
        }
        public void run() {
            listener.onLoadFail(imageUrl, NativeStringLoader.decodeString(new byte[]{}, 151));
        }
    }

    private Bitmap.Config selectBitmapConfig() {
        long mem = Runtime.getRuntime().maxMemory();
        long mb = mem / 1048576L;
        return mb <= Float.valueOf(MAX_HEAP_MB) ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
    }

    private static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double wr = options.outWidth, hr = options.outHeight;
        int scaleNum = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt(wr * hr / maxNumOfPixels));
        int scaleSide = minSideLength == -1 ? DEFAULT_SAMPLE_SIZE : (int) Math.min(Math.floor(wr / minSideLength), Math.floor(hr / minSideLength));
        return (scaleSide < scaleNum || minSideLength == -1) ? scaleNum : scaleSide;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int inSampleSize = computeSampleSize(options, minSideLength, maxNumOfPixels);
        int scaleInSampleSize = inSampleSize;
        if (inSampleSize <= 8) {
            scaleInSampleSize = 1;
            while (scaleInSampleSize < inSampleSize) {
                scaleInSampleSize <<= 1;
            }
        } else {
            scaleInSampleSize = 8 * ((inSampleSize + 7) / 8);
        }
        return scaleInSampleSize;
    }

    public static String formatFileSize(long bytes) {
        String size;
        DecimalFormat df = new DecimalFormat(Base64DecryptorKt.decodeBase64(new byte[]{}, 44));
        if (bytes < KB_BYTES) {
            size = df.format(bytes) + Base64DecryptorKt.decodeBase64(new byte[]{}, 72);
        } else if (bytes < 1048576L) {
            size = df.format(bytes / (float) KB_BYTES) + NativeStringLoader.decodeString(new byte[]{}, 30);
        } else if (bytes < 1073741824L) {
            size = df.format(bytes / 1048576F) + Base64DecryptorKt.decodeBase64(new byte[]{}, 156);
        } else {
            size = df.format(bytes / 1073741824F) + Base64DecryptorKt.decodeBase64(new byte[]{}, 77);
        }
        return size;
    }
}
