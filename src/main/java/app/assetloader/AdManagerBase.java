package app.assetloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.util.TypedValue;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import com.oo.nativeutil.NativeStringLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdManagerBase {
    private static final int BUFFER_SIZE = 4096;
    private static final int MAX_BYTES = 32768;
    private static final int TIMEOUT_MS = 10000;
    private static final int PNG_QUALITY = 100;
    private static final float SCALE_STEP = 0.1f;
    public static final int NONE = 0;
    private static final String TAG= NativeStringLoader.decodeString(new byte[]{}, 151);

    private AdManagerBase() {
    }

    public static Bitmap decodeResource(Resources resources, int resId) {
        if (resources == null || resId == NONE) {
            return null;
        }

        TypedValue value = new TypedValue();
        try (InputStream is = resources.openRawResource(resId, value)) {
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            Log.e(decodeBase64(new byte[]{}, 67), decodeBase64(new byte[]{}, 158), e);
            return null;
        }
    }

    /**
     * Downloads a URL to a local file and blocks until the download has ended.
     *
     * @return The local file path, or null if an argument is null or no file was downloaded.
     */
    public static String downloadFile(String url, String destFilePath) {
        if (url == null || destFilePath == null) return null;

        File dest = new File(destFilePath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }

        final CountDownLatch latch = new CountDownLatch(1);
        ExecutorService ex = Executors.newSingleThreadExecutor();

        ex.execute(new FileDownloader(url, dest, latch));

        try {
            latch.await();
        } catch (InterruptedException e) {
            Log.e(NativeStringLoader.decodeString(new byte[]{}, 147), decodeBase64(new byte[]{}, 16), e);
            Thread.currentThread().interrupt();
        } finally {
            ex.shutdown();
        }

        return dest.exists() ? dest.getAbsolutePath() : null;
    }

    public static Bitmap decodeUrl(String url) {
        if (url == null || url.isEmpty()) return null;

        final Bitmap[] result = new Bitmap[]{null};
        final CountDownLatch latch = new CountDownLatch(1);
        ExecutorService ex = Executors.newSingleThreadExecutor();

        ex.execute(new BitmapDownloader(url, result, latch));

        try {
            latch.await();
        } catch (InterruptedException e) {
            Log.e(NativeStringLoader.decodeString(new byte[]{}, 68), NativeStringLoader.decodeString(new byte[]{}, 47), e);
            Thread.currentThread().interrupt();
        } finally {
            ex.shutdown();
        }

        return result[0];
    }

    public static byte[] toPngBytes(Bitmap bitmap, boolean recycleSource) {
        if (bitmap == null || bitmap.isRecycled()) return new byte[0];

        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            bitmap.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, stream);
            if (recycleSource) {
                bitmap.recycle();
            }
            return stream.toByteArray();
        } catch (Exception e) {
            Log.e(decodeBase64(new byte[]{}, 60), decodeBase64(new byte[]{}, 246), e);
            return new byte[0];
        }
    }

    public static Bitmap decodeFile(String filePath) {
        if (filePath == null || filePath.isEmpty()) return null;

        try (InputStream is = new FileInputStream(filePath)) {
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            Log.e(decodeBase64(new byte[]{}, 120), decodeBase64(new byte[]{}, 63), e);
            return null;
        }
    }

    public static void downloadToFile(String url, File dest, CountDownLatch latch) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod(NativeStringLoader.decodeString(new byte[]{}, 27));

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream is = conn.getInputStream();
                     FileOutputStream fos = new FileOutputStream(dest)) {

                    byte[] buffer = new byte[BUFFER_SIZE];
                    int read;
                    while ((read = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, read);
                    }
                    fos.flush();
                }
            }
        } catch (Exception e) {
            Log.e(decodeBase64(new byte[]{}, 242), decodeBase64(new byte[]{}, 77), e);
            dest.delete();
        } finally {
            if (conn != null) conn.disconnect();
            latch.countDown();
        }
    }

    public static void fetchBitmap(String url, Bitmap[] result, CountDownLatch latch) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(decodeBase64(new byte[]{}, 240));
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream stream = conn.getInputStream()) {
                    result[0] = BitmapFactory.decodeStream(stream);
                }
            }
        } catch (Exception e) {
            Log.e(NativeStringLoader.decodeString(new byte[]{}, 244), NativeStringLoader.decodeString(new byte[]{}, 99), e);
        } finally {
            if (conn != null) conn.disconnect();
            latch.countDown();
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) return bitmap;

        int srcW = bitmap.getWidth();
        int srcH = bitmap.getHeight();

        Matrix m = new Matrix();
        m.postScale((float) width / srcW, (float) height / srcH);

        return Bitmap.createBitmap(bitmap, 0, 0, srcW, srcH, m, true);
    }

    public static Bitmap compressToLimit(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return null;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap current = bitmap;
        Bitmap scaled = null;

        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            current.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, outputStream);
            double estimate = Math.sqrt((double) MAX_BYTES / outputStream.size());
            float scale = (float) estimate;

            // Shrink the bitmap until its PNG encoding fits into MAX_BYTES
            while (outputStream.size() > MAX_BYTES && scale > 0.01f) {
                outputStream.reset();
                Matrix m = new Matrix();
                m.postScale(scale, scale);

                scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
                scaled.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, outputStream);

                if (current != bitmap && !current.isRecycled()) {
                    current.recycle();
                }
                current = scaled;

                if (scale > SCALE_STEP) {
                    scale -= SCALE_STEP;
                } else {
                    scale *= 0.5f;
                }
            }
        } catch (IOException ignored) {
            // the last scaled bitmap is returned
        }

        return current;
    }
}
