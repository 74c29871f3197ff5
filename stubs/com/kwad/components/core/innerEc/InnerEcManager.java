// Stands for the Kuaishou ad SDK's in-app shop manager: holds the signed-in user's id.
package com.kwad.components.core.innerEc;

public final class InnerEcManager {
    private static final InnerEcManager INSTANCE = new InnerEcManager();
    private long userId;

    public static InnerEcManager getInstance() {
        return INSTANCE;
    }

    public long getUserId() {
        return userId;
    }
}
