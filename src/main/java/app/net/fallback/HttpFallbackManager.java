/*
 * Runs an HTTP request in up to two attempts: a first attempt only when IPv6 is judged usable,
 * then a second, degraded attempt whenever the first is skipped, fails in a degradable way or
 * returns no body. The static helpers decide whether IPv6 applies, whether degrading is allowed,
 * how the connect timeout is split between attempts and which DegradeType each attempt carries.
 * performRequest writes that type and timeout onto the request before handing it to a fresh
 * HttpEngine. NetworkConfig supplies the IPv6 switch, the degrade switch and the first-attempt
 * timeout, and is initialised when the singleton is created.
 */
package app.net.fallback;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

/**
 * 请求降级管理器
 */
public class HttpFallbackManager {
    public static String baseUrl = "";
    public static HashMap<String, String> requestCache;
    public static HashMap<String, String> pendingRequests;
    public static HashMap<String, String> headerCache;
    public static int timeoutMillis;
    public static HttpFallbackManager instance;

    public HttpFallbackManager() {
        NetworkConfig.init();
    }

    /**
     * Creates the instance lazily on first call, which is also when NetworkConfig.init runs; the
     * static request methods do not call this themselves.
     */
    public static HttpFallbackManager getInstance() {
        if (instance == null) {
            instance = new HttpFallbackManager();
        }
        return instance;
    }

    public interface StreamSource {
        URLConnection getConnection();
    }

    /**
     * 请求带降级
     */
    public static HttpResponse requestWithFallback(HttpRequest request) throws NetworkException {
        boolean isHttps = request.isHttps();
        checkRequest(request);
        request.setHttpProtocol(isHttps ? HttpRequest.HttpProtocol.HTTPS : HttpRequest.HttpProtocol.HTTP);
        HttpResponse response = null;
        boolean inDegrade = false;// 是否支持降级
        boolean firstFailed = false;// 首次请求是否失败
        long cost = 0;// 首次请求开始时间
        int timeout;// 降级第二次请求的超时参数
        HttpRequest.DegradeType degradeType;
        // Without IPv6 the first attempt is skipped entirely, cost stays 0 and the second attempt
        // gets the full connect timeout.
        final boolean useIpv6 = shouldUseIpv6(request);
        if (useIpv6) {
            inDegrade = shouldDegrade(request);
            try {
                cost = SystemClock.elapsedRealtime();
                timeout = getConnectTimeout(request, inDegrade);
                degradeType = resolveNonDegradeType(request, inDegrade);
                response = performRequest(request, degradeType, timeout);

            } catch (NetworkException e) {
                // Error 21 on an INTERRUPT_IO request is rethrown even when degrading is allowed,
                // so no second attempt is made.
                if (e.errorCode == 21
                        && request.getDegradeAbility() == HttpRequest.DegradeAbility.INTERRUPT_IO) {
                    // 特定条件的21错误抛异常终止
                    throw e;
                }
                // A failure counts toward degrading only when shouldDegrade allowed it;
                // firstFailed then selects the BYERROR degrade types below.
                if (inDegrade) {
                    firstFailed = true;
                } else {
                    // 异常，并且不支持降级，抛异常
                    throw e;
                }
            }
        }
        // Only a response with a non-empty body ends here; a null or empty body falls through to
        // the second attempt even when the first call succeeded.
        if (response != null && response.body != null && response.body.length > 0) {
            return response;
        }
        //第二次请求，降级
        degradeType = resolveDegradeType(request, firstFailed);
        // The second timeout is what remains of the connect timeout since cost; e.g. an 8000 ms
        // timeout with 3000 ms spent leaves 5000, while 7500 ms spent leaves 500, which is raised
        // to min(1000, 8000) = 1000.
        timeout = computeRemainingTimeout(request, cost);
        try {
            response = performRequest(request, degradeType, timeout);
        } catch (NetworkException e) {
            throw e;
        }
        return response;
    }

