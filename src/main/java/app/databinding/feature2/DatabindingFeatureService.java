package app.databinding.feature2;

import com.didi.drouter.annotation.Service;
import com.oo.nativeutil.NativeStringLoader;

import app.base.core.service.FeatureProvider;
import app.crypto.Base64DecryptorKt;

@Service(function = FeatureProvider.class)
public final class DatabindingFeatureService implements FeatureProvider {
    static {
        NativeStringLoader.decode(new byte[]{}, 158);
    }

	@Override
	public Object getId() {
		return NativeStringLoader.decode(new byte[]{}, 93);
	}

	@Override
	public String url() {
		return Base64DecryptorKt.decodeBase64(new byte[]{}, 137);
	}
}
