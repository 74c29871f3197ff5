// Stands for the Kuaishou ad SDK's notifier of a playable ad's status.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonModel;

public final class PlayableNotifier {
    public interface Listener {
        void onPlayableStatus(Status status);
    }

    public static class Status extends JsonModel {
    }
}
