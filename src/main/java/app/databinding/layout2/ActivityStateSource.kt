package app.databinding.layout2

import android.app.Activity
import androidx.lifecycle.LiveData

/** Activity counts and the current activity, as AppSdk's lifecycle tracker keeps them. */
interface ActivityStateSource {
    val startCount: Int
    val isForeground: Boolean
    val foregroundCount: Int
    val backgroundCount: Int
    val currentActivity: Activity?
    val countLiveData: LiveData<Int>
    val elapsedTime: Long
}
