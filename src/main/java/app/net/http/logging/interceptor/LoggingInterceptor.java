/*
 * Logs OkHttp requests and responses through a LoggingConfig and LogPrinter, and injects
 * configured headers into each request. Config headers are merged in first; logging happens only
 * when body logging is on and the level is not NONE, and then the request, elapsed time and
 * response go to LogPrinter. For responses whose subtype matches one of four decoded markers, the
 * body is read, passed through LogPrinter.formatBody and logged, and a body built from that string
 * replaces the consumed one.
 */
package app.net.http.logging.interceptor;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import android.text.TextUtils;
import android.util.Log;

import com.oo.nativeutil.NativeStringLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {

	private boolean logBodies;

	private LoggingConfig config;

	private LoggingInterceptor(LoggingConfig config) {
		this.config = config;
		// The body flag is copied once here, so later setLogBodies calls on the config have no
		// effect, while level and headers are still read on every request.
		logBodies = LoggingConfig.isLogBodies(config);
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();

		// getHeaders2 builds a fresh Headers from the builder on each call.
		int headerCount = config.getHeaders2().size();
		if (headerCount > 0) {
			Request.Builder requestBuilder = request.newBuilder();
			Headers oldHeaders = request.headers();
			Set<String> keys = oldHeaders.names();
			// The request's headers are replaced by the configured ones, then each original name
			// is added back with the single value Headers.get returns, so a name present in both
			// ends up with both values.
			requestBuilder.headers(config.getHeaders2());
			Iterator<String> itr = keys.iterator();
			while (itr.hasNext()) {
				String key = itr.next();
                                requestBuilder.addHeader(key, oldHeaders.get(key));
                        }
                        request = requestBuilder.build();
                }
		// When skipped, there is no timing or response inspection and the merged request goes out
		// as is.
		if (!logBodies || config.getLevel() == LogLevel.NONE) {
			return chain.proceed(request);
		}
		MediaType requestContentType =
		    request.body() != null ? request.body().contentType(): null;
		String requestSubType = requestContentType != null ? requestContentType.subtype() : null;
		// A request whose body subtype matches one of the markers has its body logged; others,
		// including requests with no body, are logged without it.
		if (requestSubType != null && (requestSubType.contains(decodeBase64(new byte[]{}, 53))
		    || requestSubType.contains(decodeBase64(new byte[]{}, 235))
		    || requestSubType.contains(decodeBase64(new byte[]{}, 240))
		    || requestSubType.contains(decodeBase64(new byte[]{}, 131)))) {
			LogPrinter.logRequestBody(config, request);
		} else {
			LogPrinter.logRequest(config, request);
		}
		long startNs = System.nanoTime();
		Response response = chain.proceed(request);
		List<String> tags = new ArrayList<>();
		// When the request carries a tag it is cast to Request and its encoded path segments go to
		// the response log; otherwise an empty list is passed.
		if(request.tag() != null) tags = ((Request) request.tag()).url().encodedPathSegments();

		// The time covers only chain.proceed, that is the rest of the chain and the network
		// exchange.
		long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
		String oldHeaders = response.headers().toString();
		int code = response.code();
		boolean isSuccess = response.isSuccessful();
		ResponseBody responseBody = response.body();
		MediaType contentType = responseBody.contentType();
		String contentSubType = contentType != null ? contentType.subtype() : null;
		if (contentSubType != null && (contentSubType.contains(NativeStringLoader.decodeString(new byte[]{}, 203)) ||
		    contentSubType.contains(NativeStringLoader.decodeString(new byte[]{}, 204)) ||
		    contentSubType.contains(NativeStringLoader.decodeString(new byte[]{}, 190)) ||
		    contentSubType.contains(NativeStringLoader.decodeString(new byte[]{}, 59)))) {
			ResponseBody responseNewBody = null;
			try {
				// string() consumes the body, so the response has to be rebuilt with a new one;
				// the returned response carries the formatted text rather than the original bytes.
				String responseString = LogPrinter.formatBody(responseBody.string());
				LogPrinter.logResponseBody(config, tookMs, isSuccess, code, oldHeaders, responseString, tags);
				responseNewBody = ResponseBody.create(contentType, responseString);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return response.newBuilder().body(responseNewBody).build();
		} else {
			// Non-matching responses are logged without reading the body and returned unchanged.
			LogPrinter.logResponse(config, tookMs, isSuccess, code, oldHeaders, tags);
			return response;
		}
	}

	public static class LoggingConfig {
		/**
		 * Static, so setDefaultTag on any config changes the fallback for all configs.
		 */
		private static String defaultTag = decodeBase64(new byte[]{}, 34);

		private boolean logBodies;
		/**
		 * Defaults: Android priority INFO, level BASIC, no sink, no extra headers, body logging
		 * off.
		 */
		private int logLevel = Log.INFO;
		private String tag;
		private String name;
		private LogLevel level = LogLevel.BASIC;
		private Headers.Builder headersBuilder = new Headers.Builder();
		private LogSink sink;

		public static boolean isLogBodies(LoggingConfig config) {
			return config.logBodies;
		}

		/**
		 * true picks the request tag, false the response name; either falls back to defaultTag
		 * when null or empty.
		 */
		public String getTag(boolean request) {
			if (request) {
				return TextUtils.isEmpty(tag) ? defaultTag : tag;
			} else {
				return TextUtils.isEmpty(name) ? defaultTag : name;
			}

		}

		public LoggingConfig setDefaultTag(String tag) {
			LoggingConfig.defaultTag = tag;
			return this;
		}

		public LoggingConfig setName(String name) {
			this.name = name;
			return this;
		}

		public LoggingConfig setTag(String tag) {
			this.tag = tag;
			return this;
		}

		/**
		 * set replaces an earlier value for the same key, so each configured name holds one value.
		 */
		public LoggingConfig addHeader(String key, String value) {
			headersBuilder.set(key, value);
			return this;
		}

		public Headers getHeaders2() {
			return headersBuilder.build();
		}

		public LoggingConfig setLevel(LogLevel level) {
			this.level = level;
			return this;
		}

		public LoggingConfig setLogBodies(boolean logBodies) {
			this.logBodies = logBodies;
			return this;
		}

		public LoggingConfig setSink(LogSink sink) {
			this.sink = sink;
			return this;
		}

		public LogSink getSink() {
			return sink;
		}

		public LoggingConfig setLogLevel(int logLevel) {
			this.logLevel = logLevel;
			return this;
		}

		public LogLevel getLevel() {
			return this.level;
		}

		/**
		 * Returns the Android priority set by setLogLevel, not the LogLevel.
		 */
		public int getType() {
			return logLevel;
		}

		public LoggingInterceptor build() {
			return new LoggingInterceptor(this);
		}
	}
}
