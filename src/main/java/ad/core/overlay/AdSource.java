package ad.core.overlay;

/** One ad network of the configuration: which adapter serves it and the network's app id. */
public class AdSource {

    private final String providerKey;
    private final String secondaryKey;

    public AdSource(String providerKey, String secondaryKey) {
        this.providerKey = providerKey;
        this.secondaryKey = secondaryKey;
    }

    /** The name of the adapter ({@link AdProvider#getName()}) that serves this network. */
    public String getProviderKey() {
        return providerKey;
    }

    /** The network's app id. */
    public String getSecondaryKey() {
        return secondaryKey;
    }
}
