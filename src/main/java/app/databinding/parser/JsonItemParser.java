/*
 * Strategy for turning a JSON root object into notification entries.
 */
package app.databinding.parser;

import java.util.List;

import app.notification2.NotificationInfo;

import org.json.JSONObject;

/**
 * JSON解析策略接口
 */
public interface JsonItemParser {

    List<NotificationInfo> parse(JSONObject root);
}
