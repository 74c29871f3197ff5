/*
 * Loads, holds and shows rewarded video ads for AdRequest objects, passing the ad SDK's callbacks
 * on to the request. enqueueRequest either starts a load or parks the request in waitingRequests
 * when a loaded ad already matches its posId, and a parked request is retried one at a time after
 * a close or a load error. showRequest must come after a load: it takes the ad from loadedAds and
 * makes the request current. Load-phase callbacks report to the request that started the load,
 * while show-phase callbacks report to currentRequest and share the rewarded flag, which
 * showRequest resets.
 */
package ad.banner.manager;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Field;
import java.util.Map;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoManager extends AdBidNotifier {

    /**
     * Ads keyed by request id; an entry is added just before loadAD and removed on show or on a
     * load error, so callbacks that find no entry take their error paths.
     */
    private final SparseArray<RewardVideoAD> loadedAds;
    /**
     * Requests parked by enqueueRequest, keyed by id; SparseArray keeps keys ascending, so
     * valueAt(0) drains the smallest id first, e.g. with ids 7 and 3 parked, 3 goes next.
     */
    private final SparseArray<AdRequest> waitingRequests;
    /**
     * Set by showRequest and read by the expose, click, reward, close and show-error callbacks of
     * whichever ad is playing.
     */
    public AdRequest currentRequest;
    /**
     * True once the video completed, a reward came, or a matching error text was seen; onADClose
     * picks reward-close or show-error from it.
     */
    private boolean rewarded;

    /**
     * Returns the value of the first String field the loop reaches among the fields declared on
     * the ad's runtime class (superclass fields are not checked), or null if none holds a String
     * or reflection fails; enqueueRequest compares this value with a request's posId.
     */
    private String extractString(RewardVideoAD ad) {
        try {
            // 获取RewardVideoAD类的引用
            Class<?> clazz = ad.getClass();

            // 获取RewardVideoAD类的所有字段
            Field[] fields = clazz.getDeclaredFields();

            // 遍历所有字段
            for (Field field : fields) {
                // 获取字段的名称
                String fieldName = field.getName();

                // 获取特定字段的引用
                Field specificField = clazz.getDeclaredField(fieldName);

                // 修改字段的可访问性
                specificField.setAccessible(true);

                // 获取字段的值
                Object value = specificField.get(ad);

                // 检查字段的值是否为字符串
                if (value instanceof String) {
                    // Non-String and null fields are skipped, so only a field currently holding a
                    // String can end the search.
                    return (String) value;  // 返回字符串值
                }
            }
        } catch (NoSuchFieldException e) {
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 49), Base64DecryptorKt.decodeBase64(new byte[]{}, 253) + e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 200), Base64DecryptorKt.decodeBase64(new byte[]{}, 245) + e.getMessage());
        }

        // Reached when no field matched or after a logged reflection failure.
        return null;  // 未找到字符串类型的字段，返回null
    }

    {
        // Both maps start empty and no reward is counted until a video plays.
        this.loadedAds = new SparseArray<>();
        this.waitingRequests = new SparseArray<>();
        this.rewarded = false;
    }

    public void queueRequest(AdRequest adRequest) {
        // Passes the loaded-ad map and this request to the inherited reportLoss, the same call
        // made when a bid fails.
        reportLoss(loadedAds, adRequest);
    }

    public void showRequest(AdRequest adRequest, ViewActionListener viewActionListener) {
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 6), Base64DecryptorKt.decodeBase64(new byte[]{}, 85) + adRequest.getId());
        // Reset before showing so a reward from an earlier ad cannot carry over to this one's
        // close.
        this.rewarded = false;
        this.currentRequest = adRequest;

        RewardVideoAD rewardVideoAD = loadedAds.get(adRequest.getId());
        // All four checks must pass; an ad whose hasShown() is true is not shown a second time.
        if (rewardVideoAD != null && !rewardVideoAD.hasShown() && viewActionListener != null && viewActionListener.getActivity() != null) {
            reportWin(loadedAds, adRequest);
            // Removed before showAD so a later enqueueRequest for the same posId no longer finds
            // it and loads afresh instead of parking.
            loadedAds.remove(this.currentRequest.getId());
            rewardVideoAD.showAD(viewActionListener.getActivity());
        } else {
            // The message comes from the first failed check, tested in the same order as the
            // condition above.
            adRequest.onShowError("", rewardVideoAD == null ? Base64DecryptorKt.decodeBase64(new byte[]{}, 32) :
                    rewardVideoAD.hasShown() ? NativeStringLoader.decodeString(new byte[]{}, 217) : viewActionListener == null ? Base64DecryptorKt.decodeBase64(new byte[]{}, 187) :
                            viewActionListener.getActivity() == null ? Base64DecryptorKt.decodeBase64(new byte[]{}, 59) : Base64DecryptorKt.decodeBase64(new byte[]{}, 58));
        }
    }

    public void enqueueRequest(AdRequest adRequest) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 176), NativeStringLoader.decodeString(new byte[]{}, 51) + adRequest.getId());
        // With nothing loaded, the request always goes straight to loadAd.
        if (this.loadedAds.size() >= 1) {
            int count = 0;
            for (int i = 0; i < loadedAds.size(); i++) {
                RewardVideoAD rewardVideoAD2 = this.loadedAds.valueAt(i);
                // A loaded ad whose extracted string equals this posId means one is already held
                // for that slot; several matches still leave only one parked entry, because put
                // reuses the same id key.
                if (adRequest.getPosId().equals(extractString(rewardVideoAD2))) {
                    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 224), Base64DecryptorKt.decodeBase64(new byte[]{}, 108));
                    count += 1;
                    waitingRequests.put(adRequest.getId(), adRequest);
                }
            }
            // Parked requests are not loaded now; onADClose or onError later passes them back
            // through this method.
            if (count != 0){
                return;
            }else {
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 15), Base64DecryptorKt.decodeBase64(new byte[]{}, 157));
            }
        }
        loadAd(adRequest);
    }

    private void loadAd(AdRequest adRequest) {
        // Null is tolerated only for this notice; the lines below read the request's posId and id
        // directly.
        if (adRequest != null) {
            adRequest.onLoadStart();
        }
        ServerSideVerificationOptions options;
        // The listener captures adRequest, so load callbacks report to the request that started
        // this load even after currentRequest has moved on.
        final RewardVideoAD rewardVideoAD = new RewardVideoAD(AdOverlayManager.getManager().getApplication(), adRequest.getPosId(), new RewardVideoADListener() {
            @Override
            public void onADExpose() {
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 77), StringBuilderUtil.appendRequestInfo(currentRequest, new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 14))));
                if (currentRequest != null) {
                    currentRequest.onExpose();
                    // Flushes records stored by onADLoad's addRecord for this request once the ad
                    // is exposed.
                    AdTracker.flushRecords(currentRequest);
                }
            }

            @Override
            public void onADClose() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 195), Base64DecryptorKt.decodeBase64(new byte[]{}, 166) + currentRequest.getId() + Base64DecryptorKt.decodeBase64(new byte[]{}, 29) + rewarded);
                // Without a reward the close counts as a show error and a short toast is shown as
                // well; onClose follows in both cases.
                if (rewarded) {
                    if (currentRequest != null) {
                        currentRequest.onRewardClose();
                    }
                } else {
                    if (currentRequest != null) {
                        currentRequest.onShowError("", Base64DecryptorKt.decodeBase64(new byte[]{}, 71));
                    }
                    Toast.makeText(AdOverlayManager.getManager().getApplication(), Base64DecryptorKt.decodeBase64(new byte[]{}, 208), Toast.LENGTH_SHORT).show();
                }
                if (currentRequest != null) {
                    currentRequest.onClose();
                }
                // Each close retries at most one parked request, so a queue of several drains over
                // several closes.
                if (waitingRequests.size() > 0) {
                    AdRequest waitingRequest = waitingRequests.valueAt(0);
                    waitingRequests.remove(waitingRequest.getId());
                    enqueueRequest(waitingRequest);
                }
            }

            @Override
            public void onADClick() {
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 112), NativeStringLoader.decodeString(new byte[]{}, 190));
                if (currentRequest != null) {
                    currentRequest.onClick();
                }
            }

            @Override
            public void onVideoComplete() {
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 175), StringBuilderUtil.appendRequestInfo(currentRequest, new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 172))));
                // Finishing the video alone is enough for the close to count as rewarded, even if
                // onReward never fires.
                rewarded = true;
            }

            @Override
            public void onReward(Map<String, Object> map) {
                rewarded = true;
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 195), StringBuilderUtil.appendRequestInfo(currentRequest, new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 183)).append(map.toString()).append(Base64DecryptorKt.decodeBase64(new byte[]{}, 79))));
                if (currentRequest != null) {
                    currentRequest.onReward();
                }
            }

            @Override
            public void onVideoCached() {
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 78), StringBuilderUtil.appendRequestInfo(adRequest, new StringBuilder().append(NativeStringLoader.decodeString(new byte[]{}, 209))));
                // A null here means the ad was already removed from the map, which is reported as
                // a load error when bidding.
                RewardVideoAD myAd = loadedAds.get(adRequest.getId());
                // Bidding requests are not ready until the bid is won; plain requests become ready
                // as soon as the video is cached.
                if (adRequest.isBidding()) {
                    if (myAd == null) {
                        adRequest.onLoadError("", NativeStringLoader.decodeString(new byte[]{}, 232));
                    } else {
                        adRequest.setBidCallback(new AdRequest.AdItemCallback() {
                            @Override
                            public void onWin() {
                                LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 131), NativeStringLoader.decodeString(new byte[]{}, 66));
                                adRequest.onReady();
                            }

                            @Override
                            public void onFail() {
                                LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 82), Base64DecryptorKt.decodeBase64(new byte[]{}, 138));
                                // A lost bid goes through the same inherited reportLoss as
                                // queueRequest.
                                reportLoss(loadedAds, adRequest);
                            }
                        });
                        // An eCPM of -1 is not submitted and fails the load instead, so only a
                        // real price enters the bid.
                        if (myAd.getECPM() != -1) {
                            adRequest.submitBid(myAd.getECPM());
                        } else {
                            adRequest.onLoadError("", NativeStringLoader.decodeString(new byte[]{}, 212));
                        }
                    }
                } else {
                    adRequest.onReady();
                }
            }

            @Override
            public void onADLoad() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 112), StringBuilderUtil.appendRequestInfo(adRequest, new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 154))));
                RewardVideoAD myAd = loadedAds.get(adRequest.getId());
                // The extra-info entry is copied only when the map exists and the value is a
                // non-empty string.
                if (myAd != null && myAd.getExtraInfo() != null && !TextUtils.isEmpty((String) myAd.getExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 153)))) {
                    adRequest.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 163), (String) myAd.getExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 44)));
                }
                adRequest.onLoaded();
                if (myAd != null) {
                    String apkInfoUrl = myAd.getApkInfoUrl();
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 132), StringBuilderUtil.appendDecoded(new byte[]{}, 225, new StringBuilder(), apkInfoUrl));
                    if (adRequest.isBidding()) {
                        // The recorded price is the ad's eCPM when bidding, e.g. 350 becomes
                        // "350", and the request's own price otherwise.
                        AdTracker.addRecord(adRequest, apkInfoUrl, myAd.getECPM() + "");
                    } else {
                        AdTracker.addRecord(adRequest, apkInfoUrl, adRequest.getPrice() + "");
                    }
                } else {
                    // No entry in the map means the load cannot be used, so onLoaded is followed
                    // by a load error.
                    adRequest.onLoadError("", Base64DecryptorKt.decodeBase64(new byte[]{}, 136));
                }
            }

            @Override
            public void onADShow() {
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 16), StringBuilderUtil.appendRequestInfo(adRequest, new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 224))));
            }

            @Override
            public void onError(AdError adError) {
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 23), Base64DecryptorKt.decodeBase64(new byte[]{}, 227) + adError.getErrorMsg());
                // Codes 4015 and 4014, and any error while the request is showing or shown, take
                // the show-phase branch; all other errors fail the load, drop the ad and retry one
                // parked request.
                if (adError.getErrorCode() != 4015 && adError.getErrorCode() != 4014 && adRequest.getState() != AdRequest.STATE_SHOWING && adRequest.getState() != AdRequest.STATE_SHOWN) {
                    adRequest.onLoadError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    loadedAds.remove(adRequest.getId());
                    if (waitingRequests.size() > 0) {
                        AdRequest waitingRequest = waitingRequests.valueAt(0);
                        waitingRequests.remove(waitingRequest.getId());
                        enqueueRequest(waitingRequest);
                    }
                } else {
                    // An error whose message contains this text is counted as rewarded, so the
                    // later close reports a reward-close rather than a show error.
                    if (adError.getErrorMsg().contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 109))) {
                        rewarded = true;
                    } else {
                        if (currentRequest != null) {
                            currentRequest.onShowError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                        }
                    }
                }
            }
        });

        JSONObject customData = new JSONObject();
        try {
            // Both values go into a JSON object; on a JSONException the trace is printed and the
            // load goes on with whatever entries were added.
            customData.put(NativeStringLoader.decodeString(new byte[]{}, 69), adRequest.getUserData());
            customData.put(NativeStringLoader.decodeString(new byte[]{}, 168), adRequest.getExtraData());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The device identifier becomes the verification user id; any Throwable here is only
            // logged, so the ad still loads without these options.
            options = new ServerSideVerificationOptions.Builder().setUserId(DeviceInfo.getDeviceIdentifier()).setCustomData(customData.toString()).build();
            rewardVideoAD.setServerSideVerificationOptions(options);
        } catch (Throwable e) {
            LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 146), NativeStringLoader.decodeString(new byte[]{}, 94));
        }
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 248), Base64DecryptorKt.decodeBase64(new byte[]{}, 95) + adRequest.getId());
        // Stored before loadAD so that onADLoad and onVideoCached can look the ad up by request
        // id.
        loadedAds.put(adRequest.getId(), rewardVideoAD);
        rewardVideoAD.loadAD();
    }
}
