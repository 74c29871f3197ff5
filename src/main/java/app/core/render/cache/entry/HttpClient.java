package app.core.render.cache.entry;

import android.util.Log;

import com.oo.nativeutil.NativeStringLoader;

import java.util.HashMap;
import java.util.Map;

import app.crypto.Base64Decryptor;
import app.util.text.builder.StringBuilderUtil;
import app.util.common.AppExecutors;
import app.executor.TaskExecutor;

/**
 * HTTP客户端封装类
 * 提供同步和异步的 GET / POST 请求能力，支持JSON、表单、文本、字节等多种 body 类型的便捷方法。
 * 内部委托给 {@link HttpClientManager} 执行实际请求。
 */
public class HttpClient {
    /** HTTP请求配置选项（超时时间、自定义请求头等） */
    private RequestOptions options;
    /** 底层OkHttp客户端实例 */
    private okhttp3.OkHttpClient client;

    /**
     * 使用默认配置创建HTTP客户端
     */
    public HttpClient() {
        this.options = new RequestOptions();
        init();
    }

    /**
     * 使用指定配置创建HTTP客户端
     *
     * @param options 请求配置选项
     */
    public HttpClient(RequestOptions options) {
        this.options = options;
        init();
    }

    /**
     * 初始化客户端，确保HttpClientManager单例已就绪
     */
    private void init() {
        HttpClientManager.getInstance7();

    }

    /**
     * 将查询参数拼接到URL
     *
     * @param url    原始URL
     * @param params 查询参数Map
     * @return 拼接参数后的URL
     */
    public static String appendQuery(String url, Map<String, String> params) {

        if (params == null) return url;

        StringBuilder sb = new StringBuilder(url);
        boolean first = true;

        for (Map.Entry<String, String> entry : params.entrySet()) {

            if (first) {

                String separator = Base64Decryptor.decrypt(new byte[]{}, 117);

                if (!url.contains(separator)) {

                    sb.append(separator)
                            .append(entry.getKey())
                            .append(NativeStringLoader.decode(new byte[]{}, 181))
                            .append(entry.getValue());

                    first = false;
                    continue;

                }
            }

            sb.append(NativeStringLoader.decode(new byte[]{}, 253))
                    .append(entry.getKey())
                    .append(Base64Decryptor.decrypt(new byte[]{}, 125))
                    .append(entry.getValue());
        }

        return sb.toString();
    }

    /**
     * 同步执行POST请求并封装为CacheEntry
     *
     * @param url  请求地址
     * @param body POST请求体
     * @return HTTP响应封装的缓存条目
     */
    private CacheEntry execute(String url, okhttp3.RequestBody body) {

        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendString(new byte[]{}, 78, builder, url);
        String log = builder.append(NativeStringLoader.decode(new byte[]{}, 5)).append(body.toString()).toString();
        Log.i(Base64Decryptor.decrypt(new byte[]{}, 53), log);

        return HttpClientManager.getInstance7().executePostBody(url, body);
    }

    /**
     * 同步发送GET请求（无查询参数）
     *
     * @param url 请求地址
     * @return HTTP响应封装的缓存条目
     */
    public CacheEntry get(String url) {
        return getSafe(url, null);
    }

    /**
     * 安全发送GET请求，异常时返回空的CacheEntry
     *
     * @param url    请求地址
     * @param params 查询参数
     * @return HTTP响应封装的缓存条目
     */
    public CacheEntry getSafe(String url, Map<String, String> params) {
        try {
            return HttpClientManager.getInstance7().getSync(url, params);
        } catch (Exception e) {
            return new CacheEntry();
        }
    }

    /**
     * 异步发送GET请求
     *
     * @param url      请求地址
     * @param params   查询参数
     * @param callback 请求结果回调
     */
    public void getAsync(String url, Map<String, String> params, HttpCallback callback) {
        getAsync(appendQuery(url, params), callback);
    }

    /**
     * 异步发送GET请求
     *
     * @param url      请求地址
     * @param callback 请求结果回调
     */
    public void getAsync(String url, HttpCallback callback) {
        HttpClientManager.getInstance7().enqueueGetWithHeaders(url, null, options.getHeaders(), new HttpCallback() {
            @Override
            public void onResponse(CacheEntry entry) {
                if (callback != null) {
                    callback.onResponse(entry);
                }
            }
        }, "");
    }

    /**
     * 同步发送POST表单请求
     *
     * @param url    请求地址
     * @param params 表单参数Map
     * @return HTTP响应封装的缓存条目
     */
    public CacheEntry postForm(String url, Map<String, String> params) {

        if (params == null) {
            params = new HashMap();
        }

        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();

        // 添加表单参数，跳过key或value为空的条目
        for (Map.Entry<String, String> entry : params.entrySet()) {

            String k = entry.getKey();
            String v = entry.getValue();

            if (!android.text.TextUtils.isEmpty(k) &&
                    !android.text.TextUtils.isEmpty(v)) {

                builder.add(k, v);

            }

        }

        return HttpClientManager.getInstance7().executePostBody(url, builder.build());

    }

