/*
 * Reports version and name, taking a vendor-specific path when the device's brand or manufacturer
 * matches a decoded constant. Both overridden methods call isVendorDevice first and try a vendor
 * lookup through firstValidValue. Otherwise they fall through a chain of generic lookups that ends
 * in either a normalized value or a fixed decoded default.
 */
package app.rom.vendor;

import android.os.Build;
import android.text.TextUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

public class DeviceBrandReader extends RomDetector {
    private static final String brandKey = NativeStringLoader.decodeString(new byte[]{}, 55);
    private static final String manufacturerKey = NativeStringLoader.decodeString(new byte[]{}, 45);
    private static final String vendorBrandValue = Base64DecryptorKt.decodeBase64(new byte[]{}, 137);
    private static final String vendorManufacturerValue = Base64DecryptorKt.decodeBase64(new byte[]{}, 199);
    private static final String defaultKey = NativeStringLoader.decodeString(new byte[]{}, 187);

    /**
     * Null-safe, so the TextUtils comparisons below always get non-null strings; for example " Foo
     * " becomes "foo", lowercased with the default locale.
     */
    private static String normalize(String value) {
        return value == null ? "" : value.toLowerCase().trim();
    }

    /**
     * Either match is enough. Both Build values are normalized, so case and surrounding spaces in
     * Build.BRAND or Build.MANUFACTURER do not matter, but the decoded constants are compared
     * exactly as decoded.
     */
    private boolean isVendorDevice() {
        String brand = normalize(Build.BRAND);
        String manufacturer = normalize(Build.MANUFACTURER);
        return TextUtils.equals(brand, NativeStringLoader.decodeString(new byte[]{}, 243))
                || TextUtils.equals(manufacturer, Base64DecryptorKt.decodeBase64(new byte[]{}, 152));
    }

    @Override
    public String getVersion() {
        if (isVendorDevice()) {
            String incremental = firstValidValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 155));
            if (!isUnset(incremental)) {
                return normalizeVersion(incremental);
            }
        }

        String displayVersion = firstValidValue(
            Base64DecryptorKt.decodeBase64(new byte[]{}, 35),
            NativeStringLoader.decodeString(new byte[]{}, 125)
        );
        if (!isUnset(displayVersion)) {
            return normalizeVersion(displayVersion);
        }

        String fingerprint = firstValidValue(NativeStringLoader.decodeString(new byte[]{}, 56));
        return normalizeVersion(fingerprint);
    }

    @Override
    public String getName() {
        if (isVendorDevice()) {
            String vendorName = firstValidValue(
                Base64DecryptorKt.decodeBase64(new byte[]{}, 10)
            );
            // When the vendor lookup has a value, that value is discarded and a fixed decoded name
            // is returned instead.
            if (!isUnset(vendorName)) {
                return Base64DecryptorKt.decodeBase64(new byte[]{}, 144);
            }
        }
        String model = firstValidValue(NativeStringLoader.decodeString(new byte[]{}, 51));
        if (!isUnset(model)) {
            return model;
        }
        return NativeStringLoader.decodeString(new byte[]{}, 125);
    }
}
