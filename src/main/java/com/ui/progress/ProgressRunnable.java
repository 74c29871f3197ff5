/*
 * Shows a progress dialog on the ad SDK's current activity and stores it in the PaySdk's
 * loadingDialog field. The title and message come from one of two string pairs, chosen by the
 * device's country code.
 */
package com.ui.progress;

import android.app.ProgressDialog;

import sdk.core.base.common.utils.DeviceInfo;
import com.pay.core.PaySdk;

import app.ads.bridge.AdSdkBridge;
import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

public class ProgressRunnable implements Runnable {

    public final PaySdk payResult;

    public ProgressRunnable(PaySdk payResult) {
        this.payResult = payResult;
    }

    @Override
    public void run() {
        // With no activity, no dialog is shown and loadingDialog keeps its earlier value.
        if (AdSdkBridge.getInstance6().getActivity() != null) {
            // equals is called on the country value, so this line relies on that value being
            // non-null.
            if (!DeviceInfo.getCountry2().equals(Base64DecryptorKt.decodeBase64(new byte[]{},232))) {
                payResult.loadingDialog = ProgressDialog.show(AdSdkBridge.getInstance6().getActivity(), NativeStringLoader.decodeString(new byte[]{},179), NativeStringLoader.decodeString(new byte[]{},124));
            } else {
                payResult.loadingDialog = ProgressDialog.show(AdSdkBridge.getInstance6().getActivity(), NativeStringLoader.decodeString(new byte[]{},195), Base64DecryptorKt.decodeBase64(new byte[]{},118));
            }
        }
    }
}
