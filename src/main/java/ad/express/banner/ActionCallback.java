/*
 * Forwards each action event to its AdRequest by calling prepareAction and then finishAction,
 * always in that order.
 */
package ad.express.banner;

import ad.core.overlay.action.listener.ActionListener;
import ad.core.overlay.AdRequest;

public class ActionCallback implements ActionListener {

    public final AdRequest request;

    public ActionCallback(AdRequest request) {
        this.request = request;
    }

    @Override
    public void onAction() {
        request.prepareAction();
        request.finishAction();
    }
}
