/*
 * Holds native ad responses in a sparse array keyed by integer id.
 */
package ad.express.callback;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public class NativeResponseCache extends AdBase{
    public SparseArray<NativeResponse> nativeResponses=new SparseArray<>();

}
