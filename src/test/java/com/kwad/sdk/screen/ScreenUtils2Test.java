package com.kwad.sdk.screen;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenUtils2Test {
    @Test
    public void setMargins2KeepsTheBottomMargin() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        ScreenUtils2.setMargins2(view, 1, 2, 3, 4);
        assertEquals(4, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin);
    }

    @Test
    public void inflateLayoutLeavesTheViewUnattachedWhenAsked() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = ScreenUtils2.inflateLayout(parent, android.R.layout.simple_list_item_1, false);
        assertEquals(0, parent.getChildCount());
        assertEquals(null, view.getParent());
    }
}
