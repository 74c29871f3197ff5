/*
 * Serializes a report as a JSON object that wraps one nested object holding every item's key and
 * value plus the event count.
 */
package com.kwad.sdk.report.model;

import app.crypto.Base64DecryptorKt;
import com.kwad.sdk.commercial.payload.CommercialReportInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.ksad.json.annotation.KsJson;

import java.util.List;

import org.json.JSONObject;

@KsJson
public class ReportPayload extends CommercialReportInfo {

  public List<ConfigGroupItem> items;
  public int eventCount;

  @Override
  public JSONObject toJson() {
    JSONObject event = new JSONObject();
    // items must be non-null; an empty list gives a nested object that holds only the count.
    for (ConfigGroupItem item : items) {
      JsonUtils.putValue(event, item.key, item.value);
    }
    JsonUtils.putValue(event, Base64DecryptorKt.decrypt(new byte[]{}, 52), eventCount);
    JSONObject result = new JSONObject();
    JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 254), event);
    return result;
  }
}
