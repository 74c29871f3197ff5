/*
 * An ARouter route group that registers one provider route, "/wpp/srv" in group wpp, so the path
 * resolves to WppService. The entry has no parameter-type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.wpp.service.WppService;

public class ARouter$$Group$$wpp implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/wpp/srv", RouteMeta.build(RouteType.PROVIDER, WppService.class, "/wpp/srv", "wpp", null, -1, -2147483648));
    }
}
