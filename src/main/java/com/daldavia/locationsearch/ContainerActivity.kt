package com.daldavia.locationsearch

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.common.Navigator
import app.fragment.util.AppLogger
import app.fragment.util.FragmentNavigator
import app.fragment.util.SystemBarHelper
import app.crypto.decodeBase64
import app.router.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

@Route(path = "/open/activity/container")
open class ContainerActivity : Navigator() {

    companion object {
        @JvmField
        val fragmentKey = decodeBase64(byteArrayOf(), 162)
    }

    override fun initView(bundle: Bundle?) {
        SystemBarHelper.makeFullscreen(window)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
    }

    override fun loadFragment() {
        val args = intent.extras
        var fragment: Fragment? = null

        if (args == null) {
            AppLogger.logWarning(decodeBase64(byteArrayOf(), 133), decodeBase64(byteArrayOf(), 196))
        } else {
            val path = args.getString(decodeBase64(byteArrayOf(), 205))
            if (path == null) {
                AppLogger.logWarning(NativeStringLoader.decodeString(byteArrayOf(), 50)
                    , NativeStringLoader.decodeString(byteArrayOf(), 58))
            } else {
                AppLogger.logDebug(
                    NativeStringLoader.decodeString(byteArrayOf(), 30)
                    , NativeStringLoader.decodeString(byteArrayOf(), 34) + path)
                args.remove(decodeBase64(byteArrayOf(), 89))
                val any = Router.getInstance()
                    .build(path)
                    .with(args)
                    .navigation()
                if (any is Fragment) {
                    fragment = any
                }
            }
        }

        AppLogger.logDebug(NativeStringLoader.decodeString(byteArrayOf(), 59)
            , decodeBase64(byteArrayOf(), 30) + fragment)
        if (fragment != null) {
            FragmentNavigator.showFragment(supportFragmentManager, fragment, getContainerId())
        } else {
            navigateBack()
        }
    }

    override fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    open fun getContainerId() = android.R.id.content
}