    /**
     * 异步发送POST表单请求
     *
     * @param url      请求地址
     * @param params   表单参数Map
     * @param callback 请求结果回调
     */
    public void postFormAsync(String url, Map<String, String> params, HttpCallback callback) {

        TaskExecutor.shared().post(new Runnable() {
            @Override
            public void run() {
                CacheEntry result = postForm(url, params);
                AppExecutors.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResponse(result);
                        }
                    }
                });
            }
        });

    }

    /**
     * 构建请求头
     *
     * @return 包含所有自定义请求头的Headers对象
     */
    public okhttp3.Headers buildHeaders() {

        okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();

        for (String key : options.getHeaders().keySet()) {

            builder.add(key, options.getHeaders().get(key));

        }

        builder.add(NativeStringLoader.decode(new byte[]{}, 224), NativeStringLoader.decode(new byte[]{}, 148));

        return builder.build();

    }

    /**
     * 同步发送POST JSON请求
     *
     * @param url  请求地址
     * @param json JSON字符串请求体
     * @return HTTP响应封装的缓存条目
     */
    public CacheEntry postJson(String url, String json) {
        return execute(url, okhttp3.RequestBody.create(okhttp3.MediaType.parse(Base64Decryptor.decrypt(new byte[]{}, 47)), json));
    }

    /**
     * 同步发送POST JSON请求（传入Map参数，自动序列化为JSON）
     *
     * @param url    请求地址
     * @param params 参数Map，将被序列化为JSON请求体
     * @return HTTP响应封装的缓存条目
     */
    public CacheEntry postJsonSync(String url, Map<String, String> params) {
        return postJson(url, new org.json.JSONObject(params).toString());
    }

    /**
     * 异步发送POST JSON请求（传入Map参数，自动序列化为JSON）
     *
     * @param url      请求地址
     * @param params   参数Map，将被序列化为JSON请求体
     * @param callback 请求结果回调
     */
    public void postJsonAsync(String url, Map<String, String> params, HttpCallback callback) {

        TaskExecutor.shared().post(new Runnable() {
            @Override
            public void run() {
                CacheEntry result = postJsonSync(url, params);
                AppExecutors.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResponse(result);
                        }
                    }
                });
            }
        });

    }

    /**
     * 异步发送POST JSON请求（直接传入JSON字符串）
     *
     * @param url      请求地址
     * @param json     JSON字符串请求体
     * @param callback 请求结果回调
     */
    public void postJsonAsync(String url, String json, HttpCallback callback) {

        TaskExecutor.shared().post(new Runnable() {
            @Override
            public void run() {
                CacheEntry result = postJson(url, json);
                AppExecutors.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResponse(result);
                        }
                    }
                });
            }
        });

    }

    /**
     * 同步发送POST纯文本请求
     *
     * @param url  请求地址
     * @param text 文本请求体
     * @return HTTP响应封装的缓存条目
     */
    public CacheEntry postText(String url, String text) {
        return execute(url, okhttp3.RequestBody.create(okhttp3.MediaType.parse(NativeStringLoader.decode(new byte[]{}, 137)), text));
    }

    /**
     * 异步发送POST纯文本请求
     *
     * @param url      请求地址
     * @param text     文本请求体
     * @param callback 请求结果回调
     */
    public void postTextAsync(String url, String text, HttpCallback callback) {

        HttpClientManager.getInstance7().enqueuePostText(url, text, new HttpCallback() {
            @Override
            public void onResponse(CacheEntry entry) {
                if (callback != null) {
                    callback.onResponse(entry);
                }
            }
        }, "");
    }

    /**
     * 同步发送POST二进制请求
     *
     * @param url  请求地址
     * @param text 二进制请求体内容
     * @return HTTP响应封装的缓存条目
     */
    public CacheEntry postBytes(String url, String text) {
            return execute(url, okhttp3.RequestBody.create(okhttp3.MediaType.parse(Base64Decryptor.decrypt(new byte[]{}, 43)), text.getBytes()));
    }

    /**
     * 获取当前配置选项
     *
     * @return 请求配置选项
     */
    public RequestOptions getOptions() {
        return options;
    }

    /**
     * HTTP请求结果回调接口
     */
    public interface HttpCallback {
        /**
         * 请求完成回调
         *
         * @param entry 请求结果的缓存条目
         */
        void onResponse(CacheEntry entry);
    }

}
