package app.detect.callback;

import com.solvonix.uqekcnocpcigtpcvkxgx;

import java.util.HashMap;

public class UpdateUserInfoTypedCallback implements InfoCallback {
    public final UpdateUserInfoTask owner;

    public UpdateUserInfoTypedCallback(UpdateUserInfoTask owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(DetectInfo detectInfo) {
        HashMap<String, String> infoMap = new HashMap<>();
        detectInfo.putInfo(infoMap);
        uqekcnocpcigtpcvkxgx.qPdbySirDirlbUoxZm(owner.agentType, infoMap);
    }
}
