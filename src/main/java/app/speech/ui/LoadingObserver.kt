/*
 * Acts when the loading flag turns false by making sure LocationStore holds a location. This
 * happens only while auto-save is on and neither the current nor the saved location exists. In
 * that case a fixed place is saved.
 */
package app.speech.ui

import androidx.lifecycle.Observer
import app.crypto.decodeBase64
import app.location.cache.LocationStore
import com.oo.nativeutil.NativeStringLoader
import app.geo.GeoPlace as LocationInfo

class LoadingObserver(val instance: SpeechViewModel) :
    Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            LocationStore.apply {
                if (autoSaveEnabled) {
                    // 没有可用位置时写入默认位置
                    if (currentLocation ?: loadLocation() == null) {
                        // The same constant place with a fixed coordinate pair is written each
                        // time this branch runs.
                        saveLocation(
                            LocationInfo(
                                decodeBase64(byteArrayOf(), 13),
                                NativeStringLoader.load(byteArrayOf(), 208),
                                NativeStringLoader.load(byteArrayOf(), 210),
                                NativeStringLoader.load(byteArrayOf(), 130),
                                116.407387,
                                39.904179
                            )
                        )
                    }
                }
            }
        }
    }
}
