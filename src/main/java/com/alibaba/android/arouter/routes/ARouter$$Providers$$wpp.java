package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.wpp.service.WppService;

public class ARouter$$Providers$$wpp implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("app.routing.api.ChapterService", RouteMeta.build(RouteType.PROVIDER, WppService.class, "/wpp/srv", "wpp", null, -1, -2147483648));
    }
}
