/*
 * Routes the host's pending request to its destinations. Query parameters of the request URI are
 * first copied into its extras. An Intent held in the extras is dispatched directly if an activity
 * resolves it; otherwise RouteTable is searched, every type 4 route plus one route of types 1 to 3
 * is kept, and each must match the URI's scheme, host and path. Every surviving request and route
 * pair gets its interceptors gathered into a priority queue and run through InterceptorChain. A
 * callback then hands the pair, one shared BaseCheck and the host listener to BackgroundExecutor.
 */
package app.navigation.core.deeplink;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import app.crypto.Base64DecryptorKt;
import app.navigation.deeplink.BaseCheck;
import app.navigation.deeplink.DailyForecast;
import app.navigation.deeplink.ImageRequest;
import app.navigation.deeplink.RequestTracker;
import app.util.text.builder.StringBuilderUtil;
import app.navigation.core.route.RouteEntry;
import app.common.core.route.RouteTable;
import app.util.common.Logger2;
import app.util.common.StringUtils;

import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * Implements AdManagerBase.Callback2 so dispatchRequest can be run as a callback; the only state
 * is the host whose request and listener are read.
 */
public class RouteDispatchTask implements AdManagerBase.Callback2 {
    /**
     * Supplies the request, which must be non-null when dispatchRequest runs, and the listener
     * passed on to BaseCheck and BackgroundExecutor.
     */
    public final DailyForecast host;

    public RouteDispatchTask(DailyForecast host) {
        this.host = host;
    }

