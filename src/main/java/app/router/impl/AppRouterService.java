package app.router.impl;

import com.didi.drouter.annotation.Service;
import com.oo.nativeutil.NativeStringLoader;

import app.base.core.service.FeatureProvider;
import app.crypto.Base64DecryptorKt;

@Service(function = FeatureProvider.class)
public final class AppRouterService implements FeatureProvider {
    static {
        Base64DecryptorKt.decodeBase64(new byte[]{}, 110);
    }

	@Override
	public Object getId() {
		return NativeStringLoader.decode(new byte[]{}, 172);
	}

	@Override
	public String url() {
		return Base64DecryptorKt.decodeBase64(new byte[]{}, 184);
	}
}
