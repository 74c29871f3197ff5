/*
 * Maps two decoded group names to their group classes, one name from each decoder. The puts run in
 * order, so if both names decode to the same string, ARouter$$Group$$bkjn replaces
 * ARouter$$Group$$zqrqlgi.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.oo.nativeutil.NativeStringLoader;

import java.util.Map;

import app.crypto.Base64DecryptorKt;

public class ARouter$$Root$$jptr implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 9), ARouter$$Group$$zqrqlgi.class);
        routes.put(NativeStringLoader.decodeString(new byte[]{}, 53), ARouter$$Group$$bkjn.class);
    }
}
