/*
 * Contract for one ad request: its delay, order and priority, a mutable NativeAdSlot, its
 * ResourceDescriptor data, and dispatch, release and close operations.
 */
package app.core.ads.nativead.loader.request;

import app.ads.nativeview.Action2;
import app.ads.nativeview.NativeAdSlot;
import app.filter.items.ResourceDescriptor;

import app.crypto.StringDecoder;

public interface RequestContext {

    int getDelay();

    int getOrder();

    void dispatch(Action2 action, String msg);

    void release();

    void close();

    int getPriority();

    NativeAdSlot getSlot();

    void setSlot(NativeAdSlot adSlot);

    ResourceDescriptor getAdData();

    final class DefaultImpls {
        /**
         * Bitmask i marks omitted arguments. When bit 2 is set, msg is replaced with an empty
         * string, so i = 2 calls dispatch(action2, ""). Any non-null obj is rejected before
         * dispatching.
         */
        public static void dispatchDefault(RequestContext requestContext, Action2 action2, String msg, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 39));
            }
            if ((i & 2) != 0) {
                msg = "";
            }
            requestContext.dispatch(action2, msg);
        }
    }
}
