// Stand-in for DRouter's RouterMeta (com.didi.drouter.store.RouterMeta), one route row, named as its callers name it; no registry serves DRouter.
package app.navigation.core.route;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class RouteEntry {
    public static final int ACTIVITY = 1;
    public static final int FRAGMENT = 2;

    /** 1 activity, 2 fragment, 3 view, 4 handler. */
    public final int type;
    public String scheme = "";
    public String host = "";
    public String path = "";
    public Class<?> targetClass;
    /** An intent handed in with the request, started as it is. */
    public Intent intent;
    public Class[] interceptors;
    public String[] interceptorNames;
    /** DRouter's hold: the handler releases the request itself. */
    public boolean debugEnabled;
    public String extraInfo;

    public RouteEntry(int type) {
        this.type = type;
    }

    public String describe() {
        return scheme + "://" + host + path + " -> " + targetClass;
    }

    /** Whether one part (0 scheme, 1 host, 2 path) of a url is the route's; an empty part matches an empty one. */
    public boolean matchPart(int part, String routePart, String urlPart, Bundle extras) {
        return TextUtils.isEmpty(routePart) ? TextUtils.isEmpty(urlPart) : routePart.equals(urlPart);
    }
}
