// Stands for the Kuaishou commercial logger's report types.
package com.kwai.adclient.kscommerciallogger.model;

public enum ReportType {
    REAL_TIME
}
