/*
 * Declares a session holding a FlagSupplier user-info object, with a ResultListener, logout, and a
 * token lookup from a given token.
 */
package app.ads.callback;

import app.callback.ValueCallback2;
import app.callback.extra.FlagSupplier;
import app.callback.extra.ResultListener;

public interface UserSession {
    void setSessionListener(ResultListener sessionListener);
    /**
     * Binding takes a string code and reports through the given ValueCallback2.
     */
    void bindAccount(String code, ValueCallback2 inviteCreateFailCallback);
    void setUserInfo(FlagSupplier userInfoUtil);
    FlagSupplier getUserInfo();
    void logout();
    String getSessionToken(String token);
}
