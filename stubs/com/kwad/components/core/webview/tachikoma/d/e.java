// Stands for the Kuaishou ad SDK's Tachikoma template dialog: a dialog that hosts one template of an ad result;
// when its view is made, the presenter its subclass gives is bound to the dialog's context (no template engine runs here).
package com.kwad.components.core.webview.tachikoma.d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.components.core.proxy.BaseDialogFragment;
import com.kwad.sdk.core.response.model.AdResultData;

public class e extends BaseDialogFragment {
    public AdResultData mAdResultData;
    public String BV;
    protected c presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        presenter = kP();
        presenter.a(kO());
    }

    public com.kwad.components.core.webview.tachikoma.d.b kO() {
        com.kwad.components.core.webview.tachikoma.d.b context = new com.kwad.components.core.webview.tachikoma.d.b();
        context.mAdResultData = mAdResultData;
        context.templateId = BV;
        return context;
    }

    public c kP() {
        return new c();
    }

    // What a template dialog is made from: the ad result and the template to show.
    public static class b {
        private final AdResultData adResultData;
        private final String templateId;

        public b(AdResultData adResultData, String templateId) {
            this.adResultData = adResultData;
            this.templateId = templateId;
        }

        public AdResultData iF() {
            return adResultData;
        }

        public String getTemplateId() {
            return templateId;
        }
    }
}
