/*
 * Each call registers its own accelerometer listener. The listener fires the ad's click handler on
 * the first reading at or above the threshold, then unregisters itself.
 */
package ad.nativeview;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.app.nativead.NativeAdData;

import app.ads.bridge.AdSdkBridge;

/** Shake to open: a firm shake of the device while the feed ad is bound counts once as a click on it. */
public class SharkViewBinder {

    public static void bindSharkView(final NativeAdData ad, int style) {
        final SensorManager sensors = (SensorManager) AdSdkBridge.getInstance().getContext().getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service or an accelerometer nothing is registered, so shaking never
        // clicks.
        Sensor accelerometer = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) return;
        sensors.registerListener(new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float x = event.values[0], y = event.values[1], z = event.values[2];
                // The threshold is 2.5 times standard gravity, about 24.5 m/s². A device at rest
                // reads about 1 g, so only a strong shake passes.
                if (Math.sqrt(x * x + y * y + z * z) < 2.5 * SensorManager.GRAVITY_EARTH) return;
                // Unregistering before the click stops later readings of the same shake from
                // clicking again.
                sensors.unregisterListener(this);
                if (ad.getClickHandler() != null) ad.getClickHandler().performClick();
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }
}
