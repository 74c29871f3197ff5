/*
 * Static entry points for social features. Each Java method fetches the SocialAgentManager
 * singleton on every call, passes its arguments through unchanged and returns whatever the manager
 * returns, so no state lives here. The native declarations take the same kinds of arguments, a
 * type code, an attribute map or both, and are implemented outside Java; calling one with no
 * linked implementation throws UnsatisfiedLinkError.
 */
package com.solvonix;

import java.util.HashMap;

import app.detect.callback.SocialAgentManager;

public final class uqekcnocpcigtpcvkxgx {

    public static native void gzUzalzayhAXK(HashMap<String, String> attributeMap);

    public static native void vVGz(HashMap<String, String> attributeMap);

    public static void askFriends(int type, String[] ids, String uin, String content, int resultCode) {
        SocialAgentManager.getInstance().askPeopleForSomething(type, ids, uin, content, resultCode);
    }

    /**
     * Takes the same map shape as isInviteEnabled, so one map can serve both calls.
     */
    public static void invite(HashMap<String, String> attributeMap) {
        SocialAgentManager.getInstance().invite(attributeMap);
    }

    public static boolean isInviteEnabled(HashMap<String, String> attributeMap) {
        return SocialAgentManager.getInstance().inviteEnable(attributeMap);
    }

    /**
     * The type argument used across these methods is only passed on; its meaning is decided by
     * SocialAgentManager.
     */
    public static void setUserInfo2(int type, HashMap<String, String> attributeMap) {
        SocialAgentManager.getInstance().setUserInfo(type, attributeMap);
    }

    public static HashMap<String, String> getUserInfo2(int type) {
        return SocialAgentManager.getInstance().getUserInfo(type);
    }

    public static void updateUserInfo2(int type, int mode) {
        SocialAgentManager.getInstance().updateUserInfo(type, mode);
    }

    public static native void hcxnsITmg(int type, HashMap<String, String> attributeMap);

    public static native void qPdbySirDirlbUoxZm(int type, HashMap<String, String> attributeMap);

    public static native void KvtfcH(int type, int mode);

    public static boolean isInited2(int type) {
        return SocialAgentManager.getInstance().isInited(type);
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public static void reserved() {
    }

    public static void launchPage2(int type, String pageId, String params) {
        SocialAgentManager.getInstance().launchPage(type, pageId, params);
    }

    public static HashMap<String, String> getLoginResult(int type) {
        return SocialAgentManager.getInstance().getLoginResult(type);
    }

    public static void share2(HashMap<String, String> shareParams) {
        SocialAgentManager.getInstance().share(shareParams);
    }

    public static void launchMiniProgram2(int type, String appId, String path) {
        SocialAgentManager.getInstance().launchMiniProgram(type, appId, path);
    }

    public static boolean isLoggedIn(int type) {
        return SocialAgentManager.getInstance().isLogined(type);
    }

    /**
     * login2 calls the one-argument login, while loginWithType adds a subtype and calls the
     * two-argument overload.
     */
    public static void login2(int type) {
        SocialAgentManager.getInstance().login(type);
    }

    public static void loginWithType(int type, int subType) {
        SocialAgentManager.getInstance().login(type, subType);
    }

    public static void openApplication2(int type) {
        SocialAgentManager.getInstance().openApplication(type);
    }

    public static boolean isSocialAgentSupported(int type) {
        return SocialAgentManager.getInstance().isSupportSocialAgent(type);
    }

    public static void logout2(int type) {
        SocialAgentManager.getInstance().logout(type);
    }

    public static native void TudZFH(int param1, HashMap<String, String> param2);

    public static native void royWNCdJgon(int param1, HashMap<String, String> param2);

    public static native void CivNKJNwVLpCYtRbOz(HashMap<String, String> param1);
}
