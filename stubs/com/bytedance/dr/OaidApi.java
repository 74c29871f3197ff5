// Stand-in for AppLog SDK com.bytedance.dr.OaidApi: one vendor's way to read the device OAID.
package com.bytedance.dr;

import android.content.Context;

public interface OaidApi {
    String getName();

    Result getOaid(Context context);

    boolean support(Context context);

    class Result {
        public String oaid;
        public boolean isTrackLimited;
    }

    class OaidResult extends Result {
        public boolean limitTracking;
    }
}
