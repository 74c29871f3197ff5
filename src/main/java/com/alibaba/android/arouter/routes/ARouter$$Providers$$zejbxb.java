/*
 * Adds one PROVIDER route for DownloaderServiceImpl to the provider map. Its key, path and group
 * are strings that are decoded each time loadInto runs.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.oo.nativeutil.NativeStringLoader;

import java.util.Map;

import app.crypto.Base64DecryptorKt;
import app.download.helper.DownloaderServiceImpl;

public class ARouter$$Providers$$zejbxb implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // Following Map.put, an entry already stored under the same decoded key is replaced by
        // this one.
        providers.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 170), RouteMeta.build(RouteType.PROVIDER, DownloaderServiceImpl.class, Base64DecryptorKt.decodeBase64(new byte[]{}, 85), NativeStringLoader.decodeString(new byte[]{}, 113), null, -1, Integer.MIN_VALUE));
    }
}
