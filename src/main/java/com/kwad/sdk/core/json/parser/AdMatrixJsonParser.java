/*
 * Converts an AdMatrixInfo.AdDataV2 model to and from a JSONObject through the JsonParser2
 * interface. parseJson forwards to parseAdData, which rebuilds the template list and then gives
 * every nested info field a fresh object that parses its own sub-object. Each sub-object is looked
 * up by a key returned at runtime by NativeStringLoader.decodeString or
 * Base64DecryptorKt.decodeBase64. toJson forwards to toAdDataJson, which writes the same fields
 * back through JsonUtils under keys produced by separate calls. A field must therefore be handled
 * in both methods, with matching keys, to be both read and written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew;
import com.kwad.sdk.core.response.model.AdMatrixInfo.ActivityMiddlePageInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AdBannerTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate;
import com.kwad.sdk.core.response.model.AdMatrixInfo.BottomBannerInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.DrawTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.DynamicAdStyleInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.EndCardInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.FeedTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.InnerEcAuthInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.NativeMatrixAdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.NativeTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.PushTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoInteractInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoTaskInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.RewardWebTaskCloseInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.StyleComponentInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.TemplateData;
import com.kwad.sdk.core.response.model.AdMatrixInfo.TopFloorTKInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes {@link AdMatrixInfo.AdDataV2} from and to JSON.
 */
