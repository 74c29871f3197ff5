/*
 * Shows a popup with one line of tip text and an icon that animates when the popup opens. While
 * sticky is true, both new shows and dismissal are ignored, so the current tip stays on screen.
 */
package app.binding.popup

import android.app.Activity
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.binding.state.BasePopup
import com.yyy.zngjlxc.R

class TipView(activity: Activity) : BasePopup(activity, R.layout.a6y) {
    private val textView: TextView = rootView().findViewById(R.id.bvu)
    private val iconView: ImageView = rootView().findViewById(R.id.uk6)
    private val enterAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.rup)
    var sticky = false

    fun show(tip: String?) {
        // When sticky is set, even a text change is refused here. Use update to change the text in
        // that case.
        if (sticky || TextUtils.isEmpty(tip)) {
            return
        }

        // The icon animation starts only when the popup first opens, so repeated calls while it is
        // visible just replace the text.
        if (!isShowing()) {
            iconView.startAnimation(enterAnimation)
            show()
        }

        textView.text = tip
    }

    fun update(tip: String) {
        // The text changes only while the popup is visible. This never opens the popup and does
        // not check sticky.
        if (isShowing()) {
            textView.text = tip
        }
    }

    override fun dismiss() {
        // Callers must set sticky back to false before the popup can be closed.
        if (sticky) {
            return
        }

        iconView.clearAnimation()
        super.dismiss()
    }
}
