package ad.core.overlay;

import org.json.JSONException;
import org.json.JSONObject;

/** Why a load or show failed: the network's code and message, its reason and a detail. */
public class AccountInfo {
    private final String code;
    private final String message;
    private final String reason;
    private final String detail;

    public AccountInfo(String code, String message, String reason, String detail) {
        this.code = code;
        this.message = message;
        this.reason = reason;
        this.detail = detail;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public String getDetail() {
        return detail;
    }

    /** The item fields the page state handler reads (app.pagestate); "" unless set. */
    public String label = "";
    private String title = "";
    private String url = "";
    private String imageUrl = "";

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("message", message).put("reason", reason).put("detail", detail).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
