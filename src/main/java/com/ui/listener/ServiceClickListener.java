/*
 * Opens the ad SDK's privacy settings on each click of the attached view.
 */
package com.ui.listener;

import android.view.View;

import app.ads.bridge.AdSdkBridge;

public class ServiceClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        AdSdkBridge.getInstance6().openPrivacySettings();
    }
}
