/*
 * Logs RxJava errors handed to it as a Consumer, first unwrapping UndeliverableException and
 * OnErrorNotImplementedException to their causes so the log records the underlying failure.
 */
package app.base.common;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

import app.assetloader.LogUtil;

/**
 * 处理RxJava错误的类
 */
public class RxErrorHandler implements Consumer<Throwable> {


    @Override
    public void accept(Throwable throwable) {

        // An UndeliverableException is logged by its cause alone, even when that cause is null.
        if (throwable instanceof UndeliverableException) {
            LogUtil.logError(((UndeliverableException) throwable).getCause(),
                    NativeStringLoader.decodeString(new byte[]{}, 115));
        } else if (throwable instanceof OnErrorNotImplementedException) {
            // The cause is unwrapped only when present; if it is null, the wrapper itself is
            // logged so the entry still carries a throwable.
            Throwable throwable1 = ((OnErrorNotImplementedException) throwable).getCause();
            LogUtil.logError(throwable1 != null ? throwable1 : throwable,
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 233));
        } else {
            // Any other throwable is logged unchanged.
            LogUtil.logError(throwable,
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 111));
        }
    }
}
