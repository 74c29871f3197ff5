/*
 * Holds mutable client settings: three timeout values defaulting to 60 and an insertion-ordered
 * header map. The with* setters return this so calls can be chained, while the header methods work
 * directly on the stored map.
 */
package app.core.render.cache.entry;

import com.oo.nativeutil.NativeStringLoader;

import java.util.LinkedHashMap;
import java.util.Map;

import app.crypto.Base64Decryptor;
import app.util.text.builder.StringBuilderUtil;

/**
 * HTTP请求配置选项类
 * 用于配置HTTP客户端的请求参数，包括超时时间和自定义请求头。
 */
public class RequestOptions {
    /** 默认连接超时时间 */
    public int connectTimeout = 60;
    /** 默认读、写超时时间   */
    public int readTimeout = 60;
    public int writeTimeout = 60;
    /** 自定义HTTP请求头配置 */
    public Map<String, String> headers = new LinkedHashMap();

    /**
     * 设置读超时时间
     *
     * @param readTimeout 读超时时间
     * @return 当前配置对象，支持链式调用
     */
    public RequestOptions withReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    /**
     * Like the other with* setters, it accepts any int, zero and negatives included, without
     * checks.
     */
    public RequestOptions withWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    /**
     * 获取所有请求头
     *
     * @return 请求头集合
     */
    public Map<String, String> getHeaders() {
        // Returns the live map rather than a copy, so callers can add or remove headers through
        // it.
        return headers;
    }

    /**
     * 批量设置请求头
     */
    public void setHeaders(Map<String, String> headers) {
        // A null argument is ignored and the current headers are kept.
        if (headers == null) {
            return;
        }
        // The caller's own map is stored, so later changes to it show up here, and iteration
        // follows that map's order rather than LinkedHashMap order.
        this.headers = headers;
    }

    /**
     * 设置连接超时时间
     *
     * @param connectTimeout 连接超时时间
     * @return 当前配置对象，支持链式调用
     */
    public RequestOptions withConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * 获取请求头值
     */
    public String getHeader(String key) {
        return headers.get(key);
    }

    /**
     * 添加/更新请求头
     */
    public void putHeader(String key, String value) {
        // A repeated key replaces the earlier value; in the default LinkedHashMap it keeps its
        // original position.
        headers.put(key, value);
    }

    @Override
    public String toString() {
        // Lists connectTimeout, headers, readTimeout and writeTimeout in that order, separated by
        // label strings loaded at runtime.
        return StringBuilderUtil.appendAndClose(new StringBuilder().append(Base64Decryptor.decrypt(new byte[]{}, 63)).append(connectTimeout).append(NativeStringLoader.decode(new byte[]{}, 16)).append(headers).append(NativeStringLoader.decode(new byte[]{}, 95)).append(readTimeout).append(NativeStringLoader.decode(new byte[]{}, 15)), writeTimeout, (char) 125);
    }
}
