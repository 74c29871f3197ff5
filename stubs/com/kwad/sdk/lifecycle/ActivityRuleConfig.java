// Stands for the Kuaishou ad SDK model ActivityRuleConfig (fields its JSON parsers read and write).
package com.kwad.sdk.lifecycle;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class ActivityRuleConfig implements JsonModel {
    public long funcSwitch;
    public List stringItems;
    public List ruleList;
    public long byteCount;
    public double sampleRate;
    public List ruleEntries;
    public List configEntries;
    public static class ActivityRule implements JsonModel {
        public String ruleName;
        public String ruleValue;
    }
}
