package com.renbetix.task;

import com.pay.sdk.SdkManager;
import com.ooO.o.callbacks.ResultCallback;
import com.oo.nativeutil.NativeStringLoader;

import app.assetloader.LogUtil;

import static app.crypto.decodeBase64;
import static com.oo.nativeutil.NativeStringLoader.decodeString;

public class DismissDialogTask implements Runnable {
    public final ResultCallback dialog;
    public final boolean autoDismiss;

    public DismissDialogTask(ResultCallback dialog, boolean autoDismiss) {
        this.dialog = dialog;
        this.autoDismiss = autoDismiss;
    }

    @Override
    public void run() {
        String msg = NativeStringLoader.decodeString(new byte[]{}, 56) + autoDismiss + decodeBase64(new byte[]{}, 88) +
                SdkManager.getCurrentDialog(dialog.promptDialog.bannerAgent).isShowing();
        LogUtil.logDebugWithStack(decodeString(new byte[]{}, 73), msg);
        if (autoDismiss && SdkManager.getCurrentDialog(dialog.promptDialog.bannerAgent) != null &&
                SdkManager.getCurrentDialog(dialog.promptDialog.bannerAgent).isShowing()) {
            LogUtil.logDebugWithStack(decodeBase64(new byte[]{}, 55), decodeString(new byte[]{}, 200));
            SdkManager.getCurrentDialog(dialog.promptDialog.bannerAgent).dismiss();
        }
    }
}
