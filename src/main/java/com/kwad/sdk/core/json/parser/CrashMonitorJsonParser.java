/*
 * Converts a CrashMonitorInfo2 to and from JSON through its one nested CrashMonitorInfo field.
 * Reading hands the nested object to that model's own parseJson, and writing passes it to
 * JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class CrashMonitorJsonParser implements JsonParser2 {

	@Override
	public final void parseJson(JsonModel obj, JSONObject json) {
		parseFields((CrashMonitorInfo2) obj, json);
	}

	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json) {
		return toFields((CrashMonitorInfo2) obj, json);
	}

	private static void parseFields(CrashMonitorInfo2 crashMonitorInfo2, JSONObject json) {
		// A null json returns at once and leaves the target untouched, including any nested object
		// it already holds.
		if (json == null) {
			return;
		}
		// A fresh CrashMonitorInfo replaces the old one on every non-null parse, even when
		// optJSONObject yields null for a missing or non-object key.
		crashMonitorInfo2.crashMonitorInfo = new CrashMonitorInfo();
		crashMonitorInfo2.crashMonitorInfo.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 227)));
	}

	private static JSONObject toFields(CrashMonitorInfo2 crashMonitorInfo2, JSONObject json) {
		// With no caller object a new one is built; otherwise the key is added to the caller's
		// object and that same object is returned.
		if (json == null) {
			json = new JSONObject();
		}
		JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 61), crashMonitorInfo2.crashMonitorInfo);
		return json;
	}
}
