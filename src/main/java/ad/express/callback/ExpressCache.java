package ad.express.callback;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.solvonix.BaiduAdAdapter;

public class ExpressCache extends AdBase {
    public String tag = BaiduAdAdapter.TAG;
    public SparseArray<ExpressResponse> expressResponses = new SparseArray<>();
}
