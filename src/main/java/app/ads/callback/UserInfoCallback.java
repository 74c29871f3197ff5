/*
 * Declares getting and setting a FlagSupplier user-info object and registering a CodeListener as
 * the user listener.
 */
package app.ads.callback;

import app.callback.extra.CodeListener;
import app.callback.extra.FlagSupplier;

public interface UserInfoCallback {
    void setUserListener(CodeListener codeListener);
    void setUserInfo(FlagSupplier userInfoUtil);
    FlagSupplier getUserInfo();
}
