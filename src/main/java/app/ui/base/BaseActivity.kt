package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the binding screens: reads its params, sets up its binding, then its views and observers. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getParams(savedInstanceState)
        setUpBinding()
        initView()
        initObservers()
    }

    open fun getParams(savedInstanceState: Bundle?) {}

    open fun setUpBinding() {}

    open fun initView() {}

    open fun initObservers() {}
}
