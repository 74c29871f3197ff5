package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import app.settings.fragment.SettingFragment;
import app.settings.openfragment.AboutFragment;
import app.settings.openfragment.OpenSettingFragment;
import app.ui.dialog.web.WebDialogFragment;
import com.daldavia.locationsearch.ContainerActivity;

import java.util.Map;

public class ARouter$$Group$$enul implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/open/activity/container", RouteMeta.build(RouteType.ACTIVITY, ContainerActivity.class, "/open/activity/container", "open", null, -1, -2147483648));
        atlas.put("/open/dialog/web", RouteMeta.build(RouteType.FRAGMENT, WebDialogFragment.class, "/open/dialog/web", "open", null, -1, -2147483648));
        atlas.put("/open/fragment/about", RouteMeta.build(RouteType.FRAGMENT, AboutFragment.class, "/open/fragment/about", "open", null, -1, -2147483648));
        atlas.put("/open/fragment/openSetting", RouteMeta.build(RouteType.FRAGMENT, OpenSettingFragment.class, "/open/fragment/openSetting", "open", null, -1, -2147483648));
        atlas.put("/open/fragment/setting", RouteMeta.build(RouteType.FRAGMENT, SettingFragment.class, "/open/fragment/setting", "open", null, -1, -2147483648));
    }
}
