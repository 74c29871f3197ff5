package com.zenmeno.activity.exit;

import com.pay.core.PaySdk;

import app.guard.ui.util.AppUtils;
import app.ads.bridge.AdSdkBridge;

public class ActivityLauncher implements Runnable {

   public ActivityLauncher(final PaySdk charge) {

   }

   @Override
   public void run() {
      AppUtils.exitApp(AdSdkBridge.getInstance6().getActivity());
   }
}
