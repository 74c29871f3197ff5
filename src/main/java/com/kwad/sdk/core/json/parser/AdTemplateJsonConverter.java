/*
 * Converts between an AdTemplate model and an org.json JSONObject in both directions, serving as
 * the JsonParser2 for that model. parseJson hands the object to parseAdTemplate. That method
 * copies scalar fields with the opt* getters and turns the text "null" into an empty string. It
 * builds each nested model, such as the ad info list, live info, scene, page info and status
 * objects, by calling that model's own parseJson on the matching sub-object. toJson hands off to
 * buildAdTemplateJson, which writes the fields back and skips most zero, false and empty values.
 * Every key comes at run time from NativeStringLoader.decodeString or Base64DecryptorKt.decrypt.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.LiveDetailReward;
import com.kwad.sdk.core.response.model.LiveInfo;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The class holds no fields, so one instance can serve any number of templates; all the work
 * happens in the two static helpers.
 */
public final class AdTemplateJsonConverter implements JsonParser2 {
   /**
    * Fills template from json in place and overwrites every field it reads; a null json leaves the
    * template untouched. A missing key gives the org.json default (0, false or empty string)
    * unless a fallback is passed. Nested models are created fresh before they are parsed, so
    * earlier nested instances are replaced rather than merged.
    */
   private static void parseAdTemplate(AdTemplate template, JSONObject json) {
      if (json != null) {
         // optString turns a JSON null into the text "null", so comparing with
         // JSONObject.NULL.toString() maps it back to an empty string. A stored {"k": null}
         // therefore reads as "" rather than "null", and a real string value "null" is cleared the
         // same way.
         template.mOriginJString = json.optString(NativeStringLoader.decodeString(new byte[]{}, 154));
         if (JSONObject.NULL.toString().equals(template.mOriginJString)) {
            template.mOriginJString = "";
         }

         template.posId = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 15));
         template.adStyle = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 53));
         template.type = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 99));
         template.subType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 90));
         template.defaultType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 27));
         template.contentType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 230));
         // A new list replaces any earlier one, so parsing twice does not append to old entries.
         // If the array key is absent or not an array, the list stays empty.
         template.adInfoList = new ArrayList();
         JSONArray adInfoArray = json.optJSONArray(Base64DecryptorKt.decrypt(new byte[]{}, 67));
         if (adInfoArray != null) {
            // One AdInfo is created and added for each array slot, even when optJSONObject returns
            // null for a non-object element, so the list size equals the array length; an array of
            // three items gives three AdInfo entries.
            for(int i = 0; i < adInfoArray.length(); ++i) {
               AdInfo adInfo = new AdInfo();
               JSONObject adInfoJson = adInfoArray.optJSONObject(i);
               adInfo.parseJson(adInfoJson);
               template.adInfoList.add(adInfo);
            }
         }

         // The nested model is allocated before its sub-object is looked up, so liveInfo is
         // non-null after parsing even when the key is missing; what happens with a null argument
         // depends on LiveInfo.parseJson.
         template.liveInfo = new LiveInfo();
         LiveInfo liveInfo = template.liveInfo;
         JSONObject liveInfoJson = json.optJSONObject(Base64DecryptorKt.decrypt(new byte[]{}, 15));
         liveInfo.parseJson(liveInfoJson);
         // impAdExtra gets the same "null"-to-empty step as mOriginJString, and so do extra,
         // mUniqueId and both trace elements below.
         template.impAdExtra = json.optString(Base64DecryptorKt.decrypt(new byte[]{}, 75));
         if (JSONObject.NULL.toString().equals(template.impAdExtra)) {
            template.impAdExtra = "";
         }

         template.llsid = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 228));
         template.mIsFromContent = json.optBoolean(Base64DecryptorKt.decrypt(new byte[]{}, 202));
         template.extra = json.optString(Base64DecryptorKt.decrypt(new byte[]{}, 113));
         if (JSONObject.NULL.toString().equals(template.extra)) {
            template.extra = "";
         }

         template.mUniqueId = json.optString(NativeStringLoader.decodeString(new byte[]{}, 87));
         if (JSONObject.NULL.toString().equals(template.mUniqueId)) {
            template.mUniqueId = "";
         }

         template.mBidEcpm = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 52));
         // mAdScene is given a SceneImpl and then cast back to reach its parseJson; the cast
         // cannot fail because the instance was just created.
         template.mAdScene = new SceneImpl();
         SceneImpl scene = (SceneImpl)template.mAdScene;
         JSONObject sceneJson = json.optJSONObject(Base64DecryptorKt.decrypt(new byte[]{}, 4));
         scene.parseJson(sceneJson);
         template.realShowType = json.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 113));
         template.mInitVoiceStatus = json.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 84));
         template.mMediaPlayerType = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 212));
         template.mVideoPlayerStatus = new VideoPlayerStatus();
         VideoPlayerStatus videoPlayerStatus = template.mVideoPlayerStatus;
         JSONObject videoPlayerStatusJson = json.optJSONObject(Base64DecryptorKt.decrypt(new byte[]{}, 186));
         videoPlayerStatus.parseJson(videoPlayerStatusJson);
         template.mLiveDetailRewardFromAdLive = new LiveDetailReward();
         LiveDetailReward liveDetailReward = template.mLiveDetailRewardFromAdLive;
         JSONObject liveDetailRewardJson = json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 207));
         liveDetailReward.parseJson(liveDetailRewardJson);
         // The two-argument optLong takes a fallback that Long.valueOf parses from a decoded
         // string. That parse runs on every call, whether or not the key is present, and throws
         // NumberFormatException if the string is not a decimal long.
         template.mOutClickTimeParam = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 56), Long.valueOf(Base64DecryptorKt.decrypt(new byte[]{}, 78)));
         template.mVisibleTimeParam = json.optLong(Base64DecryptorKt.decrypt(new byte[]{}, 103), Long.valueOf(NativeStringLoader.decodeString(new byte[]{}, 47)));
         template.mIsLeftSlipStatus = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 150));
         template.mPhotoResponseType = json.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 132));
         template.mPageInfo = new PageInfo();
         template.mPageInfo.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 125)));
         // Boolean.valueOf yields true only for the text "true" in any letter case, so any other
         // decoded string makes the fallback false.
         template.mIsForceJumpLandingPage = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 40), Boolean.valueOf(NativeStringLoader.decodeString(new byte[]{}, 109)));
         template.mIsAudioEnable = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 207));
         template.mRewardVerifyCalled = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 42));
         template.isWebViewDownload = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 67));
         template.watched = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 239));
         template.swipeAngle = json.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 149));
         template.converted = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 14));
         // fromCache follows the same eager-fallback pattern: it reads with a decoded default
         // instead of plain false.
         template.fromCache = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 109), Boolean.valueOf(Base64DecryptorKt.decrypt(new byte[]{}, 21)));
         template.requestStartTime = json.optLong(Base64DecryptorKt.decrypt(new byte[]{}, 42));
         template.loadDataTime = json.optLong(Base64DecryptorKt.decrypt(new byte[]{}, 242));
         template.showStartTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 147));
         template.addStartTime = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 83));
         template.showTime = json.optLong(Base64DecryptorKt.decrypt(new byte[]{}, 48));
         template.notNetworkRequest = json.optBoolean(Base64DecryptorKt.decrypt(new byte[]{}, 15));
         template.downloadDuration = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 49));
         template.adLoadTotalTime = json.optLong(Base64DecryptorKt.decrypt(new byte[]{}, 142));
         template.adShowStartTimeStamp = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 224));
         // As with liveInfo, the status and pre-cache config objects are always created and then
         // filled from their sub-objects.
         template.mAdStatusInfo = new AdStatusInfo();
         AdStatusInfo adStatusInfo = template.mAdStatusInfo;
         JSONObject adStatusInfoJson = json.optJSONObject(Base64DecryptorKt.decrypt(new byte[]{}, 167));
         adStatusInfo.parseJson(adStatusInfoJson);
         template.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
         AdVideoPreCacheConfig preCacheConfig = template.adVideoPreCacheConfig;
         JSONObject preCacheConfigJson = json.optJSONObject(Base64DecryptorKt.decrypt(new byte[]{}, 49));
         preCacheConfig.parseJson(preCacheConfigJson);
         template.isNativeRewardPreview = json.optBoolean(Base64DecryptorKt.decrypt(new byte[]{}, 122));
         template.mInstallApkFromSDK = json.optBoolean(Base64DecryptorKt.decrypt(new byte[]{}, 11));
         template.mInstallApkFormUser = json.optBoolean(Base64DecryptorKt.decrypt(new byte[]{}, 8));
         template.mClickOpenAppStore = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 220));
         template.mDataLoadTraceElement = json.optString(Base64DecryptorKt.decrypt(new byte[]{}, 213));
         if (JSONObject.NULL.toString().equals(template.mDataLoadTraceElement)) {
            template.mDataLoadTraceElement = "";
         }

         template.mDataCacheTraceElement = json.optString(NativeStringLoader.decodeString(new byte[]{}, 225));
         if (JSONObject.NULL.toString().equals(template.mDataCacheTraceElement)) {
            template.mDataCacheTraceElement = "";
         }

         // Integer.valueOf parses the decoded fallback before optInt checks the key, and it throws
         // NumberFormatException for non-numeric text.
         template.downLoadType = json.optInt(Base64DecryptorKt.decrypt(new byte[]{}, 61), Integer.valueOf(NativeStringLoader.decodeString(new byte[]{}, 153)));
         template.hasInnerEcFailed = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 165));
         template.isDoAuth = json.optBoolean(Base64DecryptorKt.decrypt(new byte[]{}, 245));
      }
   }

   /**
    * Writes the template's fields into json, or into a new JSONObject when json is null, and
    * returns that same object, so a caller's object is modified in place. Scalars equal to their
    * read default (0, false, null or empty string) are skipped and are simply absent from the
    * output. Nested models, and the fields parsed with non-default fallbacks, are written on every
    * call.
    */
   private static JSONObject buildAdTemplateJson(AdTemplate template, JSONObject json) {
      JSONObject result;
      if (json == null) {
         result = new JSONObject();
      } else {
         result = json;
      }

      // A null or empty string is omitted, mirroring how parsing turns a missing or null value
      // into an empty string. For example, an mOriginJString of "" produces no key, while "abc" is
      // written as is.
      String originJString = template.mOriginJString;
      if (originJString != null) {
         String text = template.mOriginJString;
         if (!text.equals("")) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 95), template.mOriginJString);
         }
      }

      // Zero counts as unset here: a posId of 0 writes nothing, while 1234 writes 1234. The same
      // non-zero test guards the other int and long fields below.
      if (template.posId != 0L) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 46), template.posId);
      }

      if (template.adStyle != 0) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 119), template.adStyle);
      }

      if (template.type != 0) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 220), template.type);
      }

      if (template.subType != 0) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 83), template.subType);
      }

      if (template.defaultType != 0) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 114), template.defaultType);
      }

      if (template.contentType != 0) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 72), template.contentType);
      }

      // The ad info list and live info are written without a guard, so these keys appear even when
      // the list is empty. How an empty or null value is encoded is left to JsonUtils.
      JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 233), template.adInfoList);
      JsonUtils.putModel(result, Base64DecryptorKt.decrypt(new byte[]{}, 18), template.liveInfo);
      String impAdExtra = template.impAdExtra;
      if (impAdExtra != null) {
         String text = template.impAdExtra;
         if (!text.equals("")) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 55), template.impAdExtra);
         }
      }

      if (template.llsid != 0L) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 80), template.llsid);
      }

      // Booleans are written only when true, because false is what optBoolean returns for an
      // absent key.
      if (template.mIsFromContent) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 193), template.mIsFromContent);
      }

      String extra = template.extra;
      if (extra != null) {
         String text = template.extra;
         if (!text.equals("")) {
            JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 151), template.extra);
         }
      }

      String uniqueId = template.mUniqueId;
      if (uniqueId != null) {
         String text = template.mUniqueId;
         if (!text.equals("")) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 117), template.mUniqueId);
         }
      }

      if (template.mBidEcpm != 0L) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 243), template.mBidEcpm);
      }

      // The scene is written unconditionally through putModel, like the other nested models.
      JsonUtils.putModel(result, Base64DecryptorKt.decrypt(new byte[]{}, 72), template.mAdScene);
      if (template.realShowType != 0) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 219), template.realShowType);
      }

      if (template.mInitVoiceStatus != 0) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 171), template.mInitVoiceStatus);
      }

      if (template.mMediaPlayerType != 0) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 57), template.mMediaPlayerType);
      }

      JsonUtils.putModel(result, NativeStringLoader.decodeString(new byte[]{}, 61), template.mVideoPlayerStatus);
      JsonUtils.putModel(result, NativeStringLoader.decodeString(new byte[]{}, 199), template.mLiveDetailRewardFromAdLive);
      // Unlike the guarded longs, this field is written unconditionally, because its read side
      // uses a decoded fallback rather than 0. If a zero were skipped, a read that found no key
      // would substitute that fallback instead of 0.
      JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 108), template.mOutClickTimeParam);
      JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 110), template.mVisibleTimeParam);
      if (template.mIsLeftSlipStatus != 0) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 117), template.mIsLeftSlipStatus);
      }

      if (template.mPhotoResponseType != 0) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 227), template.mPhotoResponseType);
      }

      JsonUtils.putModel(result, Base64DecryptorKt.decrypt(new byte[]{}, 35), template.mPageInfo);
      // This is written even when false for the same reason: parsing this field uses a decoded
      // boolean fallback rather than false.
      JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 252), template.mIsForceJumpLandingPage);
      if (template.mIsAudioEnable) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 181), template.mIsAudioEnable);
      }

      if (template.mRewardVerifyCalled) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 28), template.mRewardVerifyCalled);
      }

      if (template.isWebViewDownload) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 143), template.isWebViewDownload);
      }

      if (template.watched) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 85), template.watched);
      }

      if (template.swipeAngle != 0) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 85), template.swipeAngle);
      }

      if (template.converted) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 16), template.converted);
      }

      // fromCache is written unconditionally, matching its read with a decoded default.
      JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 25), template.fromCache);
      if (template.requestStartTime != 0L) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 177), template.requestStartTime);
      }

      if (template.loadDataTime != 0L) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 71), template.loadDataTime);
      }

      if (template.showStartTime != 0L) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 83), template.showStartTime);
      }

      if (template.addStartTime != 0L) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 175), template.addStartTime);
      }

      if (template.showTime != 0L) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 207), template.showTime);
      }

      if (template.notNetworkRequest) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 244), template.notNetworkRequest);
      }

      if (template.downloadDuration != 0L) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 142), template.downloadDuration);
      }

      if (template.adLoadTotalTime != 0L) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 178), template.adLoadTotalTime);
      }

      if (template.adShowStartTimeStamp != 0L) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 239), template.adShowStartTimeStamp);
      }

      // The status and pre-cache config models always go to putModel; how a null model is handled
      // depends on JsonUtils.
      JsonUtils.putModel(result, Base64DecryptorKt.decrypt(new byte[]{}, 55), template.mAdStatusInfo);
      JsonUtils.putModel(result, NativeStringLoader.decodeString(new byte[]{}, 114), template.adVideoPreCacheConfig);
      if (template.isNativeRewardPreview) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 251), template.isNativeRewardPreview);
      }

      if (template.mInstallApkFromSDK) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 26), template.mInstallApkFromSDK);
      }

      if (template.mInstallApkFormUser) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 102), template.mInstallApkFormUser);
      }

      if (template.mClickOpenAppStore) {
         JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 97), template.mClickOpenAppStore);
      }

      // Trace elements follow the null-or-empty omission rule used for the other strings.
      String dataLoadTraceElement = template.mDataLoadTraceElement;
      if (dataLoadTraceElement != null) {
         String text = template.mDataLoadTraceElement;
         if (!text.equals("")) {
            JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 37), template.mDataLoadTraceElement);
         }
      }

      String dataCacheTraceElement = template.mDataCacheTraceElement;
      if (dataCacheTraceElement != null) {
         String text = template.mDataCacheTraceElement;
         if (!text.equals("")) {
            JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 12), template.mDataCacheTraceElement);
         }
      }

      // downLoadType is written even at 0, matching its read, which falls back to a parsed integer
      // rather than 0.
      JsonUtils.putValue(result, NativeStringLoader.decodeString(new byte[]{}, 57), template.downLoadType);
      if (template.hasInnerEcFailed) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 235), template.hasInnerEcFailed);
      }

      if (template.isDoAuth) {
         JsonUtils.putValue(result, Base64DecryptorKt.decrypt(new byte[]{}, 210), template.isDoAuth);
      }

      // When a json argument was given, this is that same object, not a copy.
      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // The cast throws ClassCastException for any JsonModel that is not an AdTemplate. The
      // template is filled in place and nothing is returned.
      parseAdTemplate((AdTemplate)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      // The same cast rule applies as in parseJson; a null json makes buildAdTemplateJson create
      // the output object.
      return buildAdTemplateJson((AdTemplate)model, json);
   }
}
