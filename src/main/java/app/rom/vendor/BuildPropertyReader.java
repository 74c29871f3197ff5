/*
 * Supplies a ROM version and name by passing decoded keys to the inherited firstValidValue lookup,
 * then falling back when isUnset flags the result. getVersion tries one lookup, then a
 * two-candidate lookup, and normalizes whichever result it ends with. getName returns the
 * looked-up value or a fixed decoded default.
 */
package app.rom.vendor;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

public class BuildPropertyReader extends RomDetector {
    private static final String primaryKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 76);
    private static final String secondaryKey = NativeStringLoader.decodeString(new byte[]{}, 78);
    private static final String tertiaryKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 67);
    private static final String fallbackKey = NativeStringLoader.decodeString(new byte[]{}, 132);

    @Override
    public String getVersion() {
        String buildVersion = firstValidValue(
            NativeStringLoader.decodeString(new byte[]{}, 164)
        );
        if (!isUnset(buildVersion)) {
            return normalizeVersion(buildVersion);
        }

        // Reached only when the first lookup is unset; this result is normalized even if it is
        // unset too, since there is no further fallback.
        String android = firstValidValue(
            NativeStringLoader.decodeString(new byte[]{}, 97),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 193)
        );
        return normalizeVersion(android);
    }

    @Override
    public String getName() {
        String vendor = firstValidValue(
                NativeStringLoader.decodeString(new byte[]{}, 186)
        );
        if (!isUnset(vendor)) {
            return vendor;
        }

        return Base64DecryptorKt.decodeBase64(new byte[]{}, 90);
    }
}
