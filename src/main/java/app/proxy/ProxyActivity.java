package app.proxy;

import android.app.Activity;
import android.os.Bundle;

/** A screen that ads may be shown from when no other Activity of the app is at hand: the one alive is kept. */
public class ProxyActivity extends Activity {

    private static ProxyActivity instance;

    public static Activity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
