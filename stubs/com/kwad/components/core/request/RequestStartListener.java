// Stands for the Kuaishou ad SDK's listener told when an ad request is sent.
package com.kwad.components.core.request;

public interface RequestStartListener {
    void onStartRequest();
}
