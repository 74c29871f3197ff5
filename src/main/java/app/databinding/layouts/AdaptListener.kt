/*
 * Before AutoSize adapts an activity, writes that activity's current screen size into the shared
 * AutoSizeConfig and picks a 360 by 640 dp design size, swapped in landscape.
 */
package app.databinding.layouts

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class AdaptListener : onAdaptListener {

    override fun onAdaptBefore(target: Any?, activity: Activity) {
        // Index 0 of the returned size is the width and index 1 the height.
        AutoSizeConfig.getInstance()
            .setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance()
            .setScreenHeight(ScreenUtils.getScreenSize(activity)[1])

        // Swap the design dimensions in landscape
        val orientation = activity.resources.configuration.orientation
        // Landscape gets 640 dp wide by 360 dp tall; portrait or any other orientation takes the
        // else branch.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(640)
                .setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance()
                .setDesignWidthInDp(360)
                .setDesignHeightInDp(640)
        }
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }
}
