/*
 * Hosts one fragment, chosen and styled by launch arguments that BannerAgent parses from this
 * activity. onCreate copies the title, divider and back-button settings and the background color
 * from those arguments onto the views. It then adds the fragment named in them to the container.
 * If no fragment can be created for that name, handleBack closes the screen.
 */
package com.evterex.vipv

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.listener.impl.AdError2
import app.binding.state.ActivityLauncher
import app.binding.state.BaseActivity
import app.crypto.decodeBase64
import app.ui.fragment.createFragment
import app.ui.fragment.args.BannerAgent
import o00o0oO0.o0OOoOOO.oOoOoOOo.oo00O0o0.o00o0oO0.o00o0oO0.LaunchArgs

class ContainerActivity : BaseActivity<AdError2, ActivityLauncher>() {

    /**
     * Parsed on first access in onCreate, and every later read reuses that same LaunchArgs object.
     */
    private val viewModel2: LaunchArgs by lazy {
        BannerAgent.parse(this@ContainerActivity)
    }

    companion object{
        @JvmField
        val TAG : String= decodeBase64(byteArrayOf(),217)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleView.text = viewModel2.title
        binding.dividerView.visibility = if (viewModel2.showDivider) View.VISIBLE else View.GONE
        binding.backButton.visibility = if (viewModel2.showBackButton) View.VISIBLE else View.GONE
        binding.backButton.imageTintList = ColorStateList.valueOf(viewModel2.iconTint)
        binding.backButton.setOnClickListener { onBackPressed() }

        // Colors the first child of the content frame; if the view is missing or not a ViewGroup,
        // the safe calls skip the color.
        findViewById<View>(android.R.id.content)
            ?.let { (it as? ViewGroup)?.getChildAt(0) }
            ?.setBackgroundColor(viewModel2.backgroundColor)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment it already added, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            val fragment = createFragment(this@ContainerActivity, viewModel2.fragmentName)
            if(fragment!=null){
                supportFragmentManager.beginTransaction()
                    .add(com.yyy.zngjlxc.R.id.n4y, fragment)
                    .commit()
            }else{
                // No fragment exists for the name, so the activity pops the back stack, or
                // finishes if the stack is empty.
                handleBack()
            }

        }
    }


    private fun handleBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
