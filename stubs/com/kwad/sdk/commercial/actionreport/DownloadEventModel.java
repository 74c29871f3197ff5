// Stands for the Kuaishou ad SDK's report of an ad's download and install steps (no parser of it is bundled).
package com.kwad.sdk.commercial.actionreport;

import com.kwad.sdk.commercial.payload.CommercialReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class DownloadEventModel extends CommercialReportInfo {
    public int actionType;
    public int clickType;
    public long duration;
    public int installSource;

    public static DownloadEventModel obtain() {
        return new DownloadEventModel();
    }

    public DownloadEventModel setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public DownloadEventModel setClickType(int clickType) {
        this.clickType = clickType;
        return this;
    }

    public DownloadEventModel setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public DownloadEventModel setInstallSource(int installSource) {
        this.installSource = installSource;
        return this;
    }

    public DownloadEventModel bindTemplate(AdTemplate adTemplate) {
        setAdTemplate(adTemplate);
        return this;
    }

    public DownloadEventModel setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public DownloadEventModel setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }
}
