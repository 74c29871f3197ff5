package app.assetloader;

import android.util.Log;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

public final class FileDownloader implements Runnable {

    public final String url;

    public final File targetFile;

    public final CountDownLatch doneLatch;

    public FileDownloader(String sourceUrl, File destination, CountDownLatch completion) {
        this.url = sourceUrl;
        this.targetFile = destination;
        this.doneLatch = completion;
    }

    @Override
    public final void run() {
        String urlText = url;
        File file = targetFile;
        CountDownLatch latch = doneLatch;
        HttpURLConnection connection = null;


        try {
            try {
                URL resourceUrl = new URL(urlText);
                connection = (HttpURLConnection) resourceUrl.openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                connection.setRequestMethod(NativeStringLoader.decodeString(new byte[]{}, 27));

                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream input = connection.getInputStream();
                         FileOutputStream output = new FileOutputStream(file)) {
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = input.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                        }
                        output.flush();
                    }
                }
            } catch (Exception e) {
                Log.e(Base64DecryptorKt.decodeBase64(new byte[]{}, 242), Base64DecryptorKt.decodeBase64(new byte[]{}, 77), e);
                file.delete();
            }
        } finally {

            if (connection != null) {
                connection.disconnect();
            }
            latch.countDown();
        }
    }
}
