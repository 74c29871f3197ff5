package app.ui.logview;

/** A floating view that sizes itself once its window is laid out. */
public interface Layoutable {
    void onLayout();
}
