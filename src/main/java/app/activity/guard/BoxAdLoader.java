/*
 * Finds the ad data for an AdRequest, makes sure its image is available and records the bitmap's
 * pixel size in the request parameters. processAd looks up an AdInfo2 through the AdOverlayManager
 * singleton. It then either fetches the first image URL asynchronously through AdConfig, reuses a
 * bitmap the AdInfo2 already holds, or reports a load error when the ad has nothing to show. The
 * caller sees results only through the request's report methods and the shared parameter map.
 */
package app.activity.guard;

import android.graphics.Bitmap;
import android.text.TextUtils;

import ad.core.overlay.AdInfo2;
import com.oo.nativeutil.NativeStringLoader;

import java.util.HashMap;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.assetloader.LogUtil;
import app.crypto.StringDecoder;
import app.image.loader.AdConfig;
import app.text.TextBuilder;

public class BoxAdLoader {
    /**
     * When a URL is present this returns before the image finishes loading, because the size
     * parameters are filled later in the loader's callback; callers cannot read them right after
     * the call.
     */
    public static void processAd(final AdRequest request) {
        if (request == null) return;

        AdInfo2 adInfo = AdOverlayManager.getInstance().getAdInfoFor(request);

        // With no ad data for this request, a request error is reported and nothing else runs.
        if (adInfo == null) {
            request.reportRequestError(StringDecoder.decodeBase64(new byte[]{}, 53), StringDecoder.decodeBase64(new byte[]{}, 188), "", "");
            return;
        }

        // A URL list takes priority over a cached bitmap, and only index 0 is fetched even when
        // more URLs exist.
        if (adInfo.getImageUrls() != null && adInfo.getImageUrls().size() > 0) {
            String url = (String) adInfo.getImageUrls().get(0);
            AdConfig.sharedInstance().loadImage(AdOverlayManager.getInstance().getApplication(), url, new AdConfig.LoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    if (bitmap != null) {
                        // A bitmap that is already set is kept, and in that case the size
                        // parameters are not rewritten.
                        if (adInfo.getBitmap() == null) {
                            adInfo.setBitmap(bitmap);

                            // Sizes go into the params of the AdInfo2's own request, which is not
                            // necessarily the request passed in; a 320x50 bitmap stores the
                            // strings "320" and "50".
                            final AdRequest mRequest = adInfo.getRequest();
                            if (mRequest != null) {
                                final HashMap<String, String> model = mRequest.getParams();
                                if (model != null) {
                                    model.put(StringDecoder.decodeBase64(new byte[]{}, 2), String.valueOf(bitmap.getWidth()));
                                    model.put(StringDecoder.decodeBase64(new byte[]{}, 136), String.valueOf(bitmap.getHeight()));

                                    final String s1 = NativeStringLoader.decodeString(new byte[]{}, 108) + request.getType() + StringDecoder.decodeBase64(new byte[]{}, 250) + request.getAdId();
                                    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 8), s1);

                                    final String s2 = StringDecoder.decodeBase64(new byte[]{}, 79) + bitmap.getWidth() + StringDecoder.decodeBase64(new byte[]{}, 50) + bitmap.getHeight();
                                    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 190), s2);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onLoadFail(String url, String error) {
                    // Combines the failing URL and the error text into one message for the load
                    // error.
                    StringBuilder builder = new StringBuilder();
                    TextBuilder.appendDecoded(new byte[]{}, 61, builder, url);
                    String message = TextBuilder.appendDecodedAndBuild(new byte[]{}, 43, builder, error);
                    request.reportLoadError(NativeStringLoader.decodeString(new byte[]{}, 80), message, "", "");
                }
            });
        } else if (adInfo.getBitmap() != null) {
            final AdRequest mRequest = adInfo.getRequest();

            if (mRequest != null) {
                final HashMap<String, String> model = mRequest.getParams();

                if (model != null) {
                    model.put(NativeStringLoader.decodeString(new byte[]{}, 71), String.valueOf(adInfo.getBitmap().getWidth()));
                    model.put(StringDecoder.decodeBase64(new byte[]{}, 53), String.valueOf(adInfo.getBitmap().getHeight()));
                }
            }
        } else if (TextUtils.isEmpty(adInfo.getContent()) && adInfo.getContentData() == null && !TextUtils.equals( adInfo.getContentType(), StringDecoder.decodeBase64(new byte[]{}, 56))) {
            // Reached only when there are no URLs and no bitmap, the content is empty, the content
            // data is null, and the content type does not match the one exempt value.
            request.reportLoadError(StringDecoder.decodeBase64(new byte[]{}, 220), NativeStringLoader.decodeString(new byte[]{}, 204), "", "");
        }
    }
}
