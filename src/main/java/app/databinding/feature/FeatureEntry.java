/*
 * Holds a name, a path and a value as strings that Gson maps to the JSON keys n, p and v, each
 * starting empty. It has plain getters and setters and a toString that joins all three.
 */
package app.databinding.feature;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import com.google.gson.annotations.SerializedName;

/**
 * Entry with a name, a path and a value.
 */
public final class FeatureEntry {

    /**
     * Item name
     */
    @SerializedName("n")
    private String name = "";
    /**
     * Item path
     */
    @SerializedName("p")
    private String path = "";
    /**
     * Item value
     */
    @SerializedName("v")
    private String value = "";

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        String prefix = Base64DecryptorKt.decodeBase64(new byte[0], 12);
        // Pieces are appended in fixed order: prefix, name, separator, path, separator.
        // StringBuilder.append writes a null name or path as the text null.
        builder.append(prefix).append(this.name).append(NativeStringLoader.decodeString(new byte[0], 134)).append(this.path).append(Base64DecryptorKt.decodeBase64(new byte[0], 189));
        // The value and the closing ']' are passed to StringBuilderUtil.closeWith rather than
        // appended here, and its result is returned.
        return StringBuilderUtil.closeWith(builder, this.value, ']');
    }
}
