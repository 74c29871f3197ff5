// Stands for the Kuaishou ad SDK model InstallActivateReminderConfigItem (fields its JSON parsers read and write).
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.JsonModel;

public class InstallActivateReminderConfigItem extends AbsConfigItem<Object> implements JsonModel {
    public InstallActivateReminderConfigItem() { super(null, null); }
    public static class InstallActivateReminderConfig implements JsonModel {
        public int noticeTotalCount;
        public int perAppNoticeCount;
        public int noticeAppearTime;
        public int noticeContinueTime;
    }
}
