package app.detect.callback;

import com.solvonix.uqekcnocpcigtpcvkxgx;

import java.util.HashMap;

public class LoginWithTypeCallback implements InfoCallback {
    public final LoginWithTypeTask owner;

    public LoginWithTypeCallback(LoginWithTypeTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(DetectInfo detectInfo) {
        HashMap<String, String> infoMap = new HashMap<>();
        detectInfo.putInfo(infoMap);
        uqekcnocpcigtpcvkxgx.TudZFH(owner.agentType, infoMap);
    }
}
