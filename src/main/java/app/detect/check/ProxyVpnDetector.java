package app.detect.check;

import app.assetloader.LogUtil;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.provider.Settings;
import android.text.TextUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;
import app.text.TextBuilder;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Detects VPN tunnels and configured HTTP proxies by examining transport flags,
 * interface names, system proxy properties, PAC configuration and the global proxy setting.
 *
 * <p>Examples:</p>
 * <pre>{@code
 * boolean suspicious = ProxyVpnDetector.isProxyOrVpnActive(context);
 * }</pre>
 */
public class ProxyVpnDetector {


    private static boolean isValidPort(String port) {
        if (TextUtils.isEmpty(port)) {
            return false;
        }
        try {
            int p = Integer.parseInt(port);
            return p > 0 && p <= 65535;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Checks whether a VPN tunnel or proxy configuration is currently active.
     *
     * @param context application context
     * @return {@code true} if VPN transport or proxy settings are detected
     */
    public static boolean isProxyOrVpnActive(Context context) {
        if (hasVpnTransport(context)) return true;

        // 检查代理配置
        if (hasProxyConfigured(context)) return true;

        return false;
    }

    /**
     * Evaluates ConnectivityManager transports and interface naming heuristics to determine whether a VPN is present.
     *
     * @param context      application context for service lookup
     * @return {@code true} if a VPN transport is inferred
     */
    private static boolean hasVpnTransport(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Base64DecryptorKt.decodeBase64(new byte[]{}, 27));
        Network active = cm.getActiveNetwork();
        if (active != null) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(active);
            if (caps != null) {
                return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            }
        }

        try {
            for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                 interfaces.hasMoreElements(); ) {
                NetworkInterface ni = interfaces.nextElement();
                String name = ni.getName().toLowerCase();
                if (ni.isUp() && !ni.isLoopback() &&
                        (name.startsWith(Base64DecryptorKt.decodeBase64(new byte[]{}, 89)) ||
                                name.startsWith(NativeStringLoader.decodeString(new byte[]{}, 53)) ||
                                name.startsWith(NativeStringLoader.decodeString(new byte[]{}, 116)) ||
                                name.startsWith(NativeStringLoader.decodeString(new byte[]{}, 153)) ||
                                name.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 90)))) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Reads proxy-related settings from ConnectivityManager, system properties, and global preferences
     * to identify questionable proxy usage.
     *
     * @param context      application context used for service lookup and content provider access
     * @return {@code true} when proxy endpoints, ports, or PAC URLs are defined
     */
    private static boolean hasProxyConfigured(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Base64DecryptorKt.decodeBase64(new byte[]{}, 107));
        Network network = cm.getActiveNetwork();

        if (network != null) {
            String methodName = Base64DecryptorKt.decodeBase64(new byte[]{}, 176);
            try {
                // 通过反射读取 ConnectivityManager 上的代理信息
                java.lang.reflect.Method getProxyMethod =
                        ConnectivityManager.class.getMethod(methodName);
                android.net.ProxyInfo proxy = (android.net.ProxyInfo) getProxyMethod.invoke(cm);
                if (proxy != null && !TextUtils.isEmpty(proxy.getHost()) && proxy.getPort() != -1) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String httpHost = System.getProperty(Base64DecryptorKt.decodeBase64(new byte[]{}, 190));
        String httpPort = System.getProperty(NativeStringLoader.decodeString(new byte[]{}, 138));
        String socksHost = System.getProperty(Base64DecryptorKt.decodeBase64(new byte[]{}, 17));
        String socksPort = System.getProperty(NativeStringLoader.decodeString(new byte[]{}, 87));
        StringBuilder builder = new StringBuilder();
        TextBuilder.appendLabeled(new byte[]{}, 93, builder, httpHost);
        TextBuilder.appendLabeled(new byte[]{}, 127, builder, httpPort);
        TextBuilder.appendSegment(new byte[]{}, 92, builder, socksHost);
        LogUtil.logWarn(builder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 127)).append(socksPort).toString());

        if ((!TextUtils.isEmpty(httpHost) && isValidPort(httpPort)) ||
                (!TextUtils.isEmpty(socksHost) && isValidPort(socksPort))) {
            return true;
        }
        LinkProperties lp = cm.getLinkProperties(network);
        if (lp != null) {
            android.net.ProxyInfo pacProxy = lp.getHttpProxy();
            if (pacProxy != null && pacProxy.getPacFileUrl() != null) {
                String pacUrl = pacProxy.getPacFileUrl().toString();
                LogUtil.logWarn(TextBuilder.joinLabeled(new byte[]{}, 83, new StringBuilder(), pacUrl));
                return true;
            }
            LogUtil.logWarn(Base64DecryptorKt.decodeBase64(new byte[]{}, 35));
        }
        String globalProxy = Settings.Global.getString(context.getContentResolver(),
                Base64DecryptorKt.decodeBase64(new byte[]{}, 162));

        if (globalProxy != null && globalProxy.startsWith(NativeStringLoader.decodeString(new byte[]{}, 89))) {
            LogUtil.logWarn(NativeStringLoader.decodeString(new byte[]{}, 194) +
                    globalProxy.substring(4));
            return true;
        }
        LogUtil.logWarn(Base64DecryptorKt.decodeBase64(new byte[]{}, 247) + globalProxy);
        return false;
    }

    // 获取活动网络接口列表
    public static List<String> listActiveInterfaces() {
        List<String> names = new ArrayList<>();
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (nif.isUp() && !nif.isLoopback()) {
                    names.add(nif.getName());
                }
            }
        } catch (Exception ignored) {
        }
        return names;
    }

}
