/*
 * Wraps a list of ad templates in a new result object and pushes it to the script side through the
 * base handler's notify call. It is sent under the key that getKey returns.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.AdDataHandler;
import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.oo.nativeutil.NativeStringLoader;

import java.util.List;

public final class AdTemplateListHandler extends BaseTkHandler {
    /**
     * The list is set on the result as passed, and an empty list is still sent.
     */
    public final void sendAdTemplates(@NonNull List<AdTemplate> list) {
        AdResultData adResultData = new AdResultData();
        adResultData.setAdTemplateList(list);
        notifyJs(new AdDataHandler.AdResultInfo(adResultData));
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 54);
    }
}