    @Override
    public void dispatchRequest() {
        // Fails fast with a NullPointerException when there is no request, since everything below
        // reads host.request.
        Objects.requireNonNull(host.request);
        final ImageRequest working = host.request;
        // copy uri query to extras
        final Bundle extras = working.extras;
        final Uri fullUri = working.uri;
        // A null URI gives an empty map, so nothing is copied. Query values overwrite extras with
        // the same key, and a repeated parameter keeps only its first value, so ?a=1&a=2 puts "1".
        Map<String, String> queryMap =
                (fullUri == null) ? Collections.emptyMap() : new ArrayMap<String, String>();
        if (fullUri != null) {
            for (final String queryNames : fullUri.getQueryParameterNames()) {
                queryMap.put(queryNames,
                        fullUri.getQueryParameter(queryNames));
            }
        }
        for (Map.Entry<String, String> stringStringEntry : queryMap.entrySet()) {
            extras.putString(stringStringEntry.getKey(), stringStringEntry.getValue());
        }
        DailyForecast task2 = host;
        Objects.requireNonNull(task2);
        // Insertion order is kept, so requests are dispatched in the order their routes were
        // accepted.
        final LinkedHashMap<ImageRequest, RouteEntry> runnable = new LinkedHashMap<>();
        // an Intent stored in the extras is dispatched as is
        Parcelable cutterEntity =
                task2.request.extras.getParcelable(Base64DecryptorKt.decodeBase64(new byte[]{}, 226));
        if (cutterEntity instanceof Intent) {
            task2.request.extras.remove(Base64DecryptorKt.decodeBase64(new byte[]{}, 75));
            Intent intent = (Intent) cutterEntity;
            Logger2.DEFAULT_LOGGER.d(NativeStringLoader.decodeString(new byte[]{}, 23), task2.request.id, intent);
            PackageManager packageManager = task2.request.getContext().getPackageManager();
            // MATCH_DEFAULT_ONLY keeps only activities that accept the default category. With no
            // match nothing is added, and the empty-map failure path below runs.
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!resolveInfos.isEmpty()) {
                // The direct Intent gets priority 1 and is wrapped in a type 1 RouteEntry.
                task2.request.priority = 1;
                Logger2.DEFAULT_LOGGER.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 155),
                        task2.request.id, resolveInfos.get(0).activityInfo.name, task2.request.priority);
                RouteEntry bridgeEntry = new RouteEntry(1);
                bridgeEntry.intent = intent;
                runnable.put(task2.request, bridgeEntry);
            }
        } else {
            List<RouteEntry> dispatchList = new ArrayList<>();
            List<RouteEntry> responseEntry = RouteTable.findRoutes(task2.request.uri);
            // Working copy of the full-URI results, so the path-only matches below can be appended
            // without touching the list findRoutes returned.
            List<RouteEntry> sortedEntry = new ArrayList<>(responseEntry);
            String android2 = task2.request.extras.getString(NativeStringLoader.decodeString(new byte[]{}, 237));
            // Runs only when the extras carry a non-empty prefix that starts the URI string. For a
            // URI whose path is /a/b, the second lookup uses the URI "/a/b", and only its type 1
            // results are appended.
            if (!StringUtils.isEmpty(android2) && task2.request.uri.toString().startsWith(android2)) {
                // based on path only
                responseEntry = RouteTable.findRoutes(Uri.parse(task2.request.uri.getPath()));
                for (RouteEntry pathEntry : responseEntry) {
                    if (pathEntry.type == 1) {
                        sortedEntry.add(pathEntry);
                    }
                }
            }
            // The comparator's order decides which route of each type 1 to 3 is met first and
            // kept, and the order in which type 4 routes are added.
            Collections.sort(sortedEntry, new DailyForecast.RouteComparator());
            // Counts routes that pass matching; the count becomes the suffix of each copied
            // request's id.
            int r7 = 0;
            // keeps the first route of each of the types 1 to 3; type 4 routes are all dispatched
            SparseArray<RouteEntry> sparseArray = new SparseArray<>();
            for (RouteEntry entryRoutes : sortedEntry) {
                if (entryRoutes.type == 1) {
                    if (sparseArray.get(0) != null) {
                        Logger2.DEFAULT_LOGGER.w(Base64DecryptorKt.decodeBase64(new byte[]{}, 176),
                                entryRoutes.describe());
                    } else {
                        sparseArray.put(0, entryRoutes);
                    }
                } else if (entryRoutes.type == 2) {
                    if (sparseArray.get(1) != null) {
                        Logger2.DEFAULT_LOGGER.w(NativeStringLoader.decodeString(new byte[]{}, 35),
                                entryRoutes.describe());
                    } else {
                        sparseArray.put(1, entryRoutes);
                    }
                } else if (entryRoutes.type == 3) {
                    if (sparseArray.get(2) != null) {
                        Logger2.DEFAULT_LOGGER.w(NativeStringLoader.decodeString(new byte[]{}, 29),
                                entryRoutes.describe());
                    } else {
                        sparseArray.put(2, entryRoutes);
                    }
                } else if (entryRoutes.type == 4) {
                    dispatchList.add(entryRoutes);
                }
            }
            // only one of the types 1 to 3 is dispatched, in that order of precedence
            if (sparseArray.get(0) != null) {
                dispatchList.add(sparseArray.get(0));
            } else if (sparseArray.get(1) != null) {
                dispatchList.add(sparseArray.get(1));
            } else if (sparseArray.get(2) != null) {
                dispatchList.add(sparseArray.get(2));
            }
            for (RouteEntry candidate : dispatchList) {
                boolean z = true;
                // The && short-circuits, so once the scheme fails, the host and path are not
                // checked.
                boolean bl = candidate.matchPart(0, candidate.scheme,
                        task2.request.uri.getScheme(), task2.request.extras)
                        && candidate.matchPart(1, candidate.host,
                        task2.request.uri.getHost(), task2.request.extras) &&
                        candidate.matchPart(2, candidate.path,
                                task2.request.uri.getPath(), task2.request.extras);
                // A mismatch is logged and skipped without advancing the counter, so the accepted
                // routes keep consecutive suffixes 0, 1, 2 and so on.
                if (!bl) {
                    Logger2.DEFAULT_LOGGER.e(NativeStringLoader.decodeString(new byte[]{}, 131),
                            candidate.describe(), task2.request.uri);
                    continue;
                }
                int r10 = r7;
                r7++;
                ImageRequest cutterEntity2 = task2.request;
                // Copies are made whenever the candidate list held two or more routes, even if
                // only one passes matching. In that case the original request's priority becomes
                // -1; otherwise it takes the route type.
                z = (dispatchList.size() <= 1) ? false : z;
                cutterEntity2.priority = z ? -1 : candidate.type;
                if (z) {
                    // several routes: each one gets its own copy of the request
                    String uriString = task2.request.uri.toString();
                    // The copy is assigned the same extras Bundle, not a duplicate, so writes to
                    // extras through one request are seen by all of them.
                    cutterEntity2 = new ImageRequest(uriString == null ? Uri.EMPTY : Uri.parse(uriString));
                    cutterEntity2.extras = task2.request.extras;
                    cutterEntity2.request = task2.request.request;
                    cutterEntity2.context = task2.request.context;
                    cutterEntity2.lifecycle = task2.request.lifecycle;
                    cutterEntity2.createdAt = task2.request.createdAt;
                    // The id is derived from the original id and the zero-based index of the
                    // accepted route.
                    cutterEntity2.id = StringBuilderUtil.appendSuffix(new byte[]{}, 43,
                            new StringBuilder().append(task2.request.id), r10);
                    cutterEntity2.priority = candidate.type;
                }
                Logger2.DEFAULT_LOGGER.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 176), cutterEntity2.id,
                        candidate.describe(), candidate.type, candidate.extraInfo);
                // With a single route, the original request itself is the key.
                runnable.put(cutterEntity2, candidate);
            }
        }
        // Reached when the Intent did not resolve or no route matched. The failure is reported
        // through RequestTracker, and no interceptors run.
        if (runnable.isEmpty()) {
            Logger2.DEFAULT_LOGGER.w(Base64DecryptorKt.decodeBase64(new byte[]{}, 16));
            BaseCheck throwable = new BaseCheck(host.request, Collections.singleton(host.request), 0, host.listener);
            throwable.statusCode = 404;
            RequestTracker.handleFailure(host.request, Base64DecryptorKt.decodeBase64(new byte[]{}, 87));
            return;
        }
        // A single BaseCheck, built from every request key and their count, is shared by all
        // callbacks created below.
        final BaseCheck check = new BaseCheck(host.request,
                runnable.keySet(), runnable.size(), host.listener);
        if (runnable.size() > 1) {
            Logger2.DEFAULT_LOGGER.w(Base64DecryptorKt.decodeBase64(new byte[]{}, 3),
                    runnable.size());
        }
        boolean blocked = false;
        // add runnables
        for (final Map.Entry<ImageRequest, RouteEntry> pair : runnable.entrySet()) {
            if (blocked) {
                RequestTracker.handleFailure(pair.getKey(), Base64DecryptorKt.decodeBase64(new byte[]{}, 117));
                continue;
            }
            final ImageRequest request = pair.getKey();
            final RouteEntry routeEntry = pair.getValue();
            // Final step handed to InterceptorChain.proceed; it runs the pair's request and route
            // on BackgroundExecutor with the shared check and the host listener.
            AdManagerBase.Callback2 runnable2 = new AdManagerBase.Callback2() {
                @Override
                public void dispatchRequest() {
                    Objects.requireNonNull(pair.getKey());
                    BackgroundExecutor.execute(pair.getKey(), pair.getValue(), check, host.listener);
                    Objects.requireNonNull(pair.getKey());
                }
            };
            Logger2.DEFAULT_LOGGER.d(NativeStringLoader.decodeString(new byte[]{}, 253), request.id);
            Map interceptorMap = InterceptorRegistry.interceptorMap;
            // collect the interceptor classes given directly and by route name
            Set<Class> interceptorClasses = new ArraySet<>();
            Class[] interceptors = routeEntry.interceptors;
            if (interceptors != null) {
                interceptorClasses.addAll(Arrays.asList(interceptors));
            }
            String[] interceptorNames = routeEntry.interceptorNames;
            if (interceptorNames != null) {
                for (String interceptorName : interceptorNames) {
                    // The table is loaded before each name lookup. An unknown name adds null to
                    // the set.
                    RouteTable.ensureLoaded();
                    RouteEntry namedEntry = RouteTable.routesByName.get(interceptorName);
                    interceptorClasses.add(namedEntry != null ? namedEntry.targetClass : null);
                }
            }
            // The capacity of 5 only sizes the queue; InterceptorRegistry.PriorityComparator sets
            // the order in which the interceptors are polled.
            PriorityQueue queue = new PriorityQueue<>(5, new InterceptorRegistry.PriorityComparator());
            for (Class interceptorClass : interceptorClasses) {
                queue.add(InterceptorRegistry.obtain(interceptorClass));
            }
            InterceptorChain.proceed(queue, request, runnable2);
        }
    }
}
