// Stands for the Kuaishou ad SDK's activity lifecycle registry: its callbacks join the app's activity tracker.
package com.kwad.sdk.core.lifecycle;

import android.app.Application;

import app.databinding.layouts.ActivityTracker;

public final class ActivityLifecycleRegistry {
    // The app's start registers the tracker with the Application; nothing more is needed here.
    public static void init() {
    }

    public static void registerCallback(Application.ActivityLifecycleCallbacks callback) {
        ActivityTracker.getInstance().getCallbacks().add(callback);
    }
}
