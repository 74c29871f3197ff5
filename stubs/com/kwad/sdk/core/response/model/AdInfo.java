// Stands for the Kuaishou ad SDK model AdInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.b_2;

public class AdInfo implements JsonModel {
    public AdInfo.AdBaseInfo adBaseInfo;
    public AdInfo.AdvertiserInfo advertiserInfo;
    public AdInfo.AdConversionInfo adConversionInfo;
    public AdInfo.AdMaterialInfo adMaterialInfo;
    public List adTrackInfoList;
    public AdInfo.DownloadSafeInfo downloadSafeInfo;
    public AdInfo.UnDownloadConf unDownloadConf;
    public AdCouponReceiveParam adCouponReceiveParam;
    public int status;
    public int progress;
    public long soFarBytes;
    public long totalBytes;
    public String downloadFilePath;
    public String downloadId;
    public long mStartDownloadTime;
    public boolean isAllowVideoAutoPlay;
    public int convertCount;
    public boolean ksUaPattern;
    public boolean unionMark;
    public AdInfo.AdPreloadInfo adPreloadInfo;
    public AdInfo.AdSplashInfo adSplashInfo;
    public AdInfo.AdBannerInfo adBannerInfo;
    public AdInfo.AdDrawInfo adDrawInfo;
    public AdStyleInfo adStyleInfo;
    public AdStyleInfo adStyleInfo2;
    public AdInfo.AdAggregateInfo adAggregateInfo;
    public AdInfo.AdRewardInfo adRewardInfo;
    public String serverExt;
    public AdInfo.AdStyleConfInfo adStyleConfInfo;
    public AdInfo.FullScreenVideoInfo fullScreenVideoInfo;
    public AdInfo.AdFeedInfo adFeedInfo;
    public AdInfo.AdInsertScreenInfo adInsertScreenInfo;
    public AdProductInfo adProductInfo;
    public int ocpcActionType;
    public AdMatrixInfo adMatrixInfo;
    public String trace;
    public static class AdAggregateInfo implements JsonModel {
        public int aggregateAdType;
        public String upperTab;
        public String hotTagUrl;
    }
    public static class AdBannerInfo implements b_2 {
        public int videoSoundType;
        public int videoAutoPlayType;
        public boolean isSupportCarousel;
    }
    public static class AdBaseInfo implements JsonModel {
        public long creativeId;
        public int adSourceType;
        public String liveStreamId;
        public int roiType;
        public long liveDisplayWatchingCount;
        public int universeLiveType;
        public long viewCount;
        public String sdkExtraData;
        public String adDescription;
        public String installAppLabel;
        public String openAppLabel;
        public String adMarkIcon;
        public String adGrayMarkIcon;
        public String adSourceDescription;
        public int adOperationType;
        public String adActionDescription;
        public String adActionBarColor;
        public int adShowDuration;
        public String appName;
        public String realAppName;
        public String appIconUrl;
        public String appPackageName;
        public int appScore;
        public String appDownloadCountDesc;
        public String appCategory;
        public String appVersion;
        public String corporationName;
        public long packageSize;
        public List appImageUrl;
        public AdInfo.MaterialSize appImageSize;
        public String appDescription;
        public int enableSkipAd;
        public int adCacheSwitch;
        public long adCacheSecond;
        public int adCacheStrategy;
        public int adCacheSize;
        public int adRolloutSize;
        public int skipSecond;
        public int ecpm;
        public String videoPlayedNS;
        public String videoPlayedNSConfig;
        public String productName;
        public ABParams mABParams;
        public String showUrl;
        public String clickUrl;
        public String convUrl;
        public int adAttributeType;
        public AdInfo.H5Config apiExpParam;
        public int taskType;
        public int campaignType;
        public int itemType;
        public int industryFirstLevelId;
        public boolean extraClickReward;
        public boolean enableClientProofreadTime;
        public boolean isClosure;
    }
    public static class AdConversionInfo implements JsonModel {
        public String h5Url;
        public int h5Type;
        public String deeplinkUrl;
        public List deeplinkConf;
        public String deeplinkExtra;
        public String adExt;
        public boolean appSecondConfirmationSwitch;
        public boolean h5SecondConfirmationSwitch;
        public String appDownloadUrl;
        public String marketUrl;
        public int supportThirdDownload;
        public int retryH5TimeStep;
        public String playableUrl;
        public AdInfo.PlayableStyleInfo playableStyleInfo;
        public String liveServiceToken;
        public long liveVisitorId;
        public AdInfo.SmallAppJumpInfo smallAppJumpInfo;
        public int webUriSourceType;
        public String callbackUrl;
        public String callbackUrlInfo;
        public boolean blockCallbackIfSpam;
        public boolean needDeeplinkReplaceAdapta;
        public boolean interceptH5JumpAppMkt;
        public int interceptH5JumpTimeOut;
        public int h5DeeplinkLimitedTimeMs;
        public int playableDeeplinkLimitedTimeMs;
        public boolean isSupportKeepPlaying;
        public long keepPlayingBackOffTime;
        public static class DeeplinkItemInfo implements b_2 {
            public List sceneConf;
            public List areaConf;
            public String url;
        }
    }
    public static class AdDrawInfo implements JsonModel {
        public int videoSoundType;
        public AdInfo.AdLiveTypeInfo liveTypeInfo;
    }
    public static class AdFeedInfo implements JsonModel {
        public int videoSoundType;
        public int videoAutoPlayType;
    }
    public static class AdInsertScreenInfo implements JsonModel {
    }
    public static class AdLiveTypeInfo implements JsonModel {
        public int actionbarCardType;
    }
    public static class AdMaterialInfo implements b_2 {
        public int materialType;
        public boolean videoVoice;
        public List materialFeatureList;
        public int derivativeMaterialType;
        public static class MaterialFeature implements com.kwad.sdk.core.response.a.a {
            public int featureType;
            public String materialUrl;
            public long photoId;
            public String coverUrl;
            public int videoDuration;
            public long videoDurationMs;
            public String firstFrame;
            public String blurBackgroundUrl;
            public String webpCoverUrl;
            public int videoWidth;
            public int videoHeight;
            public long likeCount;
            public long commentCount;
            public int source;
            public String ruleId;
        }
    }
    public static class AdPreloadInfo implements b_2 {
        public String preloadId;
        public int preloadType;
        public String preloadTips;
        public int validityPeriod;
    }
    public static class AdRewardInfo implements JsonModel {
        public int skipShowTime;
        public int rewardTime;
        public int showLandingPage;
        public boolean rewardVideoEndCardSwitch;
        public boolean recommendAggregateSwitch;
        public AdInfo.CallBackStrategyInfo callBackStrategyInfo;
        public AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo;
        public AdInfo.RewardRetryTaskInfo rewardRetryTaskInfo;
    }
    public static class AdShowVideoH5Info implements JsonModel {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoMutedAtH5;
        public boolean videoClickAtH5;
    }
    public static class AdSplashInfo implements JsonModel {
        public int logoPosition;
        public int mute;
        public int skipType;
        public String skipTips;
        public String speakerMuteIconUrl;
        public String speakerIconUrl;
        public int imageDisplaySecond;
        public int videoDisplaySecond;
        public int countdownShow;
        public int fullScreenClickSwitch;
        public int skipButtonPosition;
        public int splashShowClickButtonSwitch;
        public int skipSecond;
        public boolean impressionStatisticalChangeSwitch;
        public double impressionLimitSize;
        public AdInfo.CutRuleInfo cutRuleInfo;
    }
    public static class AdStyleConfInfo implements b_2 {
        public int fullScreenSkipShowTime;
        public int rewardSkipConfirmSwitch;
        public long closeDelaySeconds;
        public AdInfo.SlideConvertInfo slideConvertInfo;
        public long playableCloseSeconds;
        public boolean rewardVideoInteractSwitch;
        public AdInfo.AdShowVideoH5Info adShowVideoH5Info;
        public boolean adPushSwitch;
        public int adPushShowAfterTime;
        public int adPushIntervalTime;
        public AdInfo.NativeAdInfo nativeAdInfo;
        public boolean useNativeForOuterLiveAd;
        public int adPushDownloadJumpType;
        public int actionBarType;
        public int endCardType;
        public int confirmCardType;
        public int innerAdType;
    }
    public static class AdTrackInfo implements JsonModel {
        public int type;
        public List urls;
    }
    public static class AdvertiserInfo implements JsonModel {
        public long userId;
        public String userName;
        public String rawUserName;
        public String userGender;
        public String portraitUrl;
        public String adAuthorText;
        public String authorIconGuide;
        public boolean followed;
        public int fansCount;
        public String brief;
    }
    public static class CallBackStrategyInfo implements JsonModel {
        public int impressionCheckMs;
        public int callBackAdvanceMs;
        public boolean serverCheckSwitch;
        public boolean rewardAdvanceSwitch;
    }
    public static class ComplianceInfo implements JsonModel {
        public int materialJumpType;
        public int actionBarType;
        public int describeBarType;
        public int titleBarTextSwitch;
    }
    public static class CutRuleInfo implements b_2 {
        public int picHeight;
        public int viewTopMargin;
        public int safeAreaHeight;
    }
    public static class DownloadSafeInfo implements JsonModel {
    }
    public static class FullScreenVideoInfo implements JsonModel {
        public boolean fullScreenEndCardSwitch;
    }
    public static class H5Config implements JsonModel {
        public int apiMisTouch;
        public int apiAdTag;
        public int apiBreathLamp;
        public String tagTip;
        public boolean aggregateMiddlePageShowPathSwitch;
        public boolean deeplinkOptimizeSwitch;
    }
    public static class MaterialSize implements JsonModel {
        public int width;
        public int height;
    }
    public static class NativeAdInfo implements JsonModel {
        public AdInfo.NativeAdShakeInfo shakeInfo;
    }
    public static class NativeAdShakeInfo implements JsonModel {
        public int acceleration;
        public boolean enableShake;
        public boolean bidirectionalSwitch;
    }
    public static class PlayableStyleInfo implements JsonModel {
        public int playableOrientation;
    }
    public static class RewardFraudVerifyInfo implements JsonModel {
        public int fraudVerifyAdvanceMs;
        public boolean fraudVerifySwitch;
    }
    public static class RewardRetryTaskInfo implements JsonModel {
        public int retryMaxTime;
        public int rewardRetryTaskType;
    }
    public static class SlideConvertInfo implements JsonModel {
        public int convertDistance;
        public String convertSlideDirection;
        public int convertAngle;
    }
    public static class SmallAppJumpInfo implements JsonModel {
        public String smallAppJumpUrl;
        public String originId;
        public String mediaSmallAppId;
    }
    public static class UnDownloadConf implements JsonModel {
        public AdInfo.UnDownloadRegionConf unDownloadRegionConf;
    }
    public static class UnDownloadRegionConf implements JsonModel {
        public int materialJumpType;
        public int actionBarType;
        public int describeBarType;
    }
}
