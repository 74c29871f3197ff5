// Stands for the Kuaishou ad SDK's listener of its proxy pages entering and leaving.
package com.kwad.components.core.proxy;

public abstract class ProxyPageListener {
    public void onPageEnter(ProxyPage page) {
    }

    public void onPageExit(ProxyPage page) {
    }

    public abstract void onPageCreate(Object page);

    public abstract void onPageDestroy(Object page);
}
