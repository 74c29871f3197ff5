package app.ads.loader.request;

import app.ads.nativeview.Action2;
import app.ads.nativeview.NativeAdSlot;
import app.filter.items.ResourceDescriptor;

/** A load waiting in the ad queue: its placement and how it hears what the queue does with it. */
public interface AdLoadable {
    ResourceDescriptor getAdData();

    void dispatch(Action2 action, String message);

    NativeAdSlot getHandle();

    void setHandle(NativeAdSlot handle);

    void start();

    void close();
}
