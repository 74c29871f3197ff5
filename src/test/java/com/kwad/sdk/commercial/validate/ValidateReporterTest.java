package com.kwad.sdk.commercial.validate;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValidateReporterTest {
    @Test
    public void deepLinkAdWithItsLinkIsNotReportedInvalid() {
        AdInfo adInfo = new AdInfo();
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        adInfo.adBaseInfo.creativeId = 1;
        adInfo.adBaseInfo.adOperationType = 1;
        adInfo.adBaseInfo.mABParams = new ABParams();
        adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
        adInfo.adConversionInfo.deeplinkUrl = "app://open";
        AdTemplate adTemplate = new AdTemplate();
        adTemplate.llsid = 1;
        List<Object> adInfoList = new ArrayList<>();
        adInfoList.add(adInfo);
        adTemplate.adInfoList = adInfoList;
        ValidateReporter.validateTemplate(adTemplate);
        assertEquals(0, ShadowLog.getLogsForTag("CommercialSender").size());
    }
}
