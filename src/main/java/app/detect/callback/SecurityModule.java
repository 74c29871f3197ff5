/*
 * Contract for a social agent that the host drives in stages: init with a ready callback, then the
 * activity lifecycle calls forwarded one by one, then actions such as login, share, invite and
 * launching a mini program or app. Asynchronous answers come back through InfoCallback as
 * DetectInfo, while getUserInfo and getLoginResult return DetectInfo directly.
 */
package app.detect.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.HashMap;

/** A social agent (sign-in, share, mini program) that SocialAgentManager loads by class name from its config. */
public interface SecurityModule {
    int getType();

    void init(Context context, Runnable onReady);

    boolean isInited();

    boolean isSupported();

    boolean isLogined();

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onSaveInstanceState(Activity activity, Bundle outState);

    void onNewIntent(Activity activity, Intent intent);

    /**
     * Carries the request and response codes of an activity result, so an agent can pick out the
     * answers to its own requests.
     */
    void onActivityResult(Activity activity, int requestCode, int responseCode, Intent intent);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    void login(InfoCallback callback);

    void loginWithType(int type, InfoCallback callback);

    void logout();

    DetectInfo getUserInfo();

    DetectInfo getLoginResult();

    void prepareReport(HashMap<String, String> userInfo);

    void updateUserInfo(InfoCallback callback);

    /**
     * Overload of updateUserInfo that also takes a type, as loginWithType does for login.
     */
    void updateUserInfo(InfoCallback callback, int type);

    void share(HashMap<String, String> info, InfoCallback callback);

    void shareWithDialog(HashMap<String, String> info, InfoCallback callback);

    void invite(HashMap<String, String> info, InfoCallback callback);

    boolean isInviteEnabled();

    void askPeopleForSomething(int id, String[] list, String title, String content, InfoCallback callback);

    void launchMiniProgram(String userName, String path);

    void openApplication();

    void openWxCustomer(String corpId, String url, InfoCallback callback);
}
