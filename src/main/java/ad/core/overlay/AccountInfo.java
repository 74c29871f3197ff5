package ad.core.overlay;

import org.json.JSONException;
import org.json.JSONObject;

/** Why a load or show failed: the network's code and message, and two details. */
public class AccountInfo {
    private final String code;
    private final String message;
    private final String detail;
    private final String extra;

    public AccountInfo(String code, String message, String detail, String extra) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.extra = extra;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("message", message).put("detail", detail).put("extra", extra).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
