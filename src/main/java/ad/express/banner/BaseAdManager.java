/*
 * Base type whose loadAd has an empty body, so a subclass that does not override it does nothing
 * with a request.
 */
package ad.express.banner;

import ad.core.overlay.AdRequest;

public class BaseAdManager {

    public void loadAd(AdRequest request) {
    }
}
