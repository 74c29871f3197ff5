/*
 * Registers a FeatureProvider through the DRouter @Service annotation. getId and url each return a
 * new decodeBase64 result, and loading the class runs one extra decode whose result is discarded.
 */
package app.service.provider;

import com.didi.drouter.annotation.Service;

import app.crypto.StringDecoder;
import app.base.core.service.FeatureProvider;

@Service(function = FeatureProvider.class)
public final class ServiceProvider2 implements FeatureProvider {
    static {
        StringDecoder.decodeBase64(new byte[]{}, 38);
    }

    @Override
    public Object getId() {
        return StringDecoder.decodeBase64(new byte[]{}, 92);
    }

    @Override
    public String url() {
        return StringDecoder.decodeBase64(new byte[]{}, 29);
    }
}
