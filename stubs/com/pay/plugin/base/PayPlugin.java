// Stand-in for the billing SDK's pay plugin base.
package com.pay.plugin.base;

import android.app.Application;
import android.content.Context;

public abstract class PayPlugin {
    public abstract int getPayType();
    public boolean isInvalid() { return false; }
    public void attachBaseContext(Application application, Context base) {}
    public void onCreate(Application application) {}
}
