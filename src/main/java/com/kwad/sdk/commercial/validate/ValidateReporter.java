package com.kwad.sdk.commercial.validate;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.ReportParamsFactory;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import app.util.common.StringUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class ValidateReporter {
  public static void reportInvalidParam(final AdTemplate adTemplate, final String key,
                                        final String value) {
    CommercialSender.send(ReportRequestBuilder.obtain()
        .setReportType(Base64DecryptorKt.decrypt(new byte[]{}, 102))
        .setSampleRate(0.01)
        .setParams(ReportParamsFactory.forTemplate(adTemplate))
        .addParam(NativeStringLoader.load(new byte[]{}, 214),
            Base64DecryptorKt.decrypt(new byte[]{}, 174))
        .setParam(CommercialEventParam.obtain()
            .setEventName(key)
            .setEventValue(value)
            .bindTemplate(adTemplate)));
  }

  public static void reportInvalidField(final AdTemplate adTemplate, final String fieldName) {
    reportInvalidParam(adTemplate, NativeStringLoader.load(new byte[]{}, 178), fieldName);
  }

  public static void validateTemplate(@NonNull final AdTemplate adTemplate) {
    try {
      if (adTemplate.llsid == 0) {
        reportInvalidParam(adTemplate, Base64DecryptorKt.decrypt(new byte[]{}, 70), "");
      }
      if (AdTemplateHelper.getAdId(adTemplate) == 0) {
        reportInvalidParam(adTemplate, NativeStringLoader.load(new byte[]{}, 204), "");
      }

      final AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
      int adOperationType = adInfo.adBaseInfo.adOperationType;
      if (adOperationType == 1) {
        String adLandingPage = AdInfoHelper.getDeepLinkUrl(adInfo);
        if (StringUtils.isEmpty(adLandingPage)) {
          reportInvalidParam(adTemplate, NativeStringLoader.load(new byte[]{}, 93), adLandingPage);
        }
      } else if (adOperationType == 2) {
        String adLandingPage = AdInfoHelper.getLandingPageUrl(adInfo);
        if (StringUtils.isEmpty(adLandingPage)) {
          reportInvalidParam(adTemplate, NativeStringLoader.load(new byte[]{}, 222), adLandingPage);
        }
      }

      final AdInfo.AdMaterialInfo.MaterialFeature feature = AdInfoHelper
          .getMaterialFeature(adInfo);
      int featureType = feature.featureType;
      String materialUrl = feature.materialUrl;
      if (featureType == 1) {
        if (StringUtils.isEmpty(materialUrl)) {
          reportInvalidParam(adTemplate, Base64DecryptorKt.decrypt(new byte[]{}, 194), materialUrl);
        }
      } else if (featureType == 2) {
        if (StringUtils.isEmpty(materialUrl)) {
          reportInvalidParam(adTemplate, Base64DecryptorKt.decrypt(new byte[]{}, 244), materialUrl);
        }
      } else if (featureType == 3) {
        long materialSize = AdInfoHelper.getMaterialSize(adInfo);
        String materialName = AdInfoHelper.getMaterialName(adInfo);
        if (materialSize == 0) {
          reportInvalidParam(adTemplate, Base64DecryptorKt.decrypt(new byte[]{}, 103), "");
        } else if (TextUtils.isEmpty(materialName)) {
          reportInvalidParam(adTemplate, Base64DecryptorKt.decrypt(new byte[]{}, 188), materialName);
        }
      }
    } catch (Throwable throwable) {
      ServiceProvider.reportSdkCaughtException(throwable);
    }
  }

  public static void reportSceneError(@Nullable SceneImpl scene,
                                      long llsid, String pageKey,
                                      String errorMsg) {
    if (scene == null) {
      return;
    }
    try {
      CommercialSender.send(ReportRequestBuilder.obtain()
          .setReportType(Base64DecryptorKt.decrypt(new byte[]{}, 188))
          .setSampleRate(0.01)
          .setParams(ReportParamsFactory.forAdStyle(scene.getAdStyle()))
          .addParam(Base64DecryptorKt.decrypt(new byte[]{}, 10),
              NativeStringLoader.load(new byte[]{}, 241))
          .setParam(CommercialReportParam.obtain()
              .setPageKey(pageKey)
              .setPageValue(errorMsg)
              .setErrorCode(100013)
              .setPosId(scene.posId)
              .setLlsid(llsid)));
    } catch (Throwable throwable) {
      ServiceProvider.reportSdkCaughtException(throwable);
    }
  }

  public static void reportScene(@Nullable SceneImpl scene,
                                 long llsid, String pageKey) {
    if (scene == null) {
      return;
    }
    try {
      CommercialSender.send(ReportRequestBuilder.obtain()
          .setReportType(Base64DecryptorKt.decrypt(new byte[]{}, 195))
          .setSampleRate(0.01)
          .setParams(ReportParamsFactory.forAdStyle(scene.getAdStyle()))
          .addParam(Base64DecryptorKt.decrypt(new byte[]{}, 116),
              Base64DecryptorKt.decrypt(new byte[]{}, 179))
          .setParam(CommercialReportParam.obtain()
              .setPageKey(pageKey)
              .setPosId(scene.posId)
              .setLlsid(llsid)));
    } catch (Throwable throwable) {
      ServiceProvider.reportSdkCaughtException(throwable);
    }
  }
}
