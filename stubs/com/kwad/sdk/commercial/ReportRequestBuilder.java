// Stands for the Kuaishou ad SDK's commercial log request: what a report says and how often it is sent.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.LogCategory;
import com.kwai.adclient.kscommerciallogger.model.ReportType;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportRequestBuilder {
    public String tag;
    public String reportType;
    public double sampleRate;
    public String eventId;
    public String eventValue;
    public JSONObject params = new JSONObject();
    public JsonModel data;
    public LogCategory category;
    public String subTag;
    public BusinessType businessType;
    public ReportType type;

    public static ReportRequestBuilder obtain() {
        return new ReportRequestBuilder();
    }

    public static ReportRequestBuilder create() {
        return new ReportRequestBuilder();
    }

    public static ReportRequestBuilder newBuilder() {
        return new ReportRequestBuilder();
    }

    public ReportRequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ReportRequestBuilder setReportType(String reportType) {
        this.reportType = reportType;
        return this;
    }

    public ReportRequestBuilder setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public ReportRequestBuilder setEventInfo(String eventId, String eventValue) {
        this.eventId = eventId;
        this.eventValue = eventValue;
        return this;
    }

    public ReportRequestBuilder setParams(JSONObject params) {
        this.params = params == null ? new JSONObject() : params;
        return this;
    }

    public ReportRequestBuilder addParam(String key, String value) {
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public ReportRequestBuilder setParam(JsonModel data) {
        return setData(data);
    }

    public ReportRequestBuilder setData(JsonModel data) {
        this.data = data;
        return this;
    }

    public ReportRequestBuilder setCategory(LogCategory category) {
        this.category = category;
        return this;
    }

    public ReportRequestBuilder setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public ReportRequestBuilder setRatio(double ratio) {
        return setSampleRate(ratio);
    }

    public ReportRequestBuilder setTags(String tag, String subTag) {
        this.tag = tag;
        this.subTag = subTag;
        return this;
    }

    public ReportRequestBuilder setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
        return this;
    }

    public ReportRequestBuilder setPayload(JsonModel payload) {
        return setData(payload);
    }

    public ReportRequestBuilder setReportType(ReportType type) {
        this.type = type;
        return this;
    }
}
