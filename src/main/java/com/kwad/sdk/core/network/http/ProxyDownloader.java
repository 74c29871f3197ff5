/*
 * Downloads a URL into a stream through an AdHttpProxy picked once from a feature switch and kept
 * in a static field. downloadToStream logs the request, hands the work to the proxy, and turns any
 * Exception into a false return with the message put in the caller's DownloadResult.
 */
package com.kwad.sdk.core.network.http;

import com.kwad.framework.build.BuildInfo;
import com.kwad.sdk.HttpProxyFactory;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.proxy.CustomHttpProxy;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.FeatureSwitchService;
import com.oo.nativeutil.NativeStringLoader;

import java.io.OutputStream;

import app.crypto.Base64DecryptorKt;
import app.crypto.helper.text.StringHelper;
import com.kwad.sdk.utils.ThrowableUtils;

public final class ProxyDownloader {
  /**
   * Set on the first download and reused afterwards, so later changes to the feature switch do not
   * change the proxy.
   */
  private static AdHttpProxy proxy;

  private static boolean isFeatureEnabled() {
    // A missing FeatureSwitchService counts as disabled.
    final FeatureSwitchService featureSwitchService = ServiceProvider.get(FeatureSwitchService.class);
    return featureSwitchService != null && featureSwitchService.isSwitchEnabled();
  }

  /**
   * Carries the exception message back to the caller when a download fails; it may be null if the
   * exception had no message.
   */
  public static final class DownloadResult {
    public String msg;
  }

  /**
   * Returns true when the proxy finishes without throwing and false on any Exception; result must
   * be non-null for the failure path. Errors that are not Exceptions are not caught.
   */
  public static boolean downloadToStream(String url, OutputStream outputStream, DownloadResult result, long timeout,
      boolean useOkHttp, AdHttpResponseListener listener) {

    final boolean isOkhttpEnable = isFeatureEnabled();
    AdHttpProxy adHttpProxy = proxy;
    // The proxy is chosen once and then cached for later calls
    if (adHttpProxy == null) {
      String tag = Base64DecryptorKt.decodeBase64(new byte[]{}, 156);
      StringHelper.appendFlagAndLog(new StringBuilder(NativeStringLoader.decodeString(new byte[]{}, 0)),
          isOkhttpEnable, tag);
      // When the switch is on, the proxy comes from HttpProxyFactory; otherwise DefaultHttpProxy
      // is used.
      adHttpProxy = isOkhttpEnable ? HttpProxyFactory.createHttpProxy() : new DefaultHttpProxy();
      proxy = adHttpProxy;
    }

    // Debug builds log whether the cached proxy is a CustomHttpProxy.
    if (BuildInfo.isDebug) {
      if (adHttpProxy instanceof CustomHttpProxy) {
        Logger.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 23),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 123));
      } else {
        Logger.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 131),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 55));
      }
    }

    try {
      // This byte table is passed to the decoder to produce the tag of the log line below.
      byte[] encodedTag = new byte[25];
      encodedTag[0] = 47;
      encodedTag[1] = 74;
      encodedTag[2] = 88;
      encodedTag[3] = 122;
      encodedTag[4] = 109;
      encodedTag[5] = 47;
      encodedTag[6] = 121;
      encodedTag[7] = 66;
      encodedTag[8] = 56;
      encodedTag[9] = 106;
      encodedTag[10] = 112;
      encodedTag[11] = 121;
      encodedTag[12] = 101;
      encodedTag[13] = 119;
      encodedTag[14] = 72;
      encodedTag[15] = 57;
      encodedTag[16] = 50;
      encodedTag[17] = 101;
      encodedTag[18] = 80;
      encodedTag[19] = 107;
      encodedTag[20] = 65;
      encodedTag[21] = 81;
      encodedTag[22] = 61;
      encodedTag[23] = 61;
      encodedTag[24] = 10;
      Logger.d(Base64DecryptorKt.decodeBase64(encodedTag, 77),
          new StringBuilder(NativeStringLoader.decodeString(new byte[]{}, 18)).append(timeout)
              .append(Base64DecryptorKt.decodeBase64(new byte[]{}, 11))
              .append(url).toString());
      adHttpProxy.downloadUrlToStream(url, outputStream, timeout, useOkHttp, listener);
      return true;
    } catch (Exception e) {
      final String str = ThrowableUtils.toDetailString(e);
      Logger.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 193), str);
      result.msg = e.getMessage();
      return false;
    }
  }
}
