package app.base.common;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

import app.util.log.Logger2;

/**
 * 处理RxJava错误的类
 */
public class RxErrorHandler implements Consumer<Throwable> {


    @Override
    public void accept(Throwable throwable) {

        if (throwable instanceof UndeliverableException) {
            Logger2.logError(((UndeliverableException) throwable).getCause(),
                    NativeStringLoader.decodeString(new byte[]{}, 115));
        } else if (throwable instanceof OnErrorNotImplementedException) {
            Throwable throwable1 = ((OnErrorNotImplementedException) throwable).getCause();
            Logger2.logError(throwable1 != null ? throwable1 : throwable,
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 233));
        } else {
            Logger2.logError(throwable,
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 111));
        }
    }
}
