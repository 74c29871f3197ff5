// Stand-in for DRouter's RouterLoader (com.didi.drouter.router.RouterLoader): holds a request and its listener while it is routed; named as its callers name it; no registry serves DRouter.
package app.navigation.deeplink;

import java.util.Comparator;

import app.navigation.core.route.RouteEntry;

public class DailyForecast {
    public ImageRequest request;
    public RequestListener listener;

    /** Orders the routes found for a url by type: activity, fragment, view, handler. */
    public static class RouteComparator implements Comparator<RouteEntry> {
        @Override
        public int compare(RouteEntry a, RouteEntry b) {
            return Integer.compare(a.type, b.type);
        }
    }
}
