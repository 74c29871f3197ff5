package ad.view.banner;

public interface CloseListener {
    void onClose();
}
