/*
 * Decides what exit does for a PaySdk. The exit-game callback wins when set, otherwise the plain
 * exit callback runs, and when neither is set the certification dialog is shown instead.
 */
package com.pay.exit.runner;

import com.pay.core.PaySdk;

public class FallbackRunner implements Runnable {

   public final PaySdk owner;

   public FallbackRunner(PaySdk owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      final Runnable task;
      if (PaySdk.getExitGameCallback(this.owner) == null) {
         if (PaySdk.getExitCallback(this.owner) == null) {
            this.owner.showCertificationDialog();
            return;
         }
         task = PaySdk.getExitCallback(this.owner);
      } else {
         task = PaySdk.getExitGameCallback(this.owner);
      }
      task.run();
   }
}
