/*
 * Click listener whose onClick has an empty body, so any click it receives has no effect.
 */
package ad.express.banner;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }
}
