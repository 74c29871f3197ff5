package app.ui.main.tabs.helper.view

/** A tab's custom view that shows an indicator, written from its caller (TabHelper). */
interface TabIndicatorView {
    fun setIndicatorVisible(visible: Boolean)

    fun setIndicatorPosition(position: Int)
}
