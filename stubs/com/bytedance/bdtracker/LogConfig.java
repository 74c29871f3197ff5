// Stand-in for AppLog SDK internal com.bytedance.bdtracker.LogConfig (what a log processor is set up with).
package com.bytedance.bdtracker;

public class LogConfig {
    public String appId;
    public String label;

    public LogConfig(String appId, String label) {
        this.appId = appId;
        this.label = label;
    }
}
