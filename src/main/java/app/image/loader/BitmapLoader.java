package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads a picture from its URL off the main thread and answers on the main thread. */
public final class BitmapLoader {

    public interface LoadCallback {
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String error);
    }

    private static final BitmapLoader INSTANCE = new BitmapLoader();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    private BitmapLoader() {
    }

    public static BitmapLoader sharedInstance() {
        return INSTANCE;
    }

    public void loadBitmap(Context context, final String url, final LoadCallback callback) {
        executor.execute(new Runnable() {
            public void run() {
                Bitmap bitmap = null;
                String error = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = conn.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        conn.disconnect();
                    }
                    if (bitmap == null) error = "not a picture";
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                final Bitmap result = bitmap;
                final String failure = error;
                main.post(new Runnable() {
                    public void run() {
                        if (result != null) callback.onLoadSuccess(url, result);
                        else callback.onLoadFail(url, failure);
                    }
                });
            }
        });
    }
}
