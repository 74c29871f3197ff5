// Stand-in for DRouter's interceptor continuation (IRouterInterceptor's onContinue), named as its callers name it; no registry serves DRouter.
package app.navigation.core.deeplink;

public class AdManagerBase {
    public interface Callback2 {
        void dispatchRequest();
    }
}
