package app.detect.callback;

public class LoginWithTypeTask implements Runnable {
    public final int agentType;
    public final int loginType;

    public LoginWithTypeTask(SocialAgentManager manager, int agentType, int loginType) {
        this.agentType = agentType;
        this.loginType = loginType;
    }

    @Override
    public void run() {
        SecurityModule agent = SocialAgentManager.getInstance().getAgent(agentType);
        if (agent != null) {
            agent.loginWithType(loginType, new LoginWithTypeCallback(this));
        }
    }
}
