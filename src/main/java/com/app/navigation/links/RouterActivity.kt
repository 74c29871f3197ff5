/*
 * Routes an incoming deep link by its host. One host forwards the URI to LinkActivity, and another
 * forwards it to LaunchActivity after logging a domain query parameter. Any other host just closes
 * the activity. Every path ends in finish(), so this activity never stays on screen.
 */
package com.app.navigation.links

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.logging.core.api.output.factory.LogFactory.Logger2
import app.crypto.Base64Decryptor as Base64DecryptorKt
import com.oo.nativeutil.NativeStringLoader
import com.entry.screens.link.LinkActivity
import com.welrovan.entry.activity.LaunchActivity

class RouterActivity : AppCompatActivity() {

    private fun getRouter(): Logger2 {
        // Builds a new logger from a decoded name on every call.
        return Logger2.create(NativeStringLoader.decodeString(byteArrayOf(), 243))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri = intent.data
        // A launch without a data URI has nothing to route, so the activity closes at once.
        if (uri == null) {
            finish()
            return
        }

        when (uri.host) {
            Base64DecryptorKt.decodeBase64(byteArrayOf(), 81) -> {
                getRouter().write(Base64DecryptorKt.decodeBase64(byteArrayOf(), 64))

                val intent = Intent(this, LinkActivity::class.java)
                intent.data = uri
                startActivity(intent)
                finish()
            }

            NativeStringLoader.decodeString(byteArrayOf(), 25) -> {
                // A missing query parameter becomes an empty string, so the log line is still
                // written.
                val domain = uri.getQueryParameter(NativeStringLoader.decodeString(byteArrayOf(), 222)) ?: ""
                getRouter().write(NativeStringLoader.decodeString(byteArrayOf(), 165) + domain)

                val intent = Intent(this, LaunchActivity::class.java)
                intent.data = uri
                startActivity(intent)
                finish()
            }

            else -> {
                // Unmatched hosts, including a null host, end up here.
                finish()
            }
        }
    }
}
