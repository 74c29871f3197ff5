package ad.core.overlay;

/** A loaded self-rendered ad kept for its placement: the request that loaded it and the network's ad. */
public class AdInfo2 {

    private final AdRequest request;
    private final Object ad;

    public AdInfo2(AdRequest request, Object ad) {
        this.request = request;
        this.ad = ad;
    }

    public AdRequest getRequest() {
        return request;
    }

    public Object getAd() {
        return ad;
    }
}
