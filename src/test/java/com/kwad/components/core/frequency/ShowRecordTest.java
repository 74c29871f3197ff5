package com.kwad.components.core.frequency;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShowRecordTest {
    @Test
    public void noShowOnceTheDaysMaximumIsReached() {
        ShowRecord record = new ShowRecord();
        record.count = 2;
        record.lastShowTime = System.currentTimeMillis() - 1000;
        // two shows today, no interval, at most two a day
        assertFalse(record.shouldShow(0, 2));
    }
}
