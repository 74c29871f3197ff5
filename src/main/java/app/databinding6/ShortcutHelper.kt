/*
 * Publishes one dynamic launcher shortcut that opens SplashActivity with a decoded action and one
 * decoded string extra, using a drawable resource as its icon.
 */
package app.databinding6

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.crypto.TextDecoder
import com.app.splash.SplashActivity
import app.crypto.StringDecoder
import com.yyy.zngjlxc.R

/**
 * 在 Android 7.1 及以上添加一个指向启动页的动态快捷方式。
 */
fun createShortcut(context: Context) {
    // Below API 25 the function returns and no shortcut is added.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
    val shortcutId = TextDecoder.decode(byteArrayOf(), 64)
    val shortLabel = TextDecoder.decode(byteArrayOf(), 20)
    // Adding a dynamic shortcut with an id that already exists updates that shortcut instead of
    // creating a second one.
    val builder = ShortcutInfoCompat.Builder(context, shortcutId)
        .setShortLabel(shortLabel)
        .setIcon(IconCompat.createWithResource(context, R.drawable.bdx))
    val action = TextDecoder.decode(byteArrayOf(), 202)
    // The explicit component means the shortcut starts only SplashActivity; no data URI is set.
    val intent = Intent(action, null, context, SplashActivity::class.java)
    val key = StringDecoder.decode(byteArrayOf(), 88)
    val value = StringDecoder.decode(byteArrayOf(), 88)
    intent.putExtra(key, value)
    val shortcut = builder.setIntent(intent).build()
    ShortcutManagerCompat.addDynamicShortcuts(context, mutableListOf(shortcut))
}
