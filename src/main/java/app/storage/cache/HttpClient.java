package app.storage.cache;

import com.oo.nativeutil.NativeStringLoader;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import app.crypto.Base64DecryptorKt;
import app.assetloader.LogUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {

    private OkHttpClient client;
    private static HttpClient instance;
    public static final String DEFAULT_MEDIA_TYPE = NativeStringLoader.decodeString(new byte[] {}, 236);

    private HttpClient() {
        try {
            long timeout = 15;
            client = new OkHttpClient().newBuilder()
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static HttpClient getInstance() {

        if (instance == null) {
            instance = new HttpClient();
        }

        return instance;
    }

    /**
     * Posts the data to the URL.
     *
     * @return the response, or null on failure
     */
    public Response postData(String url, byte[] data) {
        Response response = null;
        try {
            MediaType mediaType = MediaType.parse(Base64DecryptorKt.decodeBase64(new byte[] {}, 24));
            RequestBody requestBody = RequestBody.create(mediaType, data);

            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();

            Call call = client.newCall(request);
            response = call.execute();

        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[] {}, 177),
                    Base64DecryptorKt.decodeBase64(new byte[] {}, 212) + e);
        }
        return response;
    }

    /**
     * Sends a GET request to the URL.
     *
     * @return the body of a 2xx response, otherwise an empty string
     */
    public String getData(String url) {

        String dataReturn = "";
        try {
            Request request = new Request.Builder().url(url)
                    .get().build();

            Call call = client.newCall(request);
            Response response = call.execute();

            int code = response.code();

            if (code < 300 && code >= 200) {
                dataReturn = response.body().string();

                LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[] {}, 239),
                        Base64DecryptorKt.decodeBase64(new byte[] {}, 166) + dataReturn);
            }

            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[] {}, 23),
                    Base64DecryptorKt.decodeBase64(new byte[] {}, 17) + code
                            + Base64DecryptorKt.decodeBase64(new byte[] {}, 199) + response.message());

        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[] {}, 58),
                    Base64DecryptorKt.decodeBase64(new byte[] {}, 31) + e);
        }

        return dataReturn;
    }

}
