// Stand-in for the billing SDK's hooks the host app may set.
package sdk.core.base.common.hooks;

import sdk.core.base.common.hooks.model.OrderInfoProvider;

public class SdkHooks {
    public static OrderInfoProvider orderInfoProvider;
    public static RealNameListener realNameListener;

    public interface RealNameListener {
        void onRealNameChecked(boolean realName);
    }
}
