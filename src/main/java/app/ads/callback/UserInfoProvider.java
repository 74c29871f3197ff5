/*
 * Declares getting and setting a FlagSupplier user-info object and registering a DualListener as
 * the user listener.
 */
package app.ads.callback;

import app.callback.extra.DualListener;
import app.callback.extra.FlagSupplier;

public interface UserInfoProvider {
    void setUserListener(DualListener dualListener);
    void setUserInfo(FlagSupplier userInfoUtil);
    FlagSupplier getUserInfo();
}
