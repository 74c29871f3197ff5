/*
 * Reports a version and name from decoded keys passed to the inherited firstValidValue. The
 * version path has a single lookup, while the name path adds a fixed decoded default.
 */
package app.rom.vendor;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

public class ShellPropertyReader extends RomDetector {
    private static final String primaryKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 103);
    private static final String secondaryKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 248);
    private static final String tertiaryKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 70);
    private static final String fallbackKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 204);
    private static final String defaultKey = NativeStringLoader.decodeString(new byte[]{}, 242);

    @Override
    public String getVersion() {
        // There is no fallback here: whatever the three-candidate lookup yields, set or unset,
        // goes straight into normalizeVersion.
        return normalizeVersion(firstValidValue(
                NativeStringLoader.decodeString(new byte[]{}, 247),
                NativeStringLoader.decodeString(new byte[]{}, 191),
                Base64DecryptorKt.decodeBase64(new byte[]{}, 11)
        ));
    }

    @Override
    public String getName() {
        String value = firstValidValue(
                NativeStringLoader.decodeString(new byte[]{}, 124),
                NativeStringLoader.decodeString(new byte[]{}, 70)
        );
        if (!isUnset(value)) {
            return value;
        }
        // Returned only when the two-candidate name lookup gives a value that isUnset flags.
        return NativeStringLoader.decodeString(new byte[]{}, 205);
    }
}
