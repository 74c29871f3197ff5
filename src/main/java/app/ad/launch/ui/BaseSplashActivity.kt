package app.ad.launch.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the launch trampolines: sets up its views on create and lets go of what it holds on destroy. */
abstract class BaseSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    open fun initView() {}

    open fun releaseResources() {}

    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }
}
