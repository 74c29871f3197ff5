package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.oo.nativeutil.NativeStringLoader;

import java.util.Map;

import app.crypto.Base64DecryptorKt;
import app.service.module.provider.impl.ProviderServiceImpl;

public class ARouter$$Providers$$yrjsaxu implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 123), RouteMeta.build(RouteType.PROVIDER, app.service.module.provider.impl.RouteProviderImpl.class, NativeStringLoader.decodeString(new byte[]{}, 98), NativeStringLoader.decodeString(new byte[]{}, 225), null, -1, Integer.MIN_VALUE));
        providers.put(NativeStringLoader.decodeString(new byte[]{}, 91), RouteMeta.build(RouteType.PROVIDER, ProviderServiceImpl.class, Base64DecryptorKt.decodeBase64(new byte[]{}, 80), NativeStringLoader.decodeString(new byte[]{}, 107), null, -1, Integer.MIN_VALUE));
    }
}
