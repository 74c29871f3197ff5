// Stands for the Kuaishou ad SDK model RewardModule (fields its JSON parsers read and write).
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.JsonModel;

public class RewardModule implements JsonModel {
    public static class RewardBarInfo implements JsonModel {
        public int style;
        public String title;
        public String desc;
        public String barText;
        public String barIcon;
        public String barUrl;
        public String barColor;
        public String buttonText;
        public String barTag;
        public String barHint;
    }
}
