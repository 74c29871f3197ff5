package app.detect.callback;

import java.util.HashMap;

/** A social agent's answer (user, login or share result): its fields, copied into the caller's map. */
public class DetectInfo {
    protected final HashMap<String, String> info = new HashMap<>();
    protected String extraInfo;

    public String getExtraInfo() {
        return extraInfo;
    }

    public void putInfo(HashMap<String, String> map) {
        map.putAll(info);
    }
}
