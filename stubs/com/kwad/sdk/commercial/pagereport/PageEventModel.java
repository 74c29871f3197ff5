// Stands for the Kuaishou ad SDK's report of a landing page's steps (no parser of it is bundled).
package com.kwad.sdk.commercial.pagereport;

import com.kwad.sdk.commercial.payload.CommercialReportInfo;

public class PageEventModel extends CommercialReportInfo {
    public int pageType;
    public String firstTag;
    public String secondTag;
    public int firstCode;
    public int secondCode;

    public static PageEventModel obtain() {
        return new PageEventModel();
    }

    public PageEventModel setPageType(int pageType) {
        this.pageType = pageType;
        return this;
    }

    public PageEventModel setFirstTag(String firstTag) {
        this.firstTag = firstTag;
        return this;
    }

    public PageEventModel setSecondTag(String secondTag) {
        this.secondTag = secondTag;
        return this;
    }

    public PageEventModel setFirstCode(int firstCode) {
        this.firstCode = firstCode;
        return this;
    }

    public PageEventModel setSecondCode(int secondCode) {
        this.secondCode = secondCode;
        return this;
    }

    public PageEventModel setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public PageEventModel setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }
}
