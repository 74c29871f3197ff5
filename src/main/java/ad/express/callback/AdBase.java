package ad.express.callback;

import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.BaiduAdAdapter;

import java.util.LinkedHashMap;
import java.util.Random;

import app.assetloader.LogUtil;
import ad.core.overlay.AdRequest;
import app.activity.guard.ConfigLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

public class AdBase {
    public static LinkedHashMap<String, Object> buildParams(String loaderName, boolean openCallback, int baseEcpm) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(NativeStringLoader.decodeString(new byte[]{}, 87), System.currentTimeMillis() / 1000);

        params.put(decodeBase64(new byte[]{}, 216), 3);
        params.put(decodeBase64(new byte[]{}, 126), new Random().nextInt(3) + 1);

        // 根据广告类型名称确定类型编号
        int adType;
        if (loaderName.equals(decodeBase64(new byte[]{}, 230))) {
            adType = 6;
        } else if (loaderName.equals(NativeStringLoader.decodeString(new byte[]{}, 14))
                || loaderName.equals(NativeStringLoader.decodeString(new byte[]{}, 61))) {
            adType = 4;
        } else {
            adType = 2;
        }
        params.put(NativeStringLoader.decodeString(new byte[]{}, 174), adType);
        params.put(decodeBase64(new byte[]{}, 138), baseEcpm);
        if (!openCallback) {

            params.put(decodeBase64(new byte[]{}, 187), NativeStringLoader.decodeString(new byte[]{}, 8));
            params.put(NativeStringLoader.decodeString(new byte[]{}, 107), 1);
            params.put(NativeStringLoader.decodeString(new byte[]{}, 244), 2);
        }
        return params;
    }

    // 竞价失败时按广告类型上报，并移除该请求对应的广告实例
    public void reportBidFail(SparseArray rewardAds, AdRequest adRequest) {
        if( adRequest == null )
            return ;

        Object ad = rewardAds.get(adRequest.getRequestId() );
        LogUtil.logDebugMessage(BaiduAdAdapter.TAG, adRequest .getLabel() + NativeStringLoader.decodeString(new byte[]{}, 96)+ ad .getClass().getSimpleName() );
        if( adRequest .isBidding() ){
            if( ad instanceof SplashAd) {
                SplashAd splashAd = (SplashAd) ad;
                int orig = TextUtils.isEmpty(splashAd.getECPMLevel()) ? 0 : Integer.parseInt(splashAd.getECPMLevel());
                orig = ConfigLoader.randomScaledUp(orig);
                splashAd.biddingFail(AdBase.buildParams(NativeStringLoader.decodeString(new byte[]{}, 167), false, orig), null );
            } else if( ad instanceof RewardVideoAd ) {
                RewardVideoAd rewardVideoAd = (RewardVideoAd) ad;
                int orig = TextUtils.isEmpty(rewardVideoAd.getECPMLevel()) ? 0 : Integer.parseInt(rewardVideoAd.getECPMLevel());
                orig = ConfigLoader.randomScaledUp(orig);
                rewardVideoAd.biddingFail(AdBase.buildParams(decodeBase64(new byte[]{}, 177), false, orig), null );
            } else if( ad instanceof NativeResponse ) {
                NativeResponse nativeAd = (NativeResponse) ad;
                int orig = TextUtils.isEmpty(nativeAd.getECPMLevel()) ? 0 : Integer.parseInt(nativeAd.getECPMLevel());
                orig = ConfigLoader.randomScaledUp(orig);
                nativeAd.biddingFail(AdBase.buildParams(decodeBase64(new byte[]{}, 246), false, orig), null );
            }else if( ad instanceof ExpressInterstitialAd ){
                ExpressInterstitialAd expressResponse = (ExpressInterstitialAd) ad;
                int orig = TextUtils.isEmpty(expressResponse.getECPMLevel()) ? 0 : Integer.parseInt(expressResponse.getECPMLevel());
                orig = ConfigLoader.randomScaledUp(orig);
                expressResponse.biddingFail(AdBase.buildParams(NativeStringLoader.decodeString(new byte[]{}, 245), false, orig), null );
            }else if( ad instanceof FullScreenVideoAd ){
                FullScreenVideoAd fullAd = (FullScreenVideoAd)ad;
                int orig = TextUtils.isEmpty(fullAd.getECPMLevel()) ? 0 : Integer.parseInt(fullAd.getECPMLevel());
                orig = ConfigLoader.randomScaledUp(orig);
                fullAd.biddingFail(AdBase.buildParams(NativeStringLoader.decodeString(new byte[]{}, 172), false, orig), null );
            }else if( ad instanceof ExpressResponse ){
                ExpressResponse expressResponse = (ExpressResponse)ad;
                int orig = TextUtils.isEmpty(expressResponse.getECPMLevel()) ? 0 : Integer.parseInt(expressResponse.getECPMLevel());
                orig = ConfigLoader.randomScaledUp(orig);
                expressResponse.biddingFail(AdBase.buildParams(NativeStringLoader.decodeString(new byte[]{}, 7), false, orig) , null);
            }else {
                LogUtil.logDebug(BaiduAdAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 212) + ad .getClass().getSimpleName());
            }
        }
        rewardAds.remove( adRequest.getRequestId() );
    }
}
