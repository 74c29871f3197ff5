/*
 * Maps an AggregationCardInfo model (change time, daily cap and interval) to and from JSON.
 * parseJson reads the three numbers. toJson writes the first two only when non-zero, but always
 * writes the interval.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

/**
 * @description AggregationCardInfo解析器
 */
public final class AggregationCardInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        final AdMatrixInfo.AggregationCardInfo aggregationCardInfo = (AdMatrixInfo.AggregationCardInfo) model;
        // A null json leaves all three fields as they were.
        if (json == null) {
            return;
        }
        // 切换时间
        aggregationCardInfo.changeTime = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 100));

        // 单日最多次数
        aggregationCardInfo.maxTimesPerDay = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 213));

        // 间隔时间
        aggregationCardInfo.intervalTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 25), new Long(Base64DecryptorKt.decodeBase64(new byte[]{}, 121)));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject parentJson) {
        final AdMatrixInfo.AggregationCardInfo aggregationCardInfo = (AdMatrixInfo.AggregationCardInfo) model;
        // Without a caller object a new one is made, so the return value is never null.
        if (parentJson == null) {
            parentJson = new JSONObject();
        }

        // A change time of 0 counts as unset and adds no key. The same holds for the daily cap
        // below.
        if (aggregationCardInfo.changeTime != 0) {
            JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 209), aggregationCardInfo.changeTime);
        }

        if (aggregationCardInfo.maxTimesPerDay != 0) {
            JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 37), aggregationCardInfo.maxTimesPerDay);
        }

        // The interval is written even when 0. Where its key is missing, parseJson falls back to a
        // Long parsed from decoded text.
        JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 23), aggregationCardInfo.intervalTime);

        return parentJson;
    }
}
