// Stands for the Kuaishou ad SDK's playable ad controller: tells its listeners the playable's status.
package com.kwad.components.core.playable;

import com.kwad.components.core.webview.jshandler.PlayableNotifier;

import java.util.concurrent.CopyOnWriteArrayList;

public class PlayableController {
    private final CopyOnWriteArrayList<PlayableNotifier.Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(PlayableNotifier.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayableNotifier.Listener listener) {
        listeners.remove(listener);
    }
}