    /**
     * Rejects a null request or a null or empty URL; getConnectTimeout and computeRemainingTimeout
     * call it inside their catch-all try, so there a failure only yields their 5000 fallback,
     * while the other callers let it propagate.
     */
    public static void checkRequest(HttpRequest request) throws NetworkException {
        if (request == null) {
            throw new NetworkException("requeust is null");
        }

        if (request.getURL() == null || "".equals(request.getURL())) {
            throw new NetworkException("request url is empty");
        }
    }

    /**
     * Returns false when the request has no IPv6 URL; otherwise asks NetworkConfig.isIpv6Enabled
     * about the DNS name if one is set, else about the host of the IPv6 URL. Any error while
     * parsing or checking leaves the initial true in place.
     */
    public static boolean shouldUseIpv6(HttpRequest request) throws NetworkException {
        checkRequest(request);
        boolean useIpv6 = true;
        try {
            String urlString = request.getIPV6URL();
            if (TextUtils.isEmpty(urlString)) {
                return false;
            }
            URL url = new URL(urlString);
            String host = url.getHost();
            boolean isValid = false;
            if (!TextUtils.isEmpty(request.getIPDNSName())) {
                isValid = NetworkConfig.isIpv6Enabled(request.getIPDNSName());
            } else {
                isValid = NetworkConfig.isIpv6Enabled(host);
            }
            useIpv6 = isValid;
        } catch (Throwable e) {
        }
        return useIpv6;
    }

    /**
     * Degrading is allowed when IPv6 is not usable or any error occurs, and refused when the IPv6
     * URL equals the plain URL, the request is SINGLE or NetworkConfig.degradeEnabled is off; in
     * every other case it is allowed.
     */
    public static boolean shouldDegrade(HttpRequest request) throws NetworkException {
        checkRequest(request);
        boolean inDegrade = false;
        try {
            if (!shouldUseIpv6(request)) {
                inDegrade = true;
            } else {
                String urlString = request.getIPV6URL();
                String url = request.getURL();
                if (url.equals(urlString)) {
                    inDegrade = false;
                } else {
                    if (request.getDegradeAbility() == HttpRequest.DegradeAbility.SINGLE) {
                        // 不支持降级
                        inDegrade = false;
                    } else if (!NetworkConfig.degradeEnabled) {
                        inDegrade = false;
                    } else {
                        inDegrade = true;
                    }
                }
            }
        } catch (Throwable e) {
            inDegrade = true;
        }
        return inDegrade;
    }

