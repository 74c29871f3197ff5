/*
 * Runs one payment request for a PaySdk host. It records the requested channel type, then fails
 * the order through handlePayResult with error code 1 and a tip when the quota warns, the count is
 * not positive, no usable channel exists, or the channel is not inited; otherwise the channel's
 * pay method takes the order.
 */
package com.pay.order.task;

import com.pay.core.PaySdk;
import com.channel.pay.base.BasePayChannel;
import com.oO.usage.UsageQuota;
import com.core.ad.params.AdParams;

import app.ads.bridge.AdSdkBridge;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

public class PayTask implements Runnable {
   public final PaySdk host;
   public final AdParams order;

   public PayTask(PaySdk host, AdParams order) {
      this.host = host;
      this.order = order;
   }

   @Override
   public void run() {
      int payCount = this.order.getColumns();
      int channelType = this.order.getPayType();
      // Saved before any check, so even rejected orders change the stored market type.
      this.host.setMarketTypeAndSave(channelType);
      UsageQuota sdkCore = this.host.sdkCore;
      // With no quota object this check is skipped and only the count check below applies.
      if (sdkCore != null && sdkCore.checkAndWarn(payCount)) {
         LogUtil.logDebugWithStack(PaySdk.getLogTag(this.host), Base64DecryptorKt.decodeBase64(new byte[]{}, 191) + payCount);
         this.order.setErrorCode(1);
         this.order.setTip(Base64DecryptorKt.decodeBase64(new byte[]{}, 57));
         this.host.handlePayResult(this.order);
         return;
      }

      if (payCount <= 0) {
         LogUtil.logDebugWithStack(PaySdk.getLogTag(this.host), NativeStringLoader.decodeString(new byte[]{}, 92) + payCount);
         this.order.setErrorCode(1);
         this.order.setTip(Base64DecryptorKt.decodeBase64(new byte[]{}, 252));
         this.host.handlePayResult(this.order);
         return;
      }

      BasePayChannel channel = this.host.findChannel(channelType);
      // A channel reporting pay type 0 counts as missing; the log appends its type only when a
      // channel was found.
      if (channel == null || channel.getPayType() == 0) {
         LogUtil.logDebugWithStack(PaySdk.getLogTag(this.host), NativeStringLoader.decodeString(new byte[]{}, 212) + (channel != null ? "" + channel.getPayType() : ""));
         this.order.setErrorCode(1);
         this.order.setTip(NativeStringLoader.decodeString(new byte[]{}, 146));
         this.host.handlePayResult(this.order);
         return;
      }

      // Applied before the init check, so the order already carries the pay info even when it is
      // then rejected.
      this.order.applyPayInfo(channel);
      if (!channel.isInited()) {
         LogUtil.logDebugWithStack(PaySdk.getLogTag(this.host), Base64DecryptorKt.decodeBase64(new byte[]{}, 118));
         // Initialisation starts here, but this order still fails; only a later request can reach
         // pay.
         channel.init(AdSdkBridge.getInstance6().getContext());
         this.order.setErrorCode(1);
         this.order.setTip(Base64DecryptorKt.decodeBase64(new byte[]{}, 16));
         this.host.handlePayResult(this.order);
         return;
      }

      LogUtil.logDebugWithStack(PaySdk.getLogTag(this.host), Base64DecryptorKt.decodeBase64(new byte[]{}, 27) + this.order.getHeadline());
      LogUtil.logDebugWithStack(PaySdk.getLogTag(this.host), Base64DecryptorKt.decodeBase64(new byte[]{}, 97) + channel.getPayType());
      channel.pay(AdSdkBridge.getInstance6().getActivity(), this.order);
   }
}
