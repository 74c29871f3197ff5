/*
 * Declares getting and setting a FlagSupplier user-info object and registering a
 * PairResultListener as the user listener.
 */
package app.ads.callback;

import app.callback.extra.FlagSupplier;
import app.callback.extra.PairResultListener;

public interface UserInfoSource {
    void setUserListener(PairResultListener pairResultListener);
    void setUserInfo(FlagSupplier userInfoUtil);
    FlagSupplier getUserInfo();
}
