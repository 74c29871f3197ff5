package app.pagestate;

import ad.core.overlay.AdInfo2;
import ad.core.overlay.ViewActionListener;

public abstract class DislikeListener extends AdListener {
    public void onOpen(AdInfo2 event) {
    }

    public void onOpenWithRule(AdInfo2 event, ViewActionListener listener) {
    }

    public abstract void onPrepare(AdInfo2 event);

    public void onStart2(AdInfo2 event) {
    }

    public abstract void onClose(AdInfo2 event);

    public void onDispatch(AdInfo2 event) {
    }

    public void onCancel(AdInfo2 event) {
    }

    public void onUpdate(AdInfo2 event) {
    }
}
