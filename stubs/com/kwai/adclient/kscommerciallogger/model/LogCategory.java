// Stands for the Kuaishou commercial logger's log categories.
package com.kwai.adclient.kscommerciallogger.model;

public enum LogCategory {
    COMMON
}
