/*
 * Reports a ROM name and version read from system properties, with the branch chosen by whether a
 * marker property is set. Both getName and getVersion call hasRomProperty, which looks up two
 * property keys through firstValidValue. getVersion tries up to three property sources in a fixed
 * order and normalizes the first one that is set. If none is set, it returns the last lookup
 * result unchanged.
 */
package app.rom.vendor;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

/**
 * ROM whose name and version are read from system properties.
 */
public class PropertyBasedRom extends RomDetector {

    private static final String propertyKeyA = NativeStringLoader.decodeString(new byte[]{}, 197);
    private static final String propertyKeyB = Base64DecryptorKt.decodeBase64(new byte[]{}, 197);
    private static final String propertyKeyC = Base64DecryptorKt.decodeBase64(new byte[]{}, 188);
    private static final String propertyKeyD = Base64DecryptorKt.decodeBase64(new byte[]{}, 169);
    private static final String propertyKeyE = NativeStringLoader.decodeString(new byte[]{}, 194);

    private boolean hasRomProperty() {
        // firstValidValue returns the first of these keys whose value is not unset, or its own
        // fallback string when neither is set.
        String romVersion = firstValidValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 53), NativeStringLoader.decodeString(new byte[]{}, 99));
        return !isUnset(romVersion);
    }

    @Override
    public String getName() {
        return hasRomProperty() ? NativeStringLoader.decodeString(new byte[]{}, 14) : Base64DecryptorKt.decodeBase64(new byte[]{}, 73);
    }

    @Override
    public String getVersion() {
        String osVersion;
        String raw;

        // The two ROM-specific keys are consulted first only when the marker property exists;
        // otherwise control falls straight to the generic keys below.
        if (hasRomProperty()) {
            osVersion = firstValidValue(NativeStringLoader.decodeString(new byte[]{}, 14), NativeStringLoader.decodeString(new byte[]{}, 253));
            if (!isUnset(osVersion)) return normalizeVersion(osVersion);
        }

        osVersion = firstValidValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 91));
        if (!isUnset(osVersion)) return normalizeVersion(osVersion);

        raw = firstValidValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 115), Base64DecryptorKt.decodeBase64(new byte[]{}, 109));
        if (!isUnset(raw)) {
            String platformStr = firstValidValue(NativeStringLoader.decodeString(new byte[]{}, 53));
            // If raw begins with the platform property's value, that prefix is cut and the
            // remainder trimmed before normalizing, so a value like the platform string followed
            // by " 3.1" becomes "3.1".
            if (!isUnset(platformStr) && raw.startsWith(platformStr)) {
                raw = raw.substring(platformStr.length()).trim();
            }
            return normalizeVersion(raw);
        }
        // Here raw is the unset fallback from firstValidValue, and it is returned without
        // normalizing.
        return raw;
    }
}
