/*
 * Maps one group name, decoded through the Base64 helper at call time, to ARouter$$Group$$sluzce.
 * An equal name already in the map gets replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import app.crypto.Base64DecryptorKt;

public class ARouter$$Root$$irwse implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 173), ARouter$$Group$$sluzce.class);
    }
}
