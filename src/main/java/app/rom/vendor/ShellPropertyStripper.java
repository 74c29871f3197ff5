/*
 * Reports version and name like the shell reader, but post-processes both results. A decoded
 * substring is stripped from the version. A name that is found is passed, with a fresh
 * StringBuilder and decoded input, to StringBuilderUtil, and that call's result is returned. The
 * name path tries two separate lookups in order and ends with a fixed decoded default.
 */
package app.rom.vendor;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

import com.oo.nativeutil.NativeStringLoader;

public class ShellPropertyStripper extends RomDetector {
    private static final String primaryKey = NativeStringLoader.decodeString(new byte[]{}, 105);
    private static final String secondaryKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 137);
    private static final String tertiaryKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 86);
    private static final String fallbackKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 48);
    private static final String defaultKey = NativeStringLoader.decodeString(new byte[]{}, 113);
    private static final String suffixKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 221);

    @Override
    public String getVersion() {
        // The removal runs after normalizeVersion, so it applies to the normalized text. Every
        // occurrence of the decoded substring is removed, because String.replace replaces all
        // matches.
        return normalizeVersion(firstValidValue(
                NativeStringLoader.decodeString(new byte[]{}, 170),
                Base64DecryptorKt.decodeBase64(new byte[]{}, 28),
                NativeStringLoader.decodeString(new byte[]{}, 223),
                Base64DecryptorKt.decodeBase64(new byte[]{}, 17)
        )).replace(Base64DecryptorKt.decodeBase64(new byte[]{}, 11), "");
    }

    @Override
    public String getName() {
        String value = firstValidValue(
                NativeStringLoader.decodeString(new byte[]{}, 77)
        );
        if (!isUnset(value)) {
            // A new local builder is made on each call, so no text carries over between calls; the
            // second branch does the same.
            StringBuilder sb = new StringBuilder();
            return StringBuilderUtil.decodeInto(new byte[]{}, 199, sb, value);
        }
        String device = firstValidValue(
                NativeStringLoader.decodeString(new byte[]{}, 151)
        );
        if (!isUnset(device)) {
            StringBuilder sb = new StringBuilder();
            return StringBuilderUtil.decodeIntoAlt(new byte[]{}, 93, sb, device);
        }
        return NativeStringLoader.decodeString(new byte[]{}, 50);
    }
}
