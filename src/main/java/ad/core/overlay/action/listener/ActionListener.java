package ad.core.overlay.action.listener;

/** A click on an ad view's close control. */
public interface ActionListener {
    void onAction();
}
