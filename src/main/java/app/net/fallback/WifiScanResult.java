/*
 * Holds one Wi-Fi access point record and converts MAC addresses between a 48-bit long and
 * colon-separated hex text; clone copies each field into a new instance.
 */
package app.net.fallback;

/**
 * Wifi ScanResult结构，实例化参数负责构建connected信息
 */
public final class WifiScanResult {
    // 设备WIFI MAC 48 bit
    public long mac;
    // 设备连接ssid
    public String ssid;
    // 设备wifi RSSI
    public int rssi = -113;
    // 设备wifi frequency
    public int frequency;
    // wifi扫描时间戳
    public long timestamp;
    // 上次更新时间（UTC毫秒）
    public long lastUpdateUtcMills = 0;
    public short freshness;
    // 是否为连接的WIFI
    public boolean connected;

    /**
     * Only connected is set here; rssi starts at -113 and the other fields at their zero values.
     */
    public WifiScanResult(boolean connected) {
        this.connected = connected;
    }

    /**
     * mac 长整型 转 mac byte数组，再返回字符串
     */
    public static String formatMac(long mac) {
        // Only values that fit in 48 bits are formatted; bytes are taken most significant first
        // and printed as two lowercase hex digits each, e.g. 0x001A2B3C4D5E gives
        // 00:1a:2b:3c:4d:5e.
        if (mac < 0 || mac > 0xffffffffffffL) {
            return null;
        }
        byte[] baMac = new byte[6];
        for (int i = 0; i < 6; i++) {
            baMac[i] = (byte) (((mac >> (8 * (6 - i - 1))) & (0xff)));
        }
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < 6; i++) {
            String s = Integer.toHexString(baMac[i] & 0xff);
            if(s.length() < 2){
                sb.append("0");
            }
            sb.append(s);
            if (i < 5) {
                sb.append(":");
            }
        }
        return sb.toString();
    }

    /**
     * mac字符串转16进制无符号长整型数
     */
    public static long parseMac(String strMac) {
        // Returns 0 for null, empty or malformed text, so 0 also stands for failure.
        if (strMac == null) {
            return 0L;
        }
        long mac = 0L;
        int length = strMac.length();
        if (length == 0) {
            return 0L;
        }

        int offset = 0;
        // Digits are read from the right, each adding four bits at a growing offset; ':' and '|'
        // are skipped and any other character aborts. Exactly 12 hex digits must be seen, making
        // offset 48, so 00:1a:2b:3c:4d:5e gives 0x001A2B3C4D5E while an 11-digit string gives 0.
        for (int i = length - 1; i >= 0; i--) {
            char ch = strMac.charAt(i);
            long number;
            if (ch >= '0' && ch <= '9') {
                number = ch - '0';
            } else if (ch >= 'a' && ch <= 'f') {
                number = ch - 'a' + 10;
            } else if (ch >= 'A' && ch <= 'F') {
                number = ch - 'A' + 10;
            } else if (ch == ':' || ch == '|') {
                continue;
            } else {
                return 0L;
            }
            mac = mac + (number << offset);
            offset += 4;
        }
        if (offset != 48) {
            return 0L;
        }
        return mac;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Builds a new object instead of calling super.clone, so the declared
        // CloneNotSupportedException is never thrown; the ssid reference is shared between both
        // copies.
        WifiScanResult result = new WifiScanResult(this.connected);
        result.mac = mac;
        result.ssid = ssid;
        result.rssi = rssi;
        result.frequency = frequency;
        result.timestamp = timestamp;
        result.lastUpdateUtcMills = lastUpdateUtcMills;
        result.freshness = freshness;
        result.connected = connected;
        return result;
    }

    @Override
    public final String toString() {
        return "AmapWifi{" +
                "mac=" + mac +
                ", ssid='" + ssid + '\'' +
                ", rssi=" + rssi +
                ", frequency=" + frequency +
                ", timestamp=" + timestamp +
                ", lastUpdateUtcMills=" + lastUpdateUtcMills +
                ", freshness=" + freshness +
                ", connected=" + connected +
                '}';
    }
}
