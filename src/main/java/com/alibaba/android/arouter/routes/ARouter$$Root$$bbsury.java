/*
 * Maps one group name, decoded at call time, to ARouter$$Group$$enul, the class ARouter loads
 * later to fill that group's routes. A duplicate name replaces the earlier class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.oo.nativeutil.NativeStringLoader;

import java.util.Map;

public class ARouter$$Root$$bbsury implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put(NativeStringLoader.decodeString(new byte[]{}, 46), ARouter$$Group$$enul.class);
    }
}
