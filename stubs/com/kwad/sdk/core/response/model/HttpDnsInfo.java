// Stands for the Kuaishou ad SDK model HttpDnsInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class HttpDnsInfo implements JsonModel {
    public List recommendList;
    public List backUpList;
    public List otherList;
    public static class IpInfo implements JsonModel {
        public String ip;
        public int weight;
    }
}
