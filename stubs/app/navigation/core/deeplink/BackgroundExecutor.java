// Stand-in for DRouter's RouterDispatcher: opens what a route names (starts the activity, or makes the fragment, with the request's extras) and releases the request; no registry serves DRouter.
package app.navigation.core.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.navigation.core.route.RouteEntry;
import app.navigation.deeplink.BaseCheck;
import app.navigation.deeplink.HandlerRegistry;
import app.navigation.deeplink.ImageRequest;
import app.navigation.deeplink.RequestListener;
import app.navigation.deeplink.RequestTracker;

public class BackgroundExecutor {
    public static void execute(ImageRequest request, RouteEntry entry, BaseCheck result, RequestListener listener) {
        if (entry.type == RouteEntry.ACTIVITY) {
            Context context = request.getContext();
            Intent intent = entry.intent != null ? entry.intent : new Intent(context, entry.targetClass);
            intent.putExtras(request.extras);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (entry.type == RouteEntry.FRAGMENT) {
            Fragment fragment = (Fragment) HandlerRegistry.create(entry.targetClass);
            fragment.setArguments(request.extras);
            result.fragment = fragment;
        }
        RequestTracker.handleFailure(request, "complete");
    }
}
