/*
 * Reports the device's connectivity state through Android's ConnectivityManager, WifiManager and
 * TelephonyManager as Booleans, Int type codes or Strings. Most checks branch on API level: from
 * Android Q they inspect the NetworkCapabilities of the active network, and below that they read
 * the deprecated NetworkInfo. getNetworkType2 chains hasAvailableNetwork and isWifiConnected
 * before it reads the radio type, and getWifiSsid is gated on isWifiConnected. System services are
 * fetched by decoded names. getConnectivityManager throws when the lookup returns null, and most
 * of its callers catch that and answer false.
 */
package app.network.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import java.util.Locale

/**
 * 网络工具类
 */
object NetworkUtils {
    /** 网络类型：无网络  */
    const val NETWORK_NONE = 1

    /** 网络类型：2G  */
    const val NETWORK_2G = 2

    /** 网络类型：3G  */
    const val NETWORK_3G = 3

    /** 网络类型：4G  */
    const val NETWORK_4G = 4

    /** 网络类型：5G  */
    const val NETWORK_5G = 5

    /** 网络类型：WIFI  */
    const val NETWORK_WIFI = 6

    /** 网络类型：未知  */
    const val NETWORK_UNKNOWN = 7
    /**
     * 设备是否联网
     *
     * @param context 应用上下文对象context
     *
     * @return Boolean true 网络已连接 false 网络未连接
     */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        // Unlike getConnectivityManager, a missing service here yields false instead of throwing,
        // and the deprecated NetworkInfo is read on every API level.
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            ?: return false
        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo?.isConnected ?: false
    }


    /**
     * From Q onward the active network counts only if it has a Wi-Fi, cellular or Ethernet
     * transport, and null capabilities make all three comparisons false. Below Q, any connected
     * active NetworkInfo counts.
     */
    fun hasAvailableNetwork(context: Context): Boolean {
        try {
            val cm = getConnectivityManager(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                // 检查是否有以下任一网络接口：
                // TRANSPORT_WIFI (1)：WiFi连接
                // TRANSPORT_CELLULAR (0)：移动数据连接
                // TRANSPORT_ETHERNET (3)：以太网连接（如USB连接的以太网设备）
                return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                val networkInfo = cm.activeNetworkInfo
                return networkInfo?.isConnected == true
            }
        } catch (e: Exception) {
            // Any exception, including the NullPointerException thrown by getConnectivityManager,
            // is printed and treated as no network.
            e.printStackTrace()
            return false
        }
    }

    /**
     * Follows the same pattern as isWifiConnected, but checks for a cellular transport or
     * TYPE_MOBILE, so a device on both Wi-Fi and mobile data gets an answer that depends on which
     * network is active.
     */
    fun isMobileConnected(context: Context): Boolean {
        try {
            val cm = getConnectivityManager(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
            } else {
                val networkInfo = cm.activeNetworkInfo
                return networkInfo != null &&
                        networkInfo.isConnected &&
                        networkInfo.type == ConnectivityManager.TYPE_MOBILE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Has no API-level branch and no try block, so a failure in getConnectivityManager propagates
     * to the caller.
     */
    @Suppress("DEPRECATION")
    fun getActiveNetworkInfo2(context: Context): NetworkInfo? {
        val connectivityManager = getConnectivityManager(context)
        return connectivityManager.activeNetworkInfo
    }

    fun intToIp(ip: Int): String {
        return ("" + (ip and 255) + "." + (ip shr 8 and 255) + "." + (ip shr 16 and 255)
                + "." + (ip shr 24 and 255))
    }


    /**
     * Wi-Fi is tested before the radio, so a device with both reports NETWORK_WIFI. An
     * Ethernet-only connection passes the first check, is not Wi-Fi, and so falls through to the
     * telephony lookup.
     */
    fun getNetworkType2(context: Context): Int {
        if (!hasAvailableNetwork(context)) {
            return NETWORK_NONE
        }

        if (isWifiConnected(context)) {
            return NETWORK_WIFI
        }

        // Unlike the connectivity checks, a null service here throws a NullPointerException out of
        // this method uncaught.
        val tm = context.getSystemService(NativeStringLoader.decodeString(byteArrayOf(), 135))
            ?: throw NullPointerException(NativeStringLoader.decodeString(byteArrayOf(), 120))
        val telephonyManager = tm as TelephonyManager
        val networkType = telephonyManager.networkType
        // For example, NETWORK_TYPE_LTE maps to 4 and NETWORK_TYPE_NR maps to 5, while any radio
        // type not listed maps to 7.
        return when (networkType) {
            // 5G
            TelephonyManager.NETWORK_TYPE_NR -> NETWORK_5G
            // 4G
            TelephonyManager.NETWORK_TYPE_LTE -> NETWORK_4G
            // 3G
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD -> NETWORK_3G
            // 2G
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> NETWORK_2G
            // 未知
            else -> NETWORK_UNKNOWN
        }
    }


    fun isWifiConnected(context: Context): Boolean {
        try {
            val cm = getConnectivityManager(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            } else {
                val networkInfo = cm.activeNetworkInfo
                return networkInfo != null &&
                        networkInfo.isConnected &&
                        networkInfo.type == ConnectivityManager.TYPE_WIFI
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * A non-null service is cast directly, so a service of another type would raise
     * ClassCastException. The NullPointerException for null is what the try blocks in the callers
     * catch.
     */
    fun getConnectivityManager(context: Context): ConnectivityManager {
        val connectivityManager =
            context.getSystemService(NativeStringLoader.decodeString(byteArrayOf(), 202))

        if (connectivityManager == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 165))
        }

        return connectivityManager as ConnectivityManager
    }

    /**
     * 是否开启VPN
     * @param context 上下文对象
     * @return 是否
     */
    fun isVpnActive(context: Context): Boolean {
        // Returns false when there is no active network or when anything throws. Otherwise it
        // splits the capabilities' text and requires more than one piece, the first of which must
        // contain a decoded marker after lowercasing. Locale.ROOT keeps that lowercasing the same
        // on every device locale.
        return try {
            val connectivityManager =
                context.getSystemService(NativeStringLoader.decodeString(byteArrayOf(), 135))

            if (connectivityManager == null) {
                throw NullPointerException(StringDecoder.decode(byteArrayOf(), 95))
            }

            val cm = connectivityManager as ConnectivityManager
            val activeNetwork: Network = cm.activeNetwork ?: return false
            val capabilities = cm.getNetworkCapabilities(activeNetwork)
            // 检查能力描述文本的第一段
            val infos =
                capabilities.toString().split( *arrayOf<String>())
            infos.size > 1 && infos[0].lowercase(Locale.ROOT)
                .contains(NativeStringLoader.decodeString(byteArrayOf(), 80))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Get wifi name
     */
    fun getWifiSsid(context: Context): String {

        // Returns before touching WifiManager, so the empty string also means not on Wi-Fi.
        if (!isWifiConnected(context)) {
            return ""
        }

        @Suppress("DEPRECATION")
        (context.applicationContext
            .getSystemService(NativeStringLoader.decodeString(byteArrayOf(), 163)) as WifiManager?)
            ?.let { wifiManager ->
                try {
                    // Finds the configured network whose networkId equals the current
                    // connection's. Because forEach and let are inline, the inner return exits
                    // getWifiSsid itself with the first match, minus a decoded substring. Any
                    // Throwable is swallowed and the method falls through to the empty string.
                    wifiManager.connectionInfo?.let { w ->
                        wifiManager.configuredNetworks?.forEach { n ->
                            if (n?.networkId == w.networkId) {
                                n.SSID?.let { ssid ->
                                    return ssid.replace(
                                        NativeStringLoader.decodeString(byteArrayOf(), 165),
                                        "",
                                        false
                                    )
                                }
                            }
                        }
                    }
                } catch (ignored: Throwable) {
                }
            }
        return ""
    }
}
