/*
 * Holds one OkHttpClient, built lazily with RequestOptions' timeouts in seconds, and runs GET and
 * POST requests either blocking or queued. toEntry turns each response into a CacheEntry. The
 * synchronous methods return that entry, and queued calls hand it to the callback on the main
 * thread. A failure yields a new empty CacheEntry instead of an exception, so callers can tell
 * failure only from what that entry holds.
 */
package app.core.render.cache.entry;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.common.AppExecutors;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Runs the requests of {@link HttpClient}: the response text lands in the entry's url field, its bytes in data, the HTTP status in maxSize. */
public class HttpClientManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built manager to
     * other threads.
     */
    private static volatile HttpClientManager instance;

    private final OkHttpClient client;

    private HttpClientManager() {
        RequestOptions options = new RequestOptions();
        client = new OkHttpClient.Builder()
                .connectTimeout(options.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(options.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(options.writeTimeout, TimeUnit.SECONDS)
                .build();
    }

    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    public static HttpClientManager getInstance7() {
        return getInstance();
    }

    private static CacheEntry toEntry(Response response, String tag) throws IOException {
        CacheEntry entry = new CacheEntry();
        // A missing body becomes an empty array. bytes() reads the whole body into memory and can
        // run only once, so the text below is made from this same array.
        byte[] bytes = response.body() == null ? new byte[0] : response.body().bytes();
        entry.setData(bytes);
        entry.setUrl(new String(bytes));
        entry.setMaxSize(response.code());
        // A null tag is stored as an empty name.
        entry.setName(tag == null ? "" : tag);
        entry.setTimestamp(System.currentTimeMillis());
        return entry;
    }

    private CacheEntry execute(Request request) {
        // try-with-resources closes the response even when reading its body throws.
        try (Response response = client.newCall(request).execute()) {
            return toEntry(response, "");
        } catch (Exception e) {
            return new CacheEntry();
        }
    }

    private void enqueue(Request request, final HttpClient.HttpCallback callback, final String tag) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call still reaches the callback, with an empty entry.
                deliver(callback, new CacheEntry());
            }

            @Override
            public void onResponse(Call call, Response response) {
                CacheEntry entry;
                try {
                    entry = toEntry(response, tag);
                } catch (IOException e) {
                    entry = new CacheEntry();
                } finally {
                    // Closes the response whether or not reading its body succeeded.
                    response.close();
                }
                deliver(callback, entry);
            }
        });
    }

    private static void deliver(final HttpClient.HttpCallback callback, final CacheEntry entry) {
        // With a null callback, a queued request runs and its result is dropped.
        if (callback == null) return;
        // OkHttp calls onResponse and onFailure on its own threads; posting to the main thread
        // lets callbacks touch views directly.
        AppExecutors.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(entry);
            }
        });
    }

    public CacheEntry executePostBody(String url, RequestBody body) {
        return execute(new Request.Builder().url(url).post(body).build());
    }

    public CacheEntry getSync(String url, Map<String, String> params) {
        return execute(new Request.Builder().url(HttpClient.appendQuery(url, params)).build());
    }

    public CacheEntry getSyncSimple(String url) {
        return getSync(url, null);
    }

    public void enqueueGet(String url, Map<String, String> params, HttpClient.HttpCallback callback, String tag) {
        enqueueGetWithHeaders(url, params, null, callback, tag);
    }

    public void enqueueGetWithHeaders(String url, Map<String, String> params, Map<String, String> headers,
                                      HttpClient.HttpCallback callback, String tag) {
        Request.Builder builder = new Request.Builder().url(HttpClient.appendQuery(url, params));
        // Headers with a null name or value are skipped, because OkHttp's addHeader would throw on
        // null.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.addHeader(header.getKey(), header.getValue());
                }
            }
        }
        enqueue(builder.build(), callback, tag);
    }

    public void enqueuePostText(String url, String text, HttpClient.HttpCallback callback, String tag) {
        // The text goes in the body as UTF-8 plain text.
        enqueue(new Request.Builder().url(url)
                .post(RequestBody.create(text, MediaType.parse("text/plain; charset=utf-8"))).build(), callback, tag);
    }
}
