/*
 * Shows a centered notice dialog that closes only through its close button. The back key is
 * ignored, and touch events reaching the activity are left unhandled. Orientation and window flags
 * come from the shared promo config.
 */
package com.welbetra;

import app.config.xml.PromoConfig;
import com.yyy.zngjlxc.R;

public class SplashActivity extends androidx.fragment.app.FragmentActivity implements android.view.View.OnClickListener {
    @Override
    public void onClick(android.view.View view2) {
        if (view2.getId() == R.id.btn_close) {
            finish();
        }
    }

    @Override
    @android.annotation.SuppressLint({"WrongConstant"})
    public void onCreate(android.os.Bundle bundle) {
        // The config value is passed straight in as the orientation constant, which is why
        // WrongConstant is suppressed. The request is skipped only on API level 26.
        if (android.os.Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(PromoConfig.getInstance().getDialogWidth());
        }
        // Window flags are applied before super.onCreate and setContentView run.
        PromoConfig.getInstance().applyWindowFlags(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_notice_dialog);
        findViewById(R.id.btn_close).setOnClickListener(this);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and 17 is Gravity.CENTER. The
        // window therefore spans the screen width and is centered vertically.
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(17);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent motionEvent) {
        return false;
    }

    /**
     * The body is empty with no super call, so the back key never finishes this activity.
     */
    @Override
    public void onBackPressed() {
    }
}
