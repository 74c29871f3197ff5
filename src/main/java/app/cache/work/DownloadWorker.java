/*
 * A WorkManager worker that streams one HTTP response body into a local file and posts Message2
 * events on the default EventBus as it goes. The URL, file path and request id come from the
 * work's input data. Any exception posts the failed event and ends the work as a failure.
 */
package app.cache.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.oo.nativeutil.NativeStringLoader;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.crypto.Base64DecryptorKt;

/** Downloads the URL WorkScheduler hands in to its file, posting progress (type 1), done (2) or failed (3). */
public class DownloadWorker extends Worker {

    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String url = getInputData().getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 67));
        String path = getInputData().getString(NativeStringLoader.decodeString(new byte[]{}, 72));
        long requestId = getInputData().getLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 84), 0);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // This is -1 when the server sends no length, which turns off progress events.
            long total = conn.getContentLength();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(new File(path))) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // The percentage is computed in long before the cast; for example, 4096 of
                    // 8192 bytes gives 50.
                    if (total > 0) EventBus.getDefault().post(new Message2(requestId, 1, 0, (int) (done * 100 / total)));
                }
            } finally {
                // Runs after the try-with-resources has closed both streams.
                conn.disconnect();
            }
            EventBus.getDefault().post(new Message2(requestId, 2, 0, 100));
            return Result.success();
        } catch (Exception e) {
            // Covers a bad URL, a missing input or any read or write error, and asks for no retry.
            EventBus.getDefault().post(new Message2(requestId, 3));
            return Result.failure();
        }
    }
}
