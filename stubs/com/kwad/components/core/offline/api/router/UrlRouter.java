// Stands for the Kuaishou ad SDK's URL router: opens a link with the app that handles it.
package com.kwad.components.core.offline.api.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class UrlRouter {
    public static boolean openUrl(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(activity.getPackageManager()) == null) return false;
        activity.startActivity(intent);
        return true;
    }
}
