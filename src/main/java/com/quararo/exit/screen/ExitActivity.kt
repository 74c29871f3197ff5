/*
 * Shows a screen with the app name and signature, plus a button that sends the whole task to the
 * background and then finishes this activity.
 */
package com.quararo.exit.screen

import android.os.Bundle
import app.databinding.bindings.ContentBinding
import app.binding.state.ActivityLauncher
import app.binding.state.BaseActivity
import app.databinding.layout2.AppSdk

class ExitActivity : BaseActivity<ContentBinding, ActivityLauncher>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleText.text = AppSdk.getAppName()
        binding.subtitleText.text = AppSdk.getAppSignature()
        binding.actionButton.setOnClickListener {
            activityMinimizeAndFinish()
        }

    }

    // Sends the task to the background and closes this screen
    private fun activityMinimizeAndFinish() {
        // Passing true moves the task back even when this activity is not the root of its task.
        moveTaskToBack(true)
        finish()
    }


    override fun isStatusBarDark() = true


}
