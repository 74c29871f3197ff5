package com.oo.o.layout;

import android.view.View;

public class LayoutConfig {
    private final View rootView;

    public LayoutConfig(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }
}
