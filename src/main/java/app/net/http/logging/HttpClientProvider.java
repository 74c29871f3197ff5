package app.net.http.logging;

import static app.crypto.Base64DecryptorKt.decodeBase64;
import static com.oo.nativeutil.NativeStringLoader.decodeString;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.net.http.logger.Logger2;
import app.net.http.logging.interceptor.AndroidLogSink;
import app.net.http.logging.interceptor.LogLevel;
import app.net.http.logging.interceptor.LoggingInterceptor;
import app.network.util.NetworkUtils;
import app.util.text.builder.StringBuilderUtil;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.GsonHolder;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HttpClientProvider {
    public static final int VERSION_CODE = 12;

    static {
        StringBuilder builder = new StringBuilder()
                .append(decodeString(new byte[]{}, 71))
                .append(Build.VERSION.SDK_INT);
        adConfig = new AdConfig(StringBuilderUtil.appendAndBuild(new byte[]{}, 186, builder));
        userAgent = decodeBase64(new byte[]{}, 19);
    }

    private static BackoffPolicy2 sessionLiveData;
    private static DislikeListener dislikeListener;
    public static boolean debugEnabled;
    private static Context appContext;

    private static OkHttpClient[] clients = new OkHttpClient[4];
    private static Cache httpCache;

    private HttpClientProvider() {
        // No instances.
    }

    public static void setBackoffPolicy(BackoffPolicy2 backoffPolicy) {
        sessionLiveData = backoffPolicy;
    }

    public static void setDislikeListener(DislikeListener listener) {
        dislikeListener = listener;
    }


    private static final DislikeListener DEFAULT_DISLIKE_LISTENER = new DislikeListener() {

        @Override
        public Converter.Factory transformConverter(Converter.Factory factory) {
            return factory;
        }

        @Override
        public CallAdapter.Factory transformCallAdapter(CallAdapter.Factory factory) {
            return factory;
        }
    };

    private static final Interceptor offlineCacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            Response response = chain.proceed(request);

            if (NetworkUtils.isConnected(getContext())) {
                return response;
            }

            long cacheControlMaxStale = TimeUnit.DAYS.toSeconds(28);
            return response
                    .newBuilder()
                    .header(decodeString(new byte[]{}, 33),
                            decodeBase64(new byte[]{}, 129) + cacheControlMaxStale)
                    .build();
        }
    };

    public static class AdConfig implements Interceptor {
        private AdConfig(String val) {
            baseValue = val;
            headerValue = val;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            String adval = headerValue;
            if (!TextUtils.isEmpty(adval)) {
                Request.Builder builder = original.newBuilder();
                builder.header(decodeString(new byte[]{}, 255), adval);
                Request request = builder.build();
                request = request.newBuilder().method(original.method(), original.body()).build();
                return chain.proceed(request);
            } else {
                return chain.proceed(original);
            }
        }

        public synchronized void setSuffix(String suffix) {
            if (!TextUtils.isEmpty(suffix)) {
                headerValue = baseValue + suffix;
            } else {
                headerValue = baseValue;
            }

        }

        private String baseValue;
        private String headerValue;
    }

    private static final AdConfig adConfig;

    public static final String userAgent;

    public static OkHttpClient getClient(boolean followRedirects, boolean offline) {
        int i = clientIndex(followRedirects, offline);
        OkHttpClient c = clients[i];
        if (c == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().proxySelector(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }

                @Override
                public void connectFailed(URI uri, java.net.SocketAddress socketAddress, IOException e) {

                }
            });
            builder.addInterceptor(adConfig);
            if (offline) {
                builder.addInterceptor(offlineCacheInterceptor);
            }

            File httpCacheDirectory = new File(HttpClientProvider.getContext().getCacheDir(), decodeBase64(new byte[]{}, 32));
            int cacheSize = 10 * 1024 * 1024;
            if (httpCache == null) {
                httpCache = new Cache(httpCacheDirectory, cacheSize);
            }
            builder.cache(httpCache);

            BackoffPolicy2 bond = HttpClientProvider.sessionLiveData;
            if (bond != null) {
                bond.customizeClient(builder);
            }

            if (HttpClientProvider.debugEnabled) {
                Logger2.setTag(decodeString(new byte[]{}, 198));
                builder.addInterceptor(new LoggingInterceptor.LoggingConfig().
                        setLogBodies(true).setLevel(LogLevel.BODY)
                        .setLogLevel(Log.INFO)
                        .setSink(new AndroidLogSink()).setTag(decodeBase64(new byte[]{}, 22))
                        .setName(decodeString(new byte[]{}, 19))
                        .addHeader(decodeBase64(new byte[]{}, 224), decodeString(new byte[]{}, 182)).
                                build());

            } else {
                Logger2.setTag(decodeBase64(new byte[]{}, 1));
            }
            if (!followRedirects) {
                builder.followRedirects(false);
                builder.followSslRedirects(false);
            }
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);

            OkHttpClient client = builder.build();
            clients[i] = client;
            return client;
        } else {
            return c;
        }

    }

    public static void init(Context ctx) {
        if (HttpClientProvider.appContext == null) {
            HttpClientProvider.appContext = ctx.getApplicationContext();
        }
    }

    public static void setUserAgentSuffix(String suffix) {
        HttpClientProvider.adConfig.setSuffix(suffix);
    }


    public static <S> S create(Class<S> serviceClass, String baseUrl, boolean followRedirects, boolean offline) {

        if (baseUrl == null) {
            baseUrl = "";
        } else {
            // base URL without a trailing '/'
            if (baseUrl.length() > 0 && baseUrl.charAt(baseUrl.length() - 1) != '/') {
                StringBuilder builder = StringBuilderUtil.newBuilder(baseUrl);
                baseUrl = StringBuilderUtil.appendSuffixAndBuild(new byte[]{41}, 251, builder);
            }
        }
        DislikeListener listener = HttpClientProvider.dislikeListener;
        if (listener == null) {
            listener = DEFAULT_DISLIKE_LISTENER;
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(listener.transformConverter(GsonConverterFactory.create(GsonHolder.INSTANCE.getGson())));
        builder.addCallAdapterFactory(listener.transformCallAdapter(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())));
        builder.client(getClient(followRedirects, offline));
        BackoffPolicy2 bo = HttpClientProvider.sessionLiveData;
        if (bo != null) {
            bo.customizeRetrofit(serviceClass, builder);
        }
        Retrofit retrofit = builder.build();
        S instance = retrofit.create(serviceClass);
        return instance;
    }


    public static Context getContext() {
        return HttpClientProvider.appContext;
    }


    private static int clientIndex(boolean followRedirects, boolean offline) {
        if (followRedirects) {
            return offline ? 1 : 0;
        } else {
            return offline ? 3 : 2;
        }
    }


    public interface BackoffPolicy2 {
        void customizeClient(OkHttpClient.Builder builder);

        void customizeRetrofit(Class<?> serviceClass, Retrofit.Builder builder);

        /** The message channel kept for key (one per key). */
        static Channel forKey(String key) {
            return Channel.channels.computeIfAbsent(key, k -> new Channel());
        }

        /** Holds the listener that a key's messages are for. */
        final class Channel {
            private static final java.util.Map<String, Channel> channels = new java.util.concurrent.ConcurrentHashMap<>();
            private volatile app.ads.callback.MessageQueue.MessageListener listener;

            public void setMessageListener(app.ads.callback.MessageQueue.MessageListener listener) {
                this.listener = listener;
            }
        }
    }

    public interface DislikeListener {

        public Converter.Factory transformConverter(Converter.Factory factory);

        public CallAdapter.Factory transformCallAdapter(CallAdapter.Factory factory);
    }
}
