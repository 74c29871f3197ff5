package app.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class BatteryChargingReceiver {
    public static class Holder {
        public static final BatteryChargingReceiver instance = new BatteryChargingReceiver();
    }

    public boolean isCharging = false;

    // Instantiated only through Holder
    private BatteryChargingReceiver() {
    }

    public BroadcastReceiver chargeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging =
                    (status == BatteryManager.BATTERY_STATUS_CHARGING
                            || status == BatteryManager.BATTERY_STATUS_FULL);

            if (isCharging) {
                // How are we charging?
                int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                BatteryChargingReceiver.this.isCharging =
                        (chargePlug == BatteryManager.BATTERY_PLUGGED_USB
                                || chargePlug == BatteryManager.BATTERY_PLUGGED_AC
                                || chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS);
            } else {
                BatteryChargingReceiver.this.isCharging = false;
            }
        }
    };

}
