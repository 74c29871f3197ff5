/*
 * Each download runs on whatever thread executes the Runnable and passes its Bitmap back through
 * the caller's one-slot array, so the caller must wait on the latch before reading result[0]. A
 * reply other than 200 writes nothing, leaving the slot as the caller set it.
 */
package app.assetloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

/** Downloads an image URL into result[0] and counts the latch down when done. */
public final class BitmapDownloader implements Runnable {

    private final String url;
    private final Bitmap[] result;
    private final CountDownLatch doneLatch;

    public BitmapDownloader(String url, Bitmap[] result, CountDownLatch doneLatch) {
        this.url = url;
        this.result = result;
        this.doneLatch = doneLatch;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The ten-second limits bound how long a latch waiter blocks while connecting and
            // while reading.
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream input = connection.getInputStream()) {
                    // decodeStream gives null for bytes it cannot decode, so even a 200 reply can
                    // leave null in the slot.
                    result[0] = BitmapFactory.decodeStream(input);
                }
            }
        } catch (Exception e) {
            result[0] = null;
        } finally {
            if (connection != null) connection.disconnect();
            // Counted down in finally so the waiter is released after success, a non-200 reply or
            // an exception alike.
            doneLatch.countDown();
        }
    }
}
