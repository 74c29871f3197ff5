// Stands for the Kuaishou ad SDK model WebCardRegisterLiveMessageListener (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class WebCardRegisterLiveMessageListener implements JsonModel {
    public static class AdLiveMessageInfoList implements JsonModel {
        public List adLiveMessageInfos;
        public static class AdLiveMessageItemInfo implements JsonModel {
            public String userName;
            public String content;
        }
    }
}
