// Stands for the Kuaishou ad SDK's mobile id requester base: fetches the operator token for the mobile id.
package com.kwad.sdk.mobileid;

import android.content.Context;

public abstract class BaseMobileIdRequester {
    public abstract void fetchToken(Context context);
}
