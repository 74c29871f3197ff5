/*
 * Relays each order result onto the download event bus as a StatusCode of kind 26, carrying the
 * numeric result as text and the message as given.
 */
package com.melsatia.log.order;

import com.pay.order.GiftPayCharge;

import app.detect.model.StatusCode;
import app.crypto.text.concat.impl.StringConcat;

import events.sdk.bus.DownloadEventBus;

public class LogCallback implements GiftPayCharge.OrderCallback {

   /**
    * The charge is not kept; this callback holds no state.
    */
   public LogCallback(final GiftPayCharge charge) {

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
