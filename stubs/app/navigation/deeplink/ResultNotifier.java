// Stand-in for DRouter's hold monitor (com.didi.drouter.router.Monitor): a held request stays open until its handler releases it; no time-out is set here. No registry serves DRouter.
package app.navigation.deeplink;

public class ResultNotifier {
    public static void notifyResult(ImageRequest request) {
    }
}
