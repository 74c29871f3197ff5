package com.welbetra;

import com.shared.base.BaseScreen;

import java.util.LinkedHashMap;

public final class ConfigBase extends BaseScreen {
    public ConfigBase() {
        super();
        new LinkedHashMap<>();
    }
}
