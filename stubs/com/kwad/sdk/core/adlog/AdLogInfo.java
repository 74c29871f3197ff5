// Stands for the Kuaishou ad SDK model AdLogInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.JsonModel;

public class AdLogInfo implements JsonModel {
    public static class Extra implements JsonModel {
        public int extraType;
        public String templateId;
        public String extraUrl;
        public String extraTitle;
        public String extraDesc;
        public int extraSource;
        public int extraCount;
        public int extraStatus;
        public int extraFlag;
        public int extraLevel;
        public boolean extraEnabled;
        public String extraTag;
        public int extraDuration;
        public int extraWidth;
        public int extraHeight;
        public int extraOffset;
        public int extraIndex;
        public String extraSign;
        public String extraToken;
        public int extraMode;
        public int extraScene;
        public int extraVersion;
        public int extraPosition;
        public int extraRank;
    }
}
