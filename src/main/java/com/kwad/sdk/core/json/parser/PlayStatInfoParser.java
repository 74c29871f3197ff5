/*
 * Copies a PlayStatInfo record between the model and a JSONObject. The record is mostly long
 * timestamps and costs for the DNS, connect, request and response phases, plus an error message, a
 * request id and several int codes. parseJson reads every field and falls back to 0 for missing
 * numbers and "" for missing strings. toJson walks the same fields in the same order and writes
 * only those that are non-zero or non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.network.PlayStatInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class PlayStatInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast happens before the null check, so a model of another type throws even when
        // jsonObject is null.
        PlayStatInfo playStatInfo = (PlayStatInfo) jsonModel;
        if (jsonObject == null) {
            // A null source keeps all existing field values; none are cleared.
            return;
        }
        // Every time and cost is read with optLong. A missing key, JSON null or non-numeric text
        // yields 0, and a numeric string is coerced, so 0 means "not recorded".
        playStatInfo.startTime = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 161));
        playStatInfo.endTime = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 120));
        playStatInfo.totalCost = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 138));
        // stage is read as an int; a number outside int range is narrowed by intValue, so
        // 4294967297 comes back as 1.
        playStatInfo.stage = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 31));
        playStatInfo.dnsStart = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 217));
        playStatInfo.dnsCost = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 183));
        playStatInfo.connectStart = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 102));
        playStatInfo.connectCost = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 85));
        playStatInfo.requestStart = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 201));
        playStatInfo.requestCost = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 240));
        playStatInfo.responseStart = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 44));
        playStatInfo.responseCost = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 216));
        playStatInfo.waitingCost = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 89));
        playStatInfo.firstPackageCost = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 115));
        playStatInfo.readCost = jsonObject.optLong(NativeStringLoader.decodeString(new byte[0], 105));
        playStatInfo.parseCost = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 123));
        playStatInfo.callbackCost = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 230));
        // A fractional retry count such as 2.7 is truncated to 2 by optInt.
        playStatInfo.retryCount = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 27));
        playStatInfo.errorMessage = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 89));
        // optString yields the text "null" for JSON null; store an empty string instead
        if (JSONObject.NULL.toString().equals(playStatInfo.errorMessage)) {
            playStatInfo.errorMessage = "";
        }
        // errorCode and result use 0 for a missing key, so a real code of 0 and an absent one look
        // the same after parsing.
        playStatInfo.errorCode = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 105));
        playStatInfo.result = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 210));
        playStatInfo.responseSize = jsonObject.optLong(Base64DecryptorKt.decodeBase64(new byte[0], 232));
        // A missing or JSON-null requestId is stored as "", the same way as errorMessage.
        playStatInfo.requestId = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[0], 183));
        if (JSONObject.NULL.toString().equals(playStatInfo.requestId)) {
            playStatInfo.requestId = "";
        }
        // networkType, protocolType, cacheHit and hostIndex are int codes that this class only
        // copies; it never interprets their values.
        playStatInfo.networkType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 24));
        playStatInfo.protocolType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 92));
        playStatInfo.cacheHit = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 77));
        playStatInfo.hostIndex = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 135));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A supplied object is filled in place and returned; only null gets a new JSONObject.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        PlayStatInfo playStatInfo = (PlayStatInfo) jsonModel;
        long startTime = playStatInfo.startTime;
        // From here on, each numeric field is written only when non-zero, so a zero timestamp or
        // cost is dropped from the output.
        if (startTime != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 144), startTime);
        }
        long endTime = playStatInfo.endTime;
        if (endTime != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 21), endTime);
        }
        long totalCost = playStatInfo.totalCost;
        if (totalCost != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 150), totalCost);
        }
        int stage = playStatInfo.stage;
        // A stage of 0 is treated the same as unset and is not written.
        if (stage != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 73), stage);
        }
        long dnsStart = playStatInfo.dnsStart;
        if (dnsStart != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 201), dnsStart);
        }
        long dnsCost = playStatInfo.dnsCost;
        if (dnsCost != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 97), dnsCost);
        }
        long connectStart = playStatInfo.connectStart;
        if (connectStart != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 23), connectStart);
        }
        long connectCost = playStatInfo.connectCost;
        if (connectCost != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 58), connectCost);
        }
        long requestStart = playStatInfo.requestStart;
        if (requestStart != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 35), requestStart);
        }
        long requestCost = playStatInfo.requestCost;
        if (requestCost != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 69), requestCost);
        }
        long responseStart = playStatInfo.responseStart;
        if (responseStart != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 89), responseStart);
        }
        long responseCost = playStatInfo.responseCost;
        if (responseCost != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 87), responseCost);
        }
        long waitingCost = playStatInfo.waitingCost;
        // Only exactly 0 is skipped; a negative cost such as -1 is still written as is.
        if (waitingCost != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 169), waitingCost);
        }
        long firstPackageCost = playStatInfo.firstPackageCost;
        if (firstPackageCost != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 233), firstPackageCost);
        }
        long readCost = playStatInfo.readCost;
        if (readCost != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 199), readCost);
        }
        long parseCost = playStatInfo.parseCost;
        if (parseCost != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 180), parseCost);
        }
        long callbackCost = playStatInfo.callbackCost;
        if (callbackCost != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 115), callbackCost);
        }
        int retryCount = playStatInfo.retryCount;
        // A retry count of 0 adds no key, so a request with no retries carries no retry entry.
        if (retryCount != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 196), retryCount);
        }
        String errorMessage = playStatInfo.errorMessage;
        // errorMessage is written only when it is non-null and non-empty, the same rule as
        // requestId below.
        if (errorMessage != null && !errorMessage.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 135), playStatInfo.errorMessage);
        }
        int errorCode = playStatInfo.errorCode;
        if (errorCode != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 154), errorCode);
        }
        int result = playStatInfo.result;
        // A result of 0 is omitted like the other codes.
        if (result != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 45), result);
        }
        long responseSize = playStatInfo.responseSize;
        // responseSize is a long, so a size beyond int range, such as 3000000000, is written
        // whole.
        if (responseSize != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 19), responseSize);
        }
        String requestId = playStatInfo.requestId;
        if (requestId != null && !requestId.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 13), playStatInfo.requestId);
        }
        int networkType = playStatInfo.networkType;
        // For each of the four trailing codes, a value of 0 is omitted and any other value is
        // written.
        if (networkType != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 3), networkType);
        }
        int protocolType = playStatInfo.protocolType;
        if (protocolType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 93), protocolType);
        }
        int cacheHit = playStatInfo.cacheHit;
        if (cacheHit != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 77), cacheHit);
        }
        int hostIndex = playStatInfo.hostIndex;
        if (hostIndex != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 43), hostIndex);
        }
        // The returned object is either the one the caller passed in or the one created at the
        // top.
        return jsonObject;
    }
}
