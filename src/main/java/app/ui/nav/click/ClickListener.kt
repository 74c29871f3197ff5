package app.ui.nav.click

import android.view.View

internal class ClickListener(
    val action: (v: View) -> Unit,
    val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        action.invoke(view)
    }
}
