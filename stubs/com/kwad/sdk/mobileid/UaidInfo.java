// Stands for the Kuaishou ad SDK model UaidInfo (fields its JSON parsers read and write).
package com.kwad.sdk.mobileid;

import com.kwad.sdk.core.JsonModel;

public class UaidInfo implements JsonModel {
    public int status;
    public String canRequest;
    public String traceId;
    public int operatorType;
    public int networkType;
    public boolean dcontrollerEnableNetwork;
    public boolean dcontrollerEnablePhoneState;
    public boolean imsiNotEmpty;
    public String uaid;
    public int result;
    public String token;
    public String errorCode;
    public String errorMsg;
}
