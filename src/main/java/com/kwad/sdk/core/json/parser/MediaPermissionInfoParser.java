/*
 * Maps a media permission model, nested in MediaMessageInfo, to and from JSON as eighteen int
 * fields. Reading copies all eighteen with optInt, so any key that is absent or not numeric
 * becomes 0. Writing checks the same eighteen fields in the same order and adds a key only when
 * the value is non-zero. A model of all zeros therefore adds nothing, and reading the output
 * restores the zeros. parseJson and toJson cast the generic model to MediaPermissionInfo before
 * delegating, so another model type fails with a ClassCastException at the cast.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.monitor.MediaMessageInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class MediaPermissionInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
        readMediaPermissionInfo((MediaMessageInfo.MediaPermissionInfo) model, json);
    }

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeMediaPermissionInfo((MediaMessageInfo.MediaPermissionInfo) model, json);
    }

    /**
     * A null json keeps every field as it was. Otherwise all eighteen fields are assigned in one
     * pass, and none is kept from before.
     */
    private static void readMediaPermissionInfo(MediaMessageInfo.MediaPermissionInfo object, JSONObject json) {

        if (json == null) {
            return;
        }

        // optInt accepts a JSON number or numeric text: 1 and "1" both give 1, 2.9 gives 2 by
        // truncation, and "yes" gives 0.
        object.canReadLocation = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 32));
        object.getLocation = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 239));
        object.getKsLocation = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 197));
        object.canUsePhoneState = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 142));
        object.getImei = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 93));
        object.getImeis = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 43));
        object.getAndroidId = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 12));
        object.canUseOaid = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 64));
        object.getOaid = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 30));
        object.canUseMacAddress = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 15));
        object.getMacAddress = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 39));
        object.canUseNetworkState = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 189));
        object.canUseStoragePermission = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 83));
        object.canReadInstalledPackages = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 4));
        object.getInstalledPackages = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 181));
        object.canReadMacAddress = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 8));
        object.canReadNearbyWifiList = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 106));
        // This is the last of the eighteen assignments. Adding a field to the model needs a
        // matching read here and a matching write below, or the field won't survive a round trip.
        object.canReadICCID = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 237));
    }

    /**
     * Writes into the passed json when one is given and returns that same object, otherwise a new
     * one. Keys it doesn't write are left alone.
     */
    private static JSONObject writeMediaPermissionInfo(MediaMessageInfo.MediaPermissionInfo object, JSONObject json) {
        JSONObject resultJson = json;
        if (resultJson == null) {
            resultJson = new JSONObject();
        }


        // Each block follows the same rule: zero is skipped, any other value, including a negative
        // one, is written. So canReadLocation 1 with every other field 0 gives an object with a
        // single key.
        if (object.canReadLocation != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 77), object.canReadLocation);
        }
        if (object.getLocation != 0) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 124), object.getLocation);
        }
        if (object.getKsLocation != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 204), object.getKsLocation);
        }
        if (object.canUsePhoneState != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 157), object.canUsePhoneState);
        }
        if (object.getImei != 0) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 163), object.getImei);
        }
        // A value of -1 is non-zero, so it is written and then read back unchanged as -1.
        if (object.getImeis != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 172), object.getImeis);
        }
        if (object.getAndroidId != 0) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 147), object.getAndroidId);
        }
        if (object.canUseOaid != 0) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 80), object.canUseOaid);
        }
        if (object.getOaid != 0) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 222), object.getOaid);
        }
        if (object.canUseMacAddress != 0) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 104), object.canUseMacAddress);
        }
        if (object.getMacAddress != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 31), object.getMacAddress);
        }
        if (object.canUseNetworkState != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 71), object.canUseNetworkState);
        }
        if (object.canUseStoragePermission != 0) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 143), object.canUseStoragePermission);
        }
        if (object.canReadInstalledPackages != 0) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 191), object.canReadInstalledPackages);
        }
        if (object.getInstalledPackages != 0) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 6), object.getInstalledPackages);
        }
        if (object.canReadMacAddress != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 194), object.canReadMacAddress);
        }
        if (object.canReadNearbyWifiList != 0) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 0), object.canReadNearbyWifiList);
        }
        // This final check completes the eighteen. If every check fails, the returned object is
        // the caller's json unchanged, or an empty new one.
        if (object.canReadICCID != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 227), object.canReadICCID);
        }
        return resultJson;
    }
}
