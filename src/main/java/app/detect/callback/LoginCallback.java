package app.detect.callback;

import com.solvonix.uqekcnocpcigtpcvkxgx;

import java.util.HashMap;

public class LoginCallback implements InfoCallback {
    public final LoginTask owner;

    public LoginCallback(LoginTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(DetectInfo detectInfo) {
        HashMap<String, String> infoMap = new HashMap<>();
        detectInfo.putInfo(infoMap);
        uqekcnocpcigtpcvkxgx.TudZFH(owner.agentType, infoMap);
    }
}
