package app.detect.callback;

public class UpdateUserInfoTask implements Runnable {
    public final int agentType;
    public final int type;

    public UpdateUserInfoTask(SocialAgentManager manager, int agentType, int type) {
        this.agentType = agentType;
        this.type = type;
    }

    @Override
    public void run() {
        SecurityModule agent = SocialAgentManager.getInstance().getAgent(agentType);
        if (agent != null) {
            if (type == 0) {
                agent.updateUserInfo(new UpdateUserInfoDefaultCallback(this));
            } else {
                agent.updateUserInfo(new UpdateUserInfoTypedCallback(this), type);
            }
        }
    }
}
