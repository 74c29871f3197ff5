/*
 * Copies the package fields of an AdPackageInfo between the model and a JSONObject, in both
 * directions. The public parseJson and toJson take the generic JsonModel, cast it, and hand it to
 * the private static fromJson and toJson. Each JSON key name comes from a run-time decoder call
 * rather than a string literal. Reading turns missing or null strings into "", and writing leaves
 * out "", null, 0 and false. Because of this, a value equal to its default comes back out of a
 * write-then-read cycle unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.packages.model.AdPackageInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class AdPackageInfoSerializer implements JsonParser2 {
    /**
     * Fills the target in place and returns early when the object is null, so a null input leaves
     * every field as it was. Fields are read one key at a time, and a missing key only sets that
     * field to its default.
     */
    private static void fromJson( final AdPackageInfo target,  final JSONObject object) {
        if (object == null) {
            return;
        }
        // Android's optString returns the text "null" for a JSON null value, so comparing it with
        // JSONObject.NULL.toString() maps it to "". For example, {"k": null} gives "", not "null".
        // A real string "null" is also turned into "".
        target.packageId = object.optString(NativeStringLoader.decodeString(new byte[]{},191));
        if (JSONObject.NULL.toString().equals(target.packageId)) {
            target.packageId = "";
        }
        target.packageName = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{},6));
        if (JSONObject.NULL.toString().equals(target.packageName)) {
            target.packageName = "";
        }
        target.packagePath = object.optString(NativeStringLoader.decodeString(new byte[]{},121));
        if (JSONObject.NULL.toString().equals(target.packagePath)) {
            target.packagePath = "";
        }
        target.packageUrl = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{},101));
        if (JSONObject.NULL.toString().equals(target.packageUrl)) {
            target.packageUrl = "";
        }
        target.version = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{},14));
        if (JSONObject.NULL.toString().equals(target.version)) {
            target.version = "";
        }
        target.checksum = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{},253));
        if (JSONObject.NULL.toString().equals(target.checksum)) {
            target.checksum = "";
        }
        // optInt gives 0 for a missing key or a value it cannot convert to a number, and
        // optBoolean gives false. These are the same defaults that toJson leaves out.
        target.loadType = object.optInt(NativeStringLoader.decodeString(new byte[]{},248));
        target.packageType = object.optInt(NativeStringLoader.decodeString(new byte[]{},80));
        target.autoLoad = object.optBoolean(NativeStringLoader.decodeString(new byte[]{},124));
    }

    /**
     * Writes into the given object, or into a new one when null is passed, and returns it. Fields
     * that are skipped leave any entry already in a passed-in object untouched.
     */
    private static JSONObject toJson( final AdPackageInfo target,  JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // A string is written only when it is neither null nor "". For example, packageId ""
        // writes no key, and a later fromJson reads the missing key back as "".
        if (target.packageId != null && !target.packageId.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},120), target.packageId);
        }
        if (target.packageName != null && !target.packageName.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},200), target.packageName);
        }
        if (target.packagePath != null && !target.packagePath.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},136), target.packagePath);
        }
        if (target.packageUrl != null && !target.packageUrl.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},91), target.packageUrl);
        }
        if (target.version != null && !target.version.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{},190), target.version);
        }
        if (target.checksum != null && !target.checksum.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},2), target.checksum);
        }
        // Zero ints and a false autoLoad are left out for the same reason, since fromJson reads a
        // missing key back as 0 or false.
        if (target.loadType != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},199), target.loadType);
        }
        if (target.packageType != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{},183), target.packageType);
        }
        if (target.autoLoad) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{},132), target.autoLoad);
        }
        return object;
    }

    /**
     * The cast throws ClassCastException if the model is not an AdPackageInfo.
     */
    @Override
    public final JSONObject toJson(final JsonModel model, JSONObject object) {
        return toJson((AdPackageInfo) model, object);
    }

    @Override
    public final void parseJson(final JsonModel model, final JSONObject object) {
        fromJson((AdPackageInfo) model, object);
    }
}
