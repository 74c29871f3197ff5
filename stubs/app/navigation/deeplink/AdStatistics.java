// Stand-in for DRouter's DataExtras (com.didi.drouter.store.DataExtras), the extras base of its Request, named as its callers name it; no registry serves DRouter.
package app.navigation.deeplink;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdStatistics<T> {
    /** The extras handed to the target. */
    public Bundle extras = new Bundle();
    /** Objects handed on beside the extras. */
    public Map<String, Object> request = new HashMap<>();

    /** The extras, as the Kotlin callers fill them. */
    public Bundle getEditor() {
        return extras;
    }
}
