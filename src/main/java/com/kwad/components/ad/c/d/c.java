package com.kwad.components.ad.c.d;

import androidx.annotation.Nullable;

import com.kwad.components.core.webview.jshandler.JsActionListener;
import com.kwad.components.core.webview.tachikoma.b.p;
import com.kwad.components.core.webview.tachikoma.c.n;
import com.kwad.components.core.webview.tachikoma.c.u;
import com.kwad.components.core.webview.tachikoma.j;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.ComponentHost;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewBinder;
import com.kwad.sdk.core.webview.jsbridge.model.JsCallResult;
import com.kwad.sdk.widget.TouchCoordsView;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public abstract class c extends com.kwad.components.ad.c.c.a implements j {

    private b dm;

    @Override
    public final void a(com.kwad.sdk.crash.a_2.a jsCall) {
        String str = jsCall.apu;
        // Map the action name to an index: 0 and 1 are handled, anything else is ignored
        char c2 = 65535;
        int hashCode = str.hashCode();
        if (hashCode != -1929947611) {
            if (hashCode == 1699234957 && str.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 147))) {
                c2 = 0;
            }
        } else if (str.equals(NativeStringLoader.decodeString(new byte[]{}, 44))) {
            c2 = 1;
        }
        if (c2 != 0) {
            if (c2 == 1) {
                this.cO.aa();
                return;
            }
            return;
        }
        this.cO.c(0, Base64DecryptorKt.decodeBase64(new byte[]{}, 138));
    }

    @Override
    public void av() {
        super.av();
        this.dm = new b(getContext(), -1, -1);
        this.dm.a(null, this.cO.mAdResultData, this);
    }

    @Override
    public final void f(AdTemplate adTemplate) {
        this.cO.b(adTemplate);
    }

    @Override
    public void a(ComponentHost component, WebViewBinder webView) {
    }

    @Override
    public void a(JsActionListener onJsActionListener) {
    }

    @Override
    public void a(com.kwad.components.core.webview.tachikoma.b.o tachikomaEvent) {
    }

    @Override
    public final void a(p tachikomaStateChangeEvent) {
    }

    @Override
    public final void a(@Nullable JsCallResult jsCallResult) {
    }

    @Override
    public final void aC() {
    }

    @Override
    public final void aD() {
    }

    @Override
    public final void a(n tachikomaCallbackEvent) {
    }

    @Override
    public final void a(u tachikomaResultEvent) {
    }

    @Override
    public void a(WebCloseStatus webCloseStatus) {
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        this.dm.kT();
    }

    @Override
    public String getRegisterViewKey() {
        return null;
    }

    @Override
    public TouchCoordsView getTouchCoordsView() {
        return null;
    }
}
