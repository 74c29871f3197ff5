/*
 * Declares getting and setting a FlagSupplier user-info object and registering an ErrorListener
 * for account events.
 */
package app.ads.callback;

import app.callback.extra.ErrorListener;
import app.callback.extra.FlagSupplier;

public interface UserAccountHandler {
    void setAccountListener(ErrorListener errorListener);
    void setUserInfo(FlagSupplier userInfoUtil);
    FlagSupplier getUserInfo();
}
