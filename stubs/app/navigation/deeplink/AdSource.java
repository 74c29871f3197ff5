// Stand-in for the result monitor that DRouter's tracker asks the service table for; nothing registers one, so no result is reported. No registry serves DRouter.
package app.navigation.deeplink;

public interface AdSource {
    void reportResult(ImageRequest request, int result);
}
