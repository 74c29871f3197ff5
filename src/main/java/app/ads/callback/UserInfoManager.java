/*
 * Declares getting and setting a FlagSupplier user-info object and reading a string token. It also
 * registers a TextListener for the user and a MultiListener for the account.
 */
package app.ads.callback;

import app.callback.extra.FlagSupplier;
import app.callback.extra.MultiListener;
import app.callback.extra.TextListener;

public interface UserInfoManager {
    void setUserListener(TextListener tokenListener);
    void setUserInfo(FlagSupplier userInfoUtil);
    FlagSupplier getUserInfo();
    String getToken();
    void setAccountListener(MultiListener multiListener);
}
