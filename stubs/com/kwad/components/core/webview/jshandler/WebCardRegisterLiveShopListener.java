// Stands for the Kuaishou ad SDK model WebCardRegisterLiveShopListener (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class WebCardRegisterLiveShopListener implements JsonModel {
    public static class AdLiveItemShopInfo implements JsonModel {
        public int status;
        public String title;
        public String url;
        public String price;
    }
}
