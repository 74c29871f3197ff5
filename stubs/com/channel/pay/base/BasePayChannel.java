// Stand-in for the billing SDK's pay channel base; no channel is bundled, so nothing pays.
package com.channel.pay.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.core.ad.params.AdParams;
import com.oOOo.oooO.config.XmlConfigParser;

public abstract class BasePayChannel {
    private boolean inited;

    public abstract int getPayType();

    public boolean init(Context context) {
        inited = true;
        return true;
    }

    public boolean isInited() { return inited; }
    public boolean isInitFinished() { return inited; }
    public int getPayAttribute() { return 0; }
    public String getFeeInfoString() { return ""; }
    public XmlConfigParser getFeeInfo() { return null; }

    /** A stand-in channel answers unpaid: the order fails through the same result path. */
    public void pay(Activity activity, AdParams order) {
        order.setErrorCode(1);
    }

    public void reportUserGameInfo(String userNumber, String serverId, int level, String roleName, String roleVip, String roleId, int payValue, int eventId, String accountName) {}
    public void onRestart(Activity activity) {}
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
    public void onDestroy(Activity activity) {}
    public void onNewIntent(Activity activity, Intent intent) {}
    public void onPause(Activity activity) {}
    public void onResume(Activity activity) {}
    public void onStart(Activity activity) {}
    public void onStop(Activity activity) {}
}
