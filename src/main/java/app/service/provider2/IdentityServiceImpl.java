package app.service.provider2;

import app.base.core.service.FeatureProvider;
import app.crypto.StringDecoder;
import com.didi.drouter.annotation.Service;
import com.oo.nativeutil.NativeStringLoader;

@Service(function = {FeatureProvider.class})
public final class IdentityServiceImpl implements FeatureProvider {
    static {
        // Runs the decoder once when the class is loaded; the result is not kept.
        NativeStringLoader.decodeString(new byte[]{}, 67);
    }

    @Override
    public Object getId() {
        byte[] e = new byte[]{};
        return StringDecoder.decode(e, 100);
    }

    @Override
    public String url() {
        byte[] e = new byte[]{};
        return StringDecoder.decode(e, 125);
    }

}
