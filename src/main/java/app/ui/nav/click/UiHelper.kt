package app.ui.nav.click

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Toast
import app.crypto.text.codec.core.decodeBase64
import app.navigation.router.loader.FragmentLoader
import app.ui.base.util.application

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
