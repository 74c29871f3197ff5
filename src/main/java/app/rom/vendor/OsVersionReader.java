/*
 * Reports an OS version from the first usable of three lookups, falling back to the platform's
 * Build.VERSION.RELEASE, and delegates the name to the inherited getManufacturerOrBrand.
 */
package app.rom.vendor;

import android.os.Build;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

public class OsVersionReader extends RomDetector {
    private static final String releaseKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 67);
    private static final String fallbackKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 2);
    private static final String secondaryKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 217);

    @Override
    public String getVersion() {
        String version = firstValidValue(
            Base64DecryptorKt.decodeBase64(new byte[]{}, 88),
            NativeStringLoader.decodeString(new byte[]{}, 137),
            NativeStringLoader.decodeString(new byte[]{}, 96)
        );
        // Unlike the other readers here, the looked-up value skips normalizeVersion, and so does
        // the Build.VERSION.RELEASE fallback.
        if (!isUnset(version)) {
            return version;
        }
        // Fallback to standard Android OS version
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getName() {
        return getManufacturerOrBrand();
    }
}
