package ad.banner.manager;

import android.view.View;
import android.view.ViewGroup;

import app.crypto.Base64DecryptorKt;

import java.util.List;

public class RetryLayoutRunnable implements Runnable {

    public final NativeAdRegisterListener registerListener;
    public final View view;
    public final List list;

    public RetryLayoutRunnable(
            NativeAdRegisterListener registerListener,
            View view,
            List list
    ) {
        this.registerListener = registerListener;
        this.view = view;
        this.list = list;
    }

    @Override
    public void run() {
        if ((ViewGroup) view.getParent() != null) {
            UnifiedAdListener listener = registerListener.unifiedListener;
            NativeAdManager.bindNativeAdViewOf(
                    listener.manager,
                    (ViewGroup) view,
                    list,
                    registerListener.data,
                    listener.request,
                    registerListener.nativeAd
            );
        } else {
            try {
                throw new Exception(Base64DecryptorKt.decodeBase64(new byte[]{}, 50));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
