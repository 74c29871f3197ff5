/*
 * Holds one cached item's URL, payload bytes, name, capacity value and timestamp in public mutable
 * fields with plain getters and setters that do no validation. Its toString joins the field values
 * with label strings returned by NativeStringLoader and StringDecoder calls.
 */
package app.core.render.cache.entry;

import app.crypto.StringDecoder;
import app.util.text.builder.StringBuilderUtil;
import com.oo.nativeutil.NativeStringLoader;

/**
 * 缓存条目
 * 存储URL、数据、大小、时间戳等信息
 */
public class CacheEntry {
    /**
     * Null until setData is called, and the setter keeps the caller's array reference, so later
     * writes to that array show through here.
     */
    public byte[] data;            // 数据
    /**
     * Defaults to 500, and setMaxSize accepts any int, including zero or negatives.
     */
    public int maxSize = 500;      // 最大容量
    public String name = "";       // 名称
    public String url = "";        // URL
    public long timestamp = 0L;    // 时间戳

    public void setUrl(String url) {
        this.url = url;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Field values are interleaved with decoded labels in the order url, maxSize, timestamp, name.
     */
    @Override
    public String toString() {
        // 追加名称及结尾字符后生成字符串
        return StringBuilderUtil.appendAndBuild(new StringBuilder()
                .append(NativeStringLoader.decodeString(new byte[]{}, 62)).append(url).append('\'')
                .append(NativeStringLoader.decodeString(new byte[]{}, 4)).append(maxSize)
                .append(StringDecoder.decode(new byte[]{}, 89)).append(timestamp)
                .append(StringDecoder.decode(new byte[]{}, 51)), name, '\'', '}');
    }
}
