/*
 * Holds the shared base for ROM detectors plus helpers for reading system properties. detectRom
 * lowercases and trims Build.BRAND and Build.MANUFACTURER, then compares them against candidate
 * sets in a fixed order. It returns the subclass for the first set that matches, or
 * OsVersionReader when none does. Subclasses use firstValidValue to query properties through
 * DeviceInfo.getSystemProperty, isUnset to treat empty or sentinel values as missing, and
 * normalizeVersion to clean the result.
 */
package app.rom.vendor;

import android.os.Build;
import android.text.TextUtils;

import app.crypto.Base64DecryptorKt;
import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;

/**
 * Detection of the running ROM / OS name and version.
 */
public abstract class RomDetector {

    // ===== UTIL =====

    public static boolean isUnset(String value) {
        // A value counts as unset when it is null, empty, or equal to one fixed decoded sentinel
        // string.
        return TextUtils.isEmpty(value) || TextUtils.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 6), value);
    }

    private static boolean matchesAny(String a, String b, String... candidates) {
        for (String candidate : candidates) {
            // TextUtils.equals tolerates null, so a match on either brand or manufacturer is
            // enough. With no candidates, the result is false.
            if (TextUtils.equals(a, candidate) || TextUtils.equals(b, candidate)) {
                return true;
            }
        }
        return false;
    }

    private static String normalize(String s) {
        // Null becomes an empty string, so callers always get a non-null, lowercased, trimmed
        // value to compare.
        return s == null ? "" : s.toLowerCase().trim();
    }

    public static String firstValidValue(String... keys) {
        // A null varargs array yields a fallback string instead of throwing.
        if (keys == null) return Base64DecryptorKt.decodeBase64(new byte[]{}, 17);
        for (String key : keys) {
            // Empty keys are skipped, and the keys are tried in order, so earlier keys take
            // priority over later ones.
            if (!TextUtils.isEmpty(key)) {
                String value = DeviceInfo.getSystemProperty(key);
                if (!isUnset(value)) return value;
            }
        }
        // When no key yields a set value, the method returns a fixed fallback string.
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 135);
    }

    // ====================================================================== //
    //  ROM / OS detection
    // ====================================================================== //

    /** Returns the ROM / OS name. */
    public abstract String getName();

    /** Returns the ROM / OS version string. */
    public abstract String getVersion();

    /** Resolves the device manufacturer, falling back to Build.BRAND. */
    public String getManufacturerOrBrand() {
        String mfr = Build.MANUFACTURER;
        // The manufacturer is replaced by Build.BRAND when it is empty or equals one fixed decoded
        // value. The brand is returned as is, even if it is empty.
        if (TextUtils.isEmpty(mfr) || TextUtils.equals(NativeStringLoader.decodeString(new byte[]{}, 79), mfr)) {
            mfr = Build.BRAND;
        }
        return mfr;
    }

    /** Detects which concrete ROM implementation matches the current device. */
    public static RomDetector detectRom() {
        String brand = normalize(Build.BRAND);
        String manufacturer = normalize(Build.MANUFACTURER);

        // The checks run in order, so a device whose brand or manufacturer matches more than one
        // set gets the detector for the first set it matches.
        if (matchesAny(brand, manufacturer,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 64))) {
            return new PropertyBasedRom();
        }

        if (matchesAny(brand, manufacturer,
                NativeStringLoader.decodeString(new byte[]{}, 171),
                Base64DecryptorKt.decodeBase64(new byte[]{}, 3),
                Base64DecryptorKt.decodeBase64(new byte[]{}, 178))) {
            return new ShellPropertyStripper();
        }

        if (matchesAny(brand, manufacturer,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 13),
                Base64DecryptorKt.decodeBase64(new byte[]{}, 93))) {
            return new ShellPropertyReader();
        }

        if (matchesAny(brand, manufacturer,
                NativeStringLoader.decodeString(new byte[]{}, 107),
                NativeStringLoader.decodeString(new byte[]{}, 165),
                Base64DecryptorKt.decodeBase64(new byte[]{}, 23))) {
            return new DeviceBrandReader();
        }

        if (matchesAny(brand, manufacturer,
                NativeStringLoader.decodeString(new byte[]{}, 69))) {
            return new BuildPropertyReader();
        }

        // No brand matched
        return new OsVersionReader();
    }

    /** Strips a leading 'V' / 'v' and a fixed 10-character prefix. */
    public static String normalizeVersion(String raw) {
        // Null or unset input comes back unchanged, so callers can receive null.
        if (isUnset(raw)) return raw;
        String result = raw.trim();
        // The length check keeps a lone "V" intact. For example, "V12.5" becomes "12.5", while "V"
        // stays "V".
        if (result.length() > 1 && (result.charAt(0) == 'V' || result.charAt(0) == 'v')) {
            result = result.substring(1);
        }
        if (result.startsWith(Base64DecryptorKt.decodeBase64(new byte[]{}, 134))) {
            // The prefix check runs after any leading 'V' has been removed, and the cut is always
            // a fixed 10 characters.
            result = result.substring(10);
        }
        return result;
    }
}
