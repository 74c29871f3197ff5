package com.report.config;

/** The log tag of the ad report helpers. */
public class ReportConfig {
    public static final String TAG = ReportConfig.class.getSimpleName();
}
