// Stands for the Kuaishou ad SDK model ResultHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.handler;

import com.kwad.sdk.core.JsonModel;

public class ResultHandler implements JsonModel {
    public static class TachikomaResult implements JsonModel {
        public int status;
        public int errorCode;
        public String errorMsg;
    }
}
