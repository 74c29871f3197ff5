package app.service.module.provider.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Written from ARouter$$Providers$$yrjsaxu, the one place that names it: a routed provider whose interface key is hidden, so it serves only ARouter's init. */
public class RouteProviderImpl implements IProvider {
    @Override
    public void init(Context context) {
    }
}
