package com.monitor.core.manager.impl;

import app.ad.launch.config.AdError2;

/** Holds the launch config of the running session (null until one is set). */
public class MonitorManager {
    private static final MonitorManager INSTANCE = new MonitorManager();
    private volatile AdError2 session;

    public static MonitorManager getInstance() { return INSTANCE; }

    public AdError2 getSession() { return session; }

    public void setSession(AdError2 session) { this.session = session; }
}
