// Stands for the Kuaishou ad SDK's presenter base of this ad type's page: bound to a view and the page's caller context
// (the ad result, the ad shown, and the page's close and error answers).
package com.kwad.components.ad.c.c;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

public abstract class a {
    public CallerContext cO;
    private View rootView;

    public void bind(View rootView, CallerContext callerContext) {
        this.rootView = rootView;
        this.cO = callerContext;
        av();
    }

    public void unbind() {
        onUnbind();
    }

    public void av() {
    }

    public void onUnbind() {
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    public static class CallerContext {
        public AdResultData mAdResultData;
        public AdTemplate adTemplate;
        public boolean closed;
        public int errorCode;
        public String errorMsg;

        // The page is closed.
        public void aa() {
            closed = true;
        }

        // The page ends with an error.
        public void c(int code, String msg) {
            errorCode = code;
            errorMsg = msg;
        }

        // The template now shows this ad.
        public void b(AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
        }
    }
}
