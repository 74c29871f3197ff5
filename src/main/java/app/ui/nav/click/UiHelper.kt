package app.ui.nav.click

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Toast
import app.crypto.decodeBase64
import com.didi.drouter.api.FragmentLoader
import app.ui.fragment4.application

fun saveAndOpen(
    context: Context,
    url: String
) {
    val request = FragmentLoader.load(
        decodeBase64(byteArrayOf(), 44)
    )
    request.editor.putString(
        decodeBase64(byteArrayOf(), 254),
        url
    )
    request.start(context, EventLogger)
}

fun showToast(text: String) {
    Toast.makeText(
        application, text, Toast.LENGTH_SHORT
    ).show()
}

@SuppressLint("CheckResult")
fun setOnClick(view: View, action: (v: View) -> Unit) {
    view.setOnClickListener(
        ClickListener(action, view)
    )
}

fun startActivity(context: Context, url: String) {
    FragmentLoader.load(url).start(
        context,
        ReceiverLogger
    )
}

/** The helpers above, as callers name them through UiHelper. */
object UiHelper {
    fun showToast(text: String) = app.ui.nav.click.showToast(text)

    fun setOnClick(view: View, action: (v: View) -> Unit) = app.ui.nav.click.setOnClick(view, action)

    fun startActivity(context: Context, url: String) = app.ui.nav.click.startActivity(context, url)

    fun saveAndOpen(context: Context, url: String) = app.ui.nav.click.saveAndOpen(context, url)
}
