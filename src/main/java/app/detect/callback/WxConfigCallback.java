package app.detect.callback;

/** Waits for the WeChat app id that SocialAgentManager is given. */
public interface WxConfigCallback {
    void onAppIdReady(String appId);
}
