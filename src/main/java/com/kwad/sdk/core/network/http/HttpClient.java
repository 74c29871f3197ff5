package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.build.BuildInfo;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ConnectionConfigurer;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ThrowableUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import app.crypto.Base64DecryptorKt;
import app.crypto.helper.text.StringHelper;

import org.json.JSONObject;

public final class HttpClient {

    private static String inputStream2String(final InputStream inputStream) {
        try {
            return StreamUtils.readToString(inputStream);
        } catch (final IOException e) {
            Logger.printStackTraceOnly(e);
            return null;
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    private static void handleError(@NonNull final HttpResponse httpResponse, final Exception exception) {
        int httpCode = httpResponse.code;
        if (httpCode == 0) {
            httpCode = -1;
        }
        httpResponse.httpCode = httpCode;
        httpResponse.exception = exception;
        if (exception instanceof SocketTimeoutException) {
            httpResponse.code = NetworkError.TIMEOUT.errorCode;
            httpResponse.body = NetworkError.TIMEOUT.msg;
        } else {
            httpResponse.code = NetworkError.NETWORK_ERROR.errorCode;
            httpResponse.body = NetworkError.NETWORK_ERROR.msg + NativeStringLoader.decodeString(new byte[]{}, 1)
                    + ThrowableUtils.toDetailString(exception);
        }
        if (BuildInfo.isDebug) {
            Logger.printStackTraceOnly(exception);
        }
    }

    public static boolean downloadUrlToStream(String url, OutputStream outputStream, long maxLength, boolean headerFlag, AdHttpResponseListener listener) throws IOException {
        HttpURLConnection httpURLConnection = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            AdHttpResponseHelper.notifyResponseStart(listener);
            httpURLConnection.setRequestProperty(Base64DecryptorKt.decodeBase64(new byte[]{}, 37), NativeStringLoader.decodeString(new byte[]{}, 95));
            httpURLConnection.setConnectTimeout(10 * 1000);
            httpURLConnection.setReadTimeout(120 * 1000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setDoInput(true);
            if (headerFlag) {
                httpURLConnection.setRequestProperty(Base64DecryptorKt.decodeBase64(new byte[]{}, 67), Base64DecryptorKt.decodeBase64(new byte[]{}, 24));
            } else {
                httpURLConnection.setRequestProperty(Base64DecryptorKt.decodeBase64(new byte[]{}, 41), NativeStringLoader.decodeString(new byte[]{}, 86));
            }
            httpURLConnection.setRequestProperty(Base64DecryptorKt.decodeBase64(new byte[]{}, 255), Base64DecryptorKt.decodeBase64(new byte[]{}, 164));
            ConnectionConfigurer.configure(httpURLConnection);
            long contentLength = getContentLength(httpURLConnection);
            bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            byte[] buffer = new byte[1024];
            long totalRead = 0;
            // A positive limit copies the body until the limit is passed,
            // a negative one copies the whole body, zero reads nothing
            if (maxLength > 0) {
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.write(buffer, 0, read);
                    }
                    totalRead += (long) read;
                    AdHttpResponseHelper.notifyResponseProgress(listener, totalRead, contentLength);
                    if (totalRead > maxLength) {
                        break;
                    }
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.flush();
                }
            } else if (maxLength < 0) {
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.write(buffer, 0, read);
                    }
                    totalRead += (long) read;
                    // The listener stops the copy by returning true
                    if (AdHttpResponseHelper.notifyResponseProgress(listener, totalRead, contentLength)) {
                        break;
                    }
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.flush();
                }
            }
            AdHttpResponseHelper.notifyResponseEnd(listener);
        } catch (Throwable throwable) {
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(bufferedInputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            throw throwable;
        }
        IoUtils.closeQuietly(bufferedOutputStream);
        IoUtils.closeQuietly(bufferedInputStream);
        httpURLConnection.disconnect();
        return true;
    }

    private static long getContentLength(HttpURLConnection httpURLConnection) {
        String headerName = NativeStringLoader.decodeString(new byte[]{}, 147);
        for (Map.Entry<String, List<String>> entry : httpURLConnection.getHeaderFields().entrySet()) {
            String key = entry.getKey();
            if (key != null) {
                if (headerName.equals(key.toLowerCase())) {
                    try {
                        return Long.parseLong(entry.getValue().get(0));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return -1;
    }

    public static HttpResponse doGet(String url, Map<String, String> headers) {
        return sendGet(url, headers, true, true);
    }

    public static HttpResponse sendGet(String url, Map<String, String> headers, boolean readBody, boolean applyConfig) {
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        HttpResponse httpResponse = new HttpResponse();
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            setConnectionHeader(httpURLConnection, headers);
            httpURLConnection.setRequestMethod(Base64DecryptorKt.decodeBase64(new byte[]{}, 230));
            httpURLConnection.setRequestProperty(NativeStringLoader.decodeString(new byte[]{}, 96), Base64DecryptorKt.decodeBase64(new byte[]{}, 233));
            if (applyConfig) {
                ConnectionConfigurer.configure(httpURLConnection);
            }
            httpResponse.httpCode = httpURLConnection.getResponseCode();
            httpResponse.code = httpResponse.httpCode;
            StringBuilder sb = new StringBuilder();
            if (readBody) {
                inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.append(new String(buffer, 0, read));
                }
            }
            httpResponse.body = sb.toString();
        } catch (Exception e) {
            handleError(httpResponse, e);
        } finally {
            IoUtils.closeQuietly(httpURLConnection);
            IoUtils.closeQuietly(inputStream);
        }
        return httpResponse;
    }

    public static HttpResponse doPost(String url, Map<String, String> headers, Map<String, String> params) {
        String body;
        if (params != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String encodedValue = encode(entry.getValue());
                sb.append(entry.getKey());
                StringHelper.appendDecoded(new byte[]{-21}, 243, sb, encodedValue);
                sb.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 143));
            }
            // Drop the trailing separator
            body = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
        } else {
            body = null;
        }
        return sendPost(url, headers, body, false);
    }

    public static HttpResponse doPost(String url, Map<String, String> headers, JSONObject jSONObject) {
        return sendPost(url, headers, jSONObject != null ? jSONObject.toString() : null, true);
    }

    private static HttpResponse sendPost(String url, Map<String, String> headers, String body, boolean isJson) {
        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        HttpResponse httpResponse = new HttpResponse();
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod(Base64DecryptorKt.decodeBase64(new byte[]{}, 31));
            if (isJson) {
                httpURLConnection.setRequestProperty(Base64DecryptorKt.decodeBase64(new byte[]{}, 183), NativeStringLoader.decodeString(new byte[]{}, 110));
            } else {
                httpURLConnection.setRequestProperty(Base64DecryptorKt.decodeBase64(new byte[]{}, 70), NativeStringLoader.decodeString(new byte[]{}, 175));
            }
            ConnectionConfigurer.configure(httpURLConnection);
            setConnectionHeader(httpURLConnection, headers);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.connect();
            if (!TextUtils.isEmpty(body)) {
                outputStream = httpURLConnection.getOutputStream();
                outputStream.write(body.getBytes());
                outputStream.flush();
            }
            int responseCode = httpURLConnection.getResponseCode();
            httpResponse.httpCode = responseCode;
            httpResponse.code = responseCode;
            if (httpResponse.code == 200) {
                httpResponse.body = inputStream2String(httpURLConnection.getInputStream());
            }
        } catch (Exception e) {
            handleError(httpResponse, e);
        } finally {
            IoUtils.closeQuietly(httpURLConnection);
            IoUtils.closeQuietly(outputStream);
        }
        return httpResponse;
    }

    private static String encode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLEncoder.encode(str, Base64DecryptorKt.decodeBase64(new byte[]{}, 43));
        } catch (UnsupportedEncodingException e) {
            Logger.printStackTrace(e);
            return "";
        }
    }

    private static void setConnectionHeader(HttpURLConnection httpURLConnection, Map<String, String> map) {
        if (map != null && httpURLConnection != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }
}