public final class AdMatrixJsonParser implements JsonParser2 {
    /**
     * Entry point for the JsonParser2 contract. The model passed in must be an AdDataV2, because
     * the cast below throws ClassCastException for any other JsonModel before any field is
     * touched.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseAdData((AdMatrixInfo.AdDataV2) jsonModel, jSONObject);
    }

    /**
     * Serialises the model into the given object, or into a new one when that is null, and returns
     * the object that was filled. The same AdDataV2 cast applies here, so any other model type
     * fails with ClassCastException.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toAdDataJson((AdMatrixInfo.AdDataV2) jsonModel, jSONObject);
    }

    /**
     * Fills adDataV2 in place from jSONObject. Nothing is returned, so callers see the result only
     * through the model they passed in.
     */
    private static void parseAdData(AdMatrixInfo.AdDataV2 adDataV2, final JSONObject jSONObject) {
        // A null source leaves the model exactly as it was, including any list or nested objects
        // from an earlier parse, rather than clearing it.
        if (jSONObject == null) {
            return;
        }
        // The list is replaced on every non-null parse, so entries from an earlier parse never
        // carry over. A source without the array still ends with an empty, non-null list.
        adDataV2.templateDataList = new ArrayList();
        // optJSONArray returns null both when the key is absent and when its value is not an
        // array. Both cases skip the loop and leave the empty list from the line above.
        JSONArray optJSONArray2 = jSONObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 3));
        if (optJSONArray2 != null) {
            // One TemplateData is added per array slot, in array order. For example, a
            // three-element array yields a three-entry list whose first entry was parsed from slot
            // 0.
            for (int i = 0; i < optJSONArray2.length(); i++) {
                TemplateData templateData = new TemplateData();
                // optJSONObject yields null for a slot that holds something other than an object,
                // and that null is passed straight to TemplateData.parseJson. The entry is added
                // only after that call returns.
                templateData.parseJson(optJSONArray2.optJSONObject(i));
                adDataV2.templateDataList.add(templateData);
            }
        }
        // Each field is assigned before its content is parsed.
        BottomBannerInfo bottomBannerInfo = new BottomBannerInfo();
        adDataV2.bottomBannerInfo = bottomBannerInfo;
        // Like every nested lookup below, this uses optJSONObject, so a missing key or a
        // non-object value passes null to parseJson instead of throwing here. Because the new
        // instance is already stored, the field is never left null or holding its old value once
        // this point is reached.
        bottomBannerInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 178)));
        ActionBarInfoNew actionBarInfoNew = new ActionBarInfoNew();
        adDataV2.actionBarInfo = actionBarInfoNew;
        actionBarInfoNew.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 102)));
        AggregationCardInfo aggregationCardInfo = new AggregationCardInfo();
        adDataV2.aggregationCardInfo = aggregationCardInfo;
        // Each key is whatever the chosen loader, decodeString or decodeBase64, returns for the
        // given byte array and index. Changing either the loader or the index of one call changes
        // the key that field is read from.
        aggregationCardInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 101)));
        BaseMatrixTemplate baseMatrixTemplate = new BaseMatrixTemplate();
        // halfCardInfo is one of several fields typed as a plain BaseMatrixTemplate. Each such
        // field gets its own instance, so parsing into one never alters another, even though they
        // share a type.
        adDataV2.halfCardInfo = baseMatrixTemplate;
        baseMatrixTemplate.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 47)));
        EndCardInfo endCardInfo = new EndCardInfo();
        adDataV2.endCardInfo = endCardInfo;
        endCardInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 165)));
        InterstitialCardInfo interstitialCardInfo = new InterstitialCardInfo();
        adDataV2.interstitialCardInfo = interstitialCardInfo;
        interstitialCardInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 96)));
        FeedInfo feedInfo = new FeedInfo();
        adDataV2.feedInfo = feedInfo;
        // feedInfo shares the FeedInfo type with adUnionFeedLiveMediaInfo and
        // adUnionFeedLiveTemplateInfo further down. Each is read from its own key into a separate
        // object.
        feedInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 96)));
        FeedTKInfo feedTKInfo = new FeedTKInfo();
        adDataV2.feedTKCardInfo = feedTKInfo;
        feedTKInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 91)));
        NativeTKInfo nativeTKInfo = new NativeTKInfo();
        adDataV2.nativeTKCardInfo = nativeTKInfo;
        nativeTKInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 250)));
        DrawTKInfo drawTKInfo = new DrawTKInfo();
        adDataV2.drawTKCardInfo = drawTKInfo;
        drawTKInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 224)));
        FeedInfo feedInfo2 = new FeedInfo();
        adDataV2.adUnionFeedLiveMediaInfo = feedInfo2;
        feedInfo2.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 103)));
        FeedInfo feedInfo3 = new FeedInfo();
        adDataV2.adUnionFeedLiveTemplateInfo = feedInfo3;
        feedInfo3.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 120)));
        NativeMatrixAdInfo nativeMatrixAdInfo = new NativeMatrixAdInfo();
        adDataV2.nativeAdInfo = nativeMatrixAdInfo;
        nativeMatrixAdInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 250)));
        BaseMatrixTemplate baseMatrixTemplate2 = new BaseMatrixTemplate();
        adDataV2.complianceCardInfo = baseMatrixTemplate2;
        baseMatrixTemplate2.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 224)));
        BaseMatrixTemplate baseMatrixTemplate3 = new BaseMatrixTemplate();
        adDataV2.downloadConfirmCardInfo = baseMatrixTemplate3;
        baseMatrixTemplate3.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 104)));
        SplashInfo splashInfo = new SplashInfo();
        adDataV2.splashInfo = splashInfo;
        splashInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 136)));
        NeoVideoInfo neoVideoInfo = new NeoVideoInfo();
        adDataV2.neoVideoInfo = neoVideoInfo;
        neoVideoInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 141)));
        FullScreenInfo fullScreenInfo = new FullScreenInfo();
        adDataV2.fullScreenInfo = fullScreenInfo;
        fullScreenInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 129)));
        // No step in this method reads a field of adDataV2 set by an earlier step; each parses
        // only its own sub-object of jSONObject. A new field can therefore be inserted at any
        // point in the sequence, as long as toAdDataJson writes it as well.
        BaseMatrixTemplate baseMatrixTemplate4 = new BaseMatrixTemplate();
        adDataV2.middleTKCardInfo = baseMatrixTemplate4;
        baseMatrixTemplate4.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 9)));
        BaseMatrixTemplate baseMatrixTemplate5 = new BaseMatrixTemplate();
        adDataV2.actionBarTKInfo = baseMatrixTemplate5;
        baseMatrixTemplate5.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 96)));
        BaseMatrixTemplate baseMatrixTemplate6 = new BaseMatrixTemplate();
        adDataV2.topBarTKInfo = baseMatrixTemplate6;
        baseMatrixTemplate6.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 208)));
        SplashPlayCardTKInfo splashPlayCardTKInfo = new SplashPlayCardTKInfo();
        adDataV2.splashPlayCardTKInfo = splashPlayCardTKInfo;
        splashPlayCardTKInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 40)));
        SplashEndCardTKInfo splashEndCardTKInfo = new SplashEndCardTKInfo();
        adDataV2.splashEndCardTKInfo = splashEndCardTKInfo;
        splashEndCardTKInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 49)));
        TopFloorTKInfo topFloorTKInfo = new TopFloorTKInfo();
        adDataV2.topFloorTKInfo = topFloorTKInfo;
        topFloorTKInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 148)));
        ActivityMiddlePageInfo activityMiddlePageInfo = new ActivityMiddlePageInfo();
        adDataV2.activityMiddlePageInfo = activityMiddlePageInfo;
        activityMiddlePageInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 74)));
        AdBannerTKInfo adBannerTKInfo = new AdBannerTKInfo();
        adDataV2.bannerTKInfo = adBannerTKInfo;
        adBannerTKInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 5)));
        BaseMatrixTemplate baseMatrixTemplate7 = new BaseMatrixTemplate();
        adDataV2.confirmTKInfo = baseMatrixTemplate7;
        baseMatrixTemplate7.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 15)));
        BaseMatrixTemplate baseMatrixTemplate8 = new BaseMatrixTemplate();
        adDataV2.playendTKInfo = baseMatrixTemplate8;
        baseMatrixTemplate8.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 139)));
        BaseMatrixTemplate baseMatrixTemplate9 = new BaseMatrixTemplate();
        adDataV2.activityTKInfo = baseMatrixTemplate9;
        baseMatrixTemplate9.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 40)));
        BaseMatrixTemplate baseMatrixTemplate10 = new BaseMatrixTemplate();
        adDataV2.neoTKInfo = baseMatrixTemplate10;
        baseMatrixTemplate10.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 199)));
        RewardVideoInteractInfo rewardVideoInteractInfo = new RewardVideoInteractInfo();
        adDataV2.rewardVideoInteractInfo = rewardVideoInteractInfo;
        rewardVideoInteractInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 246)));
        RewardVideoTaskInfo rewardVideoTaskInfo = new RewardVideoTaskInfo();
        adDataV2.rewardVideoTaskInfo = rewardVideoTaskInfo;
        rewardVideoTaskInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 45)));
        RewardWebTaskCloseInfo rewardWebTaskCloseInfo = new RewardWebTaskCloseInfo();
        adDataV2.rewardWebTaskCloseInfo = rewardWebTaskCloseInfo;
        rewardWebTaskCloseInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 248)));
        MerchantLiveReservationInfo merchantLiveReservationInfo = new MerchantLiveReservationInfo();
        adDataV2.merchantLiveReservationInfo = merchantLiveReservationInfo;
        merchantLiveReservationInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 52)));
        PushTKInfo pushTKInfo = new PushTKInfo();
        adDataV2.pushTKInfo = pushTKInfo;
        pushTKInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 23)));
        // splashActionBarInfo is a BaseMatrixTemplate, while actionBarInfo above is an
        // ActionBarInfoNew. They are separate fields filled from separate lookups and must not be
        // treated as one.
        BaseMatrixTemplate baseMatrixTemplate11 = new BaseMatrixTemplate();
        adDataV2.splashActionBarInfo = baseMatrixTemplate11;
        baseMatrixTemplate11.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 162)));
        BaseMatrixTemplate baseMatrixTemplate12 = new BaseMatrixTemplate();
        adDataV2.videoLiveTKInfo = baseMatrixTemplate12;
        baseMatrixTemplate12.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 195)));
        PreLandingPageTKInfo preLandingPageTKInfo = new PreLandingPageTKInfo();
        adDataV2.preLandingPageTKInfo = preLandingPageTKInfo;
        preLandingPageTKInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 66)));
        InstalledActivateInfo installedActivateInfo = new InstalledActivateInfo();
        adDataV2.installedActivateInfo = installedActivateInfo;
        installedActivateInfo.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 189)));
        InnerEcAuthInfo innerEcAuthInfo = new InnerEcAuthInfo();
        adDataV2.innerEcAuthInfo = innerEcAuthInfo;
        innerEcAuthInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 18)));
        BaseMatrixTemplate baseMatrixTemplate13 = new BaseMatrixTemplate();
        adDataV2.innerEcLiveTKInfo = baseMatrixTemplate13;
        baseMatrixTemplate13.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 170)));
        BaseMatrixTemplate baseMatrixTemplate14 = new BaseMatrixTemplate();
        adDataV2.videoImageTKInfo = baseMatrixTemplate14;
        baseMatrixTemplate14.parseJson(jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 32)));
        DynamicAdStyleInfo dynamicAdStyleInfo = new DynamicAdStyleInfo();
        adDataV2.dynamicAdStyleInfo = dynamicAdStyleInfo;
        // The last two fields are set here. If any parseJson call above throws, the fields after
        // it keep their previous values while those before it have already been replaced, leaving
        // the model partly updated.
        dynamicAdStyleInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 226)));
        StyleComponentInfo styleComponentInfo = new StyleComponentInfo();
        adDataV2.styleComponentInfo = styleComponentInfo;
        styleComponentInfo.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 238)));
    }

    /**
     * Writes each field of adDataV2 into jSONObject and returns it. A non-null object from the
     * caller is filled in place rather than copied, so the returned reference is the same one that
     * was passed in.
     */
    private static JSONObject toAdDataJson(AdMatrixInfo.AdDataV2 adDataV2, JSONObject jSONObject) {
        // A null target means a fresh empty object is built here, so callers may pass null and use
        // only the return value.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the single models below, the template list is written with JsonUtils.putValue.
        // Its key comes from a separate call, not from the one parseAdData uses to read the array.
        JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 97), adDataV2.templateDataList);
        // Each nested field is written with JsonUtils.putModel under a key from its own loader
        // call. For parseAdData to read a field back, the key produced here must equal the key it
        // looks up for that field.
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 254), adDataV2.bottomBannerInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 17), adDataV2.actionBarInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 90), adDataV2.aggregationCardInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 229), adDataV2.halfCardInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 189), adDataV2.endCardInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 13), adDataV2.interstitialCardInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 96), adDataV2.feedInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 82), adDataV2.feedTKCardInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 26), adDataV2.nativeTKCardInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 136), adDataV2.drawTKCardInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 51), adDataV2.adUnionFeedLiveMediaInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 152), adDataV2.adUnionFeedLiveTemplateInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 68), adDataV2.nativeAdInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 99), adDataV2.complianceCardInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 24), adDataV2.downloadConfirmCardInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 207), adDataV2.splashInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 237), adDataV2.neoVideoInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 58), adDataV2.fullScreenInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 5), adDataV2.middleTKCardInfo);
        // Fields are written in the same sequence as parseAdData reads them. Keeping that sequence
        // makes it simpler to check both methods side by side when a field is added or removed.
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 254), adDataV2.actionBarTKInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 37), adDataV2.topBarTKInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 127), adDataV2.splashPlayCardTKInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 194), adDataV2.splashEndCardTKInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 73), adDataV2.topFloorTKInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 157), adDataV2.activityMiddlePageInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 132), adDataV2.bannerTKInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 173), adDataV2.confirmTKInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 19), adDataV2.playendTKInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 14), adDataV2.activityTKInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 175), adDataV2.neoTKInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 220), adDataV2.rewardVideoInteractInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 108), adDataV2.rewardVideoTaskInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 19), adDataV2.rewardWebTaskCloseInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 245), adDataV2.merchantLiveReservationInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 130), adDataV2.pushTKInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 110), adDataV2.splashActionBarInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 123), adDataV2.videoLiveTKInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 246), adDataV2.preLandingPageTKInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 86), adDataV2.installedActivateInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 118), adDataV2.innerEcAuthInfo);
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 35), adDataV2.innerEcLiveTKInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 216), adDataV2.videoImageTKInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 36), adDataV2.dynamicAdStyleInfo);
        JsonUtils.putModel(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 175), adDataV2.styleComponentInfo);
        // Returns the caller's object when one was given, or the one created above, so toJson
        // always hands back the filled result.
        return jSONObject;
    }
}
