// Stands for the Kuaishou ad SDK model MediaMessageInfo (fields its JSON parsers read and write).
package com.kwad.sdk.monitor;

import com.kwad.sdk.core.JsonModel;

public class MediaMessageInfo implements JsonModel {
    public String messageId;
    public String messageTitle;
    public String messageContent;
    public int messageType;
    public static class MediaPermissionInfo implements JsonModel {
        public int canReadLocation;
        public int getLocation;
        public int getKsLocation;
        public int canUsePhoneState;
        public int getImei;
        public int getImeis;
        public int getAndroidId;
        public int canUseOaid;
        public int getOaid;
        public int canUseMacAddress;
        public int getMacAddress;
        public int canUseNetworkState;
        public int canUseStoragePermission;
        public int canReadInstalledPackages;
        public int getInstalledPackages;
        public int canReadMacAddress;
        public int canReadNearbyWifiList;
        public int canReadICCID;
    }
}
