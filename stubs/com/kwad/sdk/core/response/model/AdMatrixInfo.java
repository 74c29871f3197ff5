// Stands for the Kuaishou ad SDK model AdMatrixInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.b_2;

public class AdMatrixInfo implements b_2 {
    public AdMatrixInfo.Styles styles;
    public AdMatrixInfo.AdDataV2 adDataV2;
    public List tag;
    public static class ActionBarInfoNew implements JsonModel {
        public long maxTimeOut;
        public int cardType;
    }
    public static class ActivityMiddlePageInfo implements JsonModel {
        public boolean showHeaderBar;
    }
    public static class AdBannerTKInfo implements JsonModel {
    }
    public static class AdDataV2 implements JsonModel {
        public List templateDataList;
        public AdMatrixInfo.BottomBannerInfo bottomBannerInfo;
        public AdMatrixInfo.ActionBarInfoNew actionBarInfo;
        public AdMatrixInfo.AggregationCardInfo aggregationCardInfo;
        public AdMatrixInfo.BaseMatrixTemplate halfCardInfo;
        public AdMatrixInfo.EndCardInfo endCardInfo;
        public AdMatrixInfo.InterstitialCardInfo interstitialCardInfo;
        public AdMatrixInfo.FeedInfo feedInfo;
        public AdMatrixInfo.FeedTKInfo feedTKCardInfo;
        public AdMatrixInfo.NativeTKInfo nativeTKCardInfo;
        public AdMatrixInfo.DrawTKInfo drawTKCardInfo;
        public AdMatrixInfo.FeedInfo adUnionFeedLiveMediaInfo;
        public AdMatrixInfo.FeedInfo adUnionFeedLiveTemplateInfo;
        public AdMatrixInfo.NativeMatrixAdInfo nativeAdInfo;
        public AdMatrixInfo.BaseMatrixTemplate complianceCardInfo;
        public AdMatrixInfo.BaseMatrixTemplate downloadConfirmCardInfo;
        public AdMatrixInfo.SplashInfo splashInfo;
        public AdMatrixInfo.NeoVideoInfo neoVideoInfo;
        public AdMatrixInfo.FullScreenInfo fullScreenInfo;
        public AdMatrixInfo.BaseMatrixTemplate middleTKCardInfo;
        public AdMatrixInfo.BaseMatrixTemplate actionBarTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate topBarTKInfo;
        public AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo;
        public AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo;
        public AdMatrixInfo.TopFloorTKInfo topFloorTKInfo;
        public AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo;
        public AdMatrixInfo.AdBannerTKInfo bannerTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate confirmTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate playendTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate activityTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate neoTKInfo;
        public AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo;
        public AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo;
        public AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo;
        public AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo;
        public AdMatrixInfo.PushTKInfo pushTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate splashActionBarInfo;
        public AdMatrixInfo.BaseMatrixTemplate videoLiveTKInfo;
        public AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo;
        public AdMatrixInfo.InstalledActivateInfo installedActivateInfo;
        public AdMatrixInfo.InnerEcAuthInfo innerEcAuthInfo;
        public AdMatrixInfo.BaseMatrixTemplate innerEcLiveTKInfo;
        public AdMatrixInfo.BaseMatrixTemplate videoImageTKInfo;
        public AdMatrixInfo.DynamicAdStyleInfo dynamicAdStyleInfo;
        public AdMatrixInfo.StyleComponentInfo styleComponentInfo;
    }
    public static class AdInteractionInfo implements JsonModel {
    }
    public static class AggregationCardInfo implements JsonModel {
        public int changeTime;
        public int maxTimesPerDay;
        public long intervalTime;
    }
    public static class BaseMatrixTemplate implements JsonModel {
        public String templateId;
        public int renderType;
    }
    public static class BottomBannerInfo implements JsonModel {
        public int bannerSizeType;
        public int bannerAdType;
    }
    public static class ComponentParam implements JsonModel {
        public long pageId;
        public long endPageId;
    }
    public static class ComponentTemplateInfo implements JsonModel {
        public long pageId;
    }
    public static class CycleAggregateInfo implements b_2 {
        public String cutIconUrl;
        public String refreshIconUrl;
        public String convertIconUrl;
    }
    public static class DownloadTexts implements JsonModel {
    }
    public static class DrawTKInfo implements JsonModel {
    }
    public static class DynamicAdStyleInfo implements JsonModel {
        public AdMatrixInfo.SlideInfo slideInfo;
    }
    public static class EndCardInfo implements JsonModel {
        public int cardShowPlayCount;
        public int cardType;
    }
    public static class FeedInfo implements JsonModel {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class FeedTKInfo implements JsonModel {
    }
    public static class FullScreenInfo implements JsonModel {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class InnerEcAuthInfo implements JsonModel {
        public boolean closureAuthToastSwitch;
        public String closureAuthToastText;
        public int cancelClosureAuthTime;
        public boolean showAuthDialogSwitch;
    }
    public static class InstalledActivateInfo implements JsonModel {
        public boolean cardSwitch;
        public long showTime;
    }
    public static class InterstitialCardInfo extends AdMatrixInfo.BaseMatrixTemplate implements JsonModel {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
        public AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo;
        public boolean closeAfterClick;
    }
    public static class MatrixTag implements com.kwad.sdk.core.response.a.a {
        public int styleId;
        public String type;
        public boolean isHide;
    }
    public static class MatrixTemplate implements com.kwad.sdk.core.response.base.BaseJsonModel {
        public String templateUrl;
        public String templateVersion;
        public long templateVersionCode;
        public String templateMd5;
    }
    public static class MerchantLiveReservationInfo implements JsonModel {
        public String title;
        public String userHeadUrl;
        public int bookUserCount;
        public String liveStartTime;
        public boolean displayWeakCard;
        public List bookUserUrlList;
        public boolean displayBookCount;
        public AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndCard;
        public static class LiveReservationPlayEndInfo implements b_2 {
            public String detailBtnTitle;
            public String reservationBtnTitle;
        }
    }
    public static class NativeMatrixAdInfo implements JsonModel {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class NativeTKInfo implements JsonModel {
    }
    public static class NeoVideoInfo implements JsonModel {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class PreLandingPageTKInfo implements JsonModel {
        public int preLandingPageShowType;
    }
    public static class PushTKInfo implements JsonModel {
    }
    public static class RewardVideoInteractInfo implements JsonModel {
        public String templateId;
        public int showTime;
        public int duration;
        public int rewardTime;
        public int intervalShow;
        public int dayMaxLimit;
        public int style;
        public String successfulMsg;
        public String errorMsg;
        public AdMatrixInfo.StyleInfo styleInfo;
    }
    public static class RewardVideoTaskInfo implements JsonModel {
        public String templateId;
        public int showTime;
        public int duration;
        public int taskType;
        public int thresholdTime;
    }
    public static class RewardWebTaskCloseInfo implements JsonModel {
        public String templateId;
        public int webConfirmCardType;
    }
    public static class RotateDegreeInfo implements JsonModel {
        public int rotateDegree;
        public int direction;
    }
    public static class RotateInfo implements JsonModel {
        public String title;
        public String subTitle;
        public AdMatrixInfo.DownloadTexts downloadTexts;
        public AdMatrixInfo.RotateDegreeInfo x;
        public AdMatrixInfo.RotateDegreeInfo y;
        public AdMatrixInfo.RotateDegreeInfo z;
        public boolean enable;
        public boolean bidirectionalSwitch;
    }
    public static class ShakeInfo implements JsonModel {
        public String title;
        public String subtitle;
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;
        public boolean enable;
        public boolean bidirectionalSwitch;
    }
    public static class SlideInfo implements JsonModel {
        public List angle;
    }
    public static class SplashActionBarInfo implements JsonModel {
        public String title;
        public AdMatrixInfo.DownloadTexts downloadTexts;
    }
    public static class SplashEndCardTKInfo implements JsonModel {
        public int endCardCountDaily;
        public int endCardShowSecond;
        public boolean endCardFullScreenClick;
        public boolean endCardShowCountDown;
    }
    public static class SplashInfo implements JsonModel {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class SplashPlayCardTKInfo implements JsonModel {
        public int tkTimeout;
    }
    public static class SplashSlideInfo implements JsonModel {
        public String title;
        public String subtitle;
        public int style;
        public int convertDistance;
        public AdMatrixInfo.DownloadTexts downloadTexts;
    }
    public static class StyleComponentInfo implements JsonModel {
        public AdMatrixInfo.ComponentTemplateInfo playCardInfo;
        public AdMatrixInfo.ComponentTemplateInfo endCardInfo;
        public boolean styleComponentFlag;
    }
    public static class StyleInfo implements JsonModel {
        public String title;
    }
    public static class Styles implements JsonModel {
        public List templateList;
    }
    public static class TemplateData implements JsonModel {
        public long templateShowTime;
        public long templateDelayTime;
        public String data;
    }
    public static class TopFloorTKInfo implements JsonModel {
    }
}
