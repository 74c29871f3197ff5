/*
 * Holds one record with five public fields: title, timestamp, code, name and remark. The
 * constructor is private, so instances come only from the nested Builder. build() copies the
 * builder's values in through the setters, putting a decoded fallback in place of an empty or null
 * name, title or code. toString joins decoded labels with each quoted field, then passes the
 * builder, the timestamp and a closing brace to StringBuilderUtil.finish.
 */
package app.model2;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.StringDecoder;
import app.util.text.builder.StringBuilderUtil;

public class ItemData {
    public String title;
    public long timestamp;
    public String code;
    public String name;
    public String remark;

    /**
     * Private, so code outside this class must go through Builder, which as a nested class may
     * call it.
     */
    private ItemData() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(NativeStringLoader.decodeString(new byte[]{}, 175)).append(name).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, 71)).append(title).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, 107)).append(code).append('\'');
        sb.append(StringDecoder.decode(new byte[]{}, 109)).append(remark).append('\'');
        sb.append(NativeStringLoader.decodeString(new byte[]{}, 136));
        return StringBuilderUtil.finish(sb, timestamp, '}');
    }

    // ============ 链式调用的Builder类 ============


    public static class Builder {
        private String title;
        private long timestamp;
        private String code;
        private String name;
        private String remark;

        // 设置默认值 若参数为空
        private String orDefault(String str) {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either one
            // yields the decoded fallback; any other text, even all spaces, is kept as given.
            return TextUtils.isEmpty(str) ? StringDecoder.decode(new byte[]{}, 29) : str;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public ItemData build() {
            ItemData  item = new ItemData();
            item.setName(orDefault(name));
            item.setTitle(orDefault(title));
            item.setCode(orDefault(code));
            // Timestamp stays 0 when setTimestamp was never called, and remark skips orDefault, so
            // it can stay null.
            item.setTimestamp(timestamp);
            item.setRemark(remark);
            return item;
        }
    }
}
