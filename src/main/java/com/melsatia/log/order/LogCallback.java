package com.melsatia.log.order;

import com.pay.core.PaySdk;

import app.detect.model.StatusCode;
import app.crypto.text.concat.impl.StringConcat;

import events.bus.core.DownloadEventBus;

public class LogCallback implements PaySdk.OrderCallback {

   public LogCallback(final PaySdk charge) {

   }

   @Override
   public void onResult(final int color, final String str) {
      DownloadEventBus.getInstance()
                      .post(new StatusCode(
                         26,
                         StringConcat.withPrefix("", color),
                         str
                      ));
   }
}
