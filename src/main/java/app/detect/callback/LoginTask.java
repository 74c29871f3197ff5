package app.detect.callback;

public class LoginTask implements Runnable {
    public final int agentType;

    public LoginTask(SocialAgentManager manager, int agentType) {
        this.agentType = agentType;
    }

    @Override
    public void run() {
        SecurityModule agent = SocialAgentManager.getInstance().getAgent(agentType);
        if (agent != null) {
            agent.login(new LoginCallback(this));
        }
    }
}