    /**
     * Mutates the request with the degrade type and timeout so the per-call HttpEngine reads them
     * from it; NetworkException passes through, and any other Throwable is printed and replaced by
     * a NetworkException with an empty message.
     */
    public static HttpResponse performRequest(HttpRequest request, HttpRequest.DegradeType degradeType, int timeout) throws NetworkException {
        try {
            checkRequest(request);
            request.setDegradeType(degradeType);
            request.setReal_max_timeout(timeout);
            HttpEngine aPSHttpClient = new HttpEngine();
            HttpResponse response = aPSHttpClient.execute(request);
            return response;
        } catch (NetworkException e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        throw new NetworkException("");
    }

    /**
     * FIX and SINGLE requests, and requests whose own timeout is below
     * NetworkConfig.firstRequestTimeout, keep their own timeout; otherwise a degradable first
     * attempt is capped. E.g. request 10000 ms, config 3000 ms, degradable gives 3000, leaving the
     * rest for the second attempt; any error gives 5000.
     */
    public static int getConnectTimeout(HttpRequest request, boolean inDegrade) {
        int result = 5000;
        try {
            checkRequest(request);
            int defaultTime = 5000;
            defaultTime = request.getConntectionTimeout();

            int timeout = NetworkConfig.firstRequestTimeout;
            if (request.getDegradeAbility() == HttpRequest.DegradeAbility.FIX
                    || request.getDegradeAbility() == HttpRequest.DegradeAbility.SINGLE) {
                result = defaultTime;
            } else if (defaultTime < timeout) {
                result = defaultTime;
            } else {
                if (inDegrade) {
                    result = timeout;
                } else {
                    // when不支持降级
                    result = defaultTime;
                }
            }
        } catch (Throwable e) {
            result = 5000;
        }
        return result;
    }

    /**
     * FIX and SINGLE requests get their full timeout again; others get the time left since first,
     * floored at min(1000, timeout) when under a second remains or time is already up. A first of
     * 0 counts as no time spent.
     */
    public static int computeRemainingTimeout(HttpRequest request, long first) {
        int result = 5000;
        try {
            checkRequest(request);
            int timeout = 5000;
            long temp = 0;
            if (first != 0) {
                temp = SystemClock.elapsedRealtime() - first;
            }

            timeout = request.getConntectionTimeout();

            if (request.getDegradeAbility() == HttpRequest.DegradeAbility.FIX || request.getDegradeAbility() == HttpRequest.DegradeAbility.SINGLE) {
                result = timeout;
            } else {
                if (temp < timeout) {
                    long remain = timeout - temp;
                    if (remain < 1000) {//剩余小于1s，取1000与超时的较小值
                        result = Math.min(1000, request.getConntectionTimeout());
                    } else {
                        result = (int) remain;
                    }
                } else {//已超时，取1000与超时的较小值
                    result = Math.min(1000, request.getConntectionTimeout());
                }
            }
        } catch (Throwable e) {
            result = 5000;
        }
        return result;
    }

    /**
     * 根据是否支持降级和首次错误类型，决定降级类型
     */
    public static HttpRequest.DegradeType resolveDegradeType(HttpRequest request,
                                                             boolean inDegrade) {
        // The inDegrade argument here receives the firstFailed flag from requestWithFallback: FIX
        // requests map to FIX_DEGRADE_BYERROR or FIX_DEGRADE_ONLY, all others to DEGRADE_BYERROR
        // or DEGRADE_ONLY.
        HttpRequest.DegradeType degradeType = HttpRequest.DegradeType.DEGRADE_ONLY;
        if (request.getDegradeAbility() == HttpRequest.DegradeAbility.FIX) {
            if (inDegrade) {
                // 首次失败，降级用FIX_DEGRADE_BYERROR
                degradeType = HttpRequest.DegradeType.FIX_DEGRADE_BYERROR;
            } else {
                degradeType = HttpRequest.DegradeType.FIX_DEGRADE_ONLY;
            }
        } else {
            if (inDegrade) {
                degradeType = HttpRequest.DegradeType.DEGRADE_BYERROR;
            } else {
                degradeType = HttpRequest.DegradeType.DEGRADE_ONLY;
            }
        }
        return degradeType;
    }


    /**
     * 根据是否支持降级，决定不降级类型
     */
    public static HttpRequest.DegradeType resolveNonDegradeType(HttpRequest request,
                                                                boolean inDegrade) {
        // Picks the type for the first attempt: FIX gives FIX_NONDEGRADE, SINGLE gives
        // NEVER_GRADE, and otherwise FIRST_NONDEGRADE only when degrading is allowed, else
        // NEVER_GRADE.
        HttpRequest.DegradeType degradeType = HttpRequest.DegradeType.NEVER_GRADE;
        if (request.getDegradeAbility() == HttpRequest.DegradeAbility.FIX) {
            degradeType = HttpRequest.DegradeType.FIX_NONDEGRADE;
        } else {
            if (request.getDegradeAbility() == HttpRequest.DegradeAbility.SINGLE) {
                // 关闭降级
                degradeType = HttpRequest.DegradeType.NEVER_GRADE;
            } else {
                if (inDegrade) {
                    degradeType = HttpRequest.DegradeType.FIRST_NONDEGRADE;
                } else {
                    degradeType = HttpRequest.DegradeType.NEVER_GRADE;
                }
            }
        }
        return degradeType;
    }
}
