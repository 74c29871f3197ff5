package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.RemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.bridge.AdSdkBridge;
import app.assetloader.EventForwarder;
import app.assetloader.LogUtil;
import app.di.registry.ComponentRegistry;
import ad.core.overlay.AdRequest;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import ad.express.banner.AdStrings;
import ad.express.banner.FileUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Inspent {
    private static List<AdStrings>  htAdInfos = new ArrayList<>();
    public static HashMap<String,String> adStyleMap=new HashMap<>();

    public static void emdance(JSONObject json,String tjs){
        StringBuilder jsonLogBuilder = new StringBuilder().append(NativeStringLoader.decrypt(new byte[]{}, 87)).append(json.toString());
        String jsonLog = StringBuilderUtil.appendDecodedText(new byte[]{}, 154, jsonLogBuilder, tjs);
        FileUtils.writeChunked(NativeStringLoader.decrypt(new byte[]{}, 190), jsonLog);
        JSONObject adInfo = json.optJSONObject(NativeStringLoader.decrypt(new byte[]{}, 120));
        String   adInfoDesc=adInfo.optString(NativeStringLoader.decrypt(new byte[]{}, 116));
        String adInfoImgUrl = adInfo.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 247));
        int   specPos=json.toString().lastIndexOf(Base64DecryptorKt.decodeBase64(new byte[]{}, 4));
        String   adStyle="";
        if(specPos!=-1){
            String adStyleJson=json.toString().substring(specPos+4);
            try {
                adStyle=adStyleJson.substring(0, adStyleJson.indexOf(Base64DecryptorKt.decodeBase64(new byte[]{}, 162)));
                FileUtils.writeChunked(NativeStringLoader.decrypt(new byte[]{}, 137), Base64DecryptorKt.decodeBase64(new byte[]{}, 216) + adStyle);
            }catch (Throwable e){
                FileUtils.writeChunked(HeadlineAdapter.TAG, NativeStringLoader.decrypt(new byte[]{}, 66) + adStyleJson);
            }
        } else {
            // Fallback marker: the style id is the fixed 9 characters after it
            int   adStyleReadPos=json.toString().indexOf(NativeStringLoader.decrypt(new byte[]{}, 199));
            if(adStyleReadPos!=-1){
                String   adStyleJson=json.toString().substring(adStyleReadPos+7);
                try {
                    FileUtils.writeChunked(NativeStringLoader.decrypt(new byte[]{}, 234), Base64DecryptorKt.decodeBase64(new byte[]{}, 158) + adStyleJson);
                    adStyle=adStyleJson.substring(0, 9);
                    FileUtils.writeChunked(NativeStringLoader.decrypt(new byte[]{}, 167), Base64DecryptorKt.decodeBase64(new byte[]{}, 144) + adStyle);
                } catch (Throwable e) {
                    FileUtils.writeChunked(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 130) + adStyleJson);
                }
            }
        }

        int   adStyleBiaoJi=json.toString().indexOf(NativeStringLoader.decrypt(new byte[]{}, 6));
        if(adStyleBiaoJi!=-1){
            String   adStyleJson=json.toString().substring(adStyleBiaoJi+12);
            String   adStyleType=adStyleJson.substring(0, adStyleJson.indexOf(Base64DecryptorKt.decodeBase64(new byte[]{}, 109)));
            FileUtils.writeChunked(NativeStringLoader.decrypt(new byte[]{}, 75), StringBuilderUtil.buildDecodedText(new byte[]{}, 196, new StringBuilder(), adStyleType));
        }

        int   adShowTypeBiaoJi=json.toString().indexOf(NativeStringLoader.decrypt(new byte[]{}, 115));
        String   adStyleType=null;
        if(adShowTypeBiaoJi!=-1){
            adStyleType=json.toString().substring(adShowTypeBiaoJi+15);
                adStyleType=adStyleType.substring(0,  adStyleType.indexOf(NativeStringLoader.decrypt(new byte[]{}, 129)));
            FileUtils.writeChunked(Base64DecryptorKt.decodeBase64(new byte[]{}, 95), StringBuilderUtil.buildDecodedText(new byte[]{}, 6, new StringBuilder(), adStyleType));

        }
        int   adRequestAid=json.toString().indexOf(NativeStringLoader.decrypt(new byte[]{}, 167));
        String   adRequestAidStr;
        if(adRequestAid!=-1&&TextUtils.isEmpty(adInfoDesc)) {
            adRequestAidStr = json.toString().substring(adRequestAid + 10);
            adRequestAidStr = adRequestAidStr.substring(0, adRequestAidStr.indexOf(Base64DecryptorKt.decodeBase64(new byte[]{}, 79)));
            FileUtils.writeChunked(NativeStringLoader.decrypt(new byte[]{}, 92), StringBuilderUtil.buildDecodedText(new byte[]{}, 88, new StringBuilder(), adRequestAidStr));

        }else {
            adRequestAidStr="";
        }

        int   adShowUrl=json.toString().indexOf(NativeStringLoader.decrypt(new byte[]{}, 48));
        String   adShowUrlStr;
        if(adShowUrl!=-1) {
            adShowUrlStr = json.toString().substring(adShowUrl + 14);
            adShowUrlStr = adShowUrlStr.substring(0, adShowUrlStr.indexOf(Base64DecryptorKt.decodeBase64(new byte[]{}, 149)));
            FileUtils.writeChunked(NativeStringLoader.decrypt(new byte[]{}, 148), StringBuilderUtil.appendDecodedText(new byte[]{}, 95, new StringBuilder(), adShowUrlStr));

        }else {
            adShowUrlStr="";
        }

        // Two of the known types keep the default value of 2
        int  properties= 2;
        if (!TextUtils.isEmpty(adStyleType)) {
            if (adStyleType.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 190))) {
                properties = 7;
            } else if (adStyleType.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 230))) {
                properties = 6;
            } else if (!adStyleType.equals(NativeStringLoader.decrypt(new byte[]{}, 90))
                    && !adStyleType.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 195))) {
                if (adStyleType.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 23))) {
                    properties = 1;
                } else {
                    properties = 0;
                }
            }
        }else {
            properties = 8;

        }
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 173), adInfoImgUrl);
        hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 245), adRequestAidStr);
        hashMap.put(NativeStringLoader.decrypt(new byte[]{}, 104), adInfoDesc);
        hashMap.put(NativeStringLoader.decrypt(new byte[]{}, 32), getadStyle(adStyle));
        hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 35), properties);
        hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 12), "" + adStyle);
        hashMap.put(NativeStringLoader.decrypt(new byte[]{}, 143), adShowUrlStr);
        if(!TextUtils.isEmpty(adShowUrlStr)) {
            boolean   isIn=false;
            for(int i=0;i<htAdInfos.size();i++){
               if(htAdInfos.get(i).showUrl.equals(adShowUrlStr)){
                    isIn=true;
               }
            }
            // The same ad is recorded only once
            if (isIn) {
                return;
            }
            AdStrings adStrings = new AdStrings();
            adStrings.imgUrl = adInfoImgUrl;
            adStrings.requestAid = adRequestAidStr;
            adStrings.desc = adInfoDesc;
            adStrings.style = getadStyle(adStyle);
            adStrings.showType = StringBuilderUtil.intToText(properties, "");
            adStrings.styleId = StringBuilderUtil.appendTexts(new StringBuilder(), adStyle, "");
            adStrings.showUrl = adShowUrlStr;
            htAdInfos.add(adStrings);
        }else {
            LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 63));
        }
    }

    public static void tjEvent(AdRequest adInfo,String tjs){

        HashMap<String, Object> hashMap = new HashMap<>();
        try {

            for (int i = 0; i < htAdInfos.size(); i++) {

                AdStrings adStrings = htAdInfos.get(i);
                if (adStrings == null) continue;
                if (adInfo.getPluginInfo()!=null&&adInfo.getPluginInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 212))!=null&&((String) adInfo.getPluginInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 253))).equals(adStrings.showUrl)){
                            hashMap.put(NativeStringLoader.decrypt(new byte[]{}, 180), adStrings.imgUrl);
                            hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 30), adStrings.requestAid);
                            hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 113), adStrings.desc);
                            hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 15), adStrings.style);
                            hashMap.put(NativeStringLoader.decrypt(new byte[]{}, 65), adStrings.showType);
                            hashMap.put(NativeStringLoader.decrypt(new byte[]{}, 64), adStrings.styleId);
                            hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 189), tjs);
                    hashMap.put(NativeStringLoader.decrypt(new byte[]{}, 6), adStrings.showUrl);

                }
                if (isReportData() && ComponentRegistry.analyticsTracker != null && hashMap.size() != 0) {
                    LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 219) + hashMap);
                    EventForwarder.forwardEvent(AdSdkBridge.getInstance().getApplication(), Base64DecryptorKt.decodeBase64(new byte[]{}, 214), hashMap);
                }

            }
        }catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static HashMap tjShowEvent(AdRequest adInfo){
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            for (int i = 0; i < htAdInfos.size(); i++) {

                AdStrings adStrings = htAdInfos.get(i);
                if (adStrings == null) continue;

                if (adInfo.getPluginInfo()!=null&&adInfo.getPluginInfo().get(NativeStringLoader.decrypt(new byte[]{}, 197))!=null&&((String) adInfo.getPluginInfo().get(NativeStringLoader.decrypt(new byte[]{}, 20))).equals(adStrings.showUrl)){
                    hashMap.put(NativeStringLoader.decrypt(new byte[]{}, 130), adStrings.imgUrl);
                    hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 203), adStrings.requestAid);
                    hashMap.put(NativeStringLoader.decrypt(new byte[]{}, 163), adStrings.desc);
                    hashMap.put(NativeStringLoader.decrypt(new byte[]{}, 84), adStrings.style);
                    hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 3), adStrings.showType);
                    hashMap.put(NativeStringLoader.decrypt(new byte[]{}, 64), adStrings.styleId);
                    hashMap.put(NativeStringLoader.decrypt(new byte[]{}, 38), adInfo.getShowInfo());
                    hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 121), adStrings.showUrl);
                    EventForwarder.forwardEvent(AdSdkBridge.getInstance().getApplication(), Base64DecryptorKt.decodeBase64(new byte[]{}, 168), hashMap);
                }



            }
            LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decrypt(new byte[]{}, 225) + htAdInfos.size());
            // Keep the cached ad list from growing without bound
            if (htAdInfos.size() > 500) {
                for (int i = 0; i < htAdInfos.size() / 3; i++) {
                    htAdInfos.remove(i);
                }
                LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decrypt(new byte[]{}, 170) + htAdInfos.size());
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return hashMap;

    }

    private static String getadStyle(String adStyle) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 57), NativeStringLoader.decrypt(new byte[]{}, 187) + adStyleMap.size());
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 86), StringBuilderUtil.buildDecodedText(new byte[]{}, 21, new StringBuilder(), adStyle));
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 255), Base64DecryptorKt.decodeBase64(new byte[]{}, 3) + adStyleMap);
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 108), NativeStringLoader.decrypt(new byte[]{}, 49) + adStyleMap.containsKey(adStyle));

        return adStyleMap.get(adStyle);
    }
    private static boolean isReportData(){
        String tuijianjson= RemoteConfig.loadConfigJson(Base64DecryptorKt.decodeBase64(new byte[]{}, 6));

        if(!TextUtils.isEmpty(tuijianjson)){
            try {
                JSONObject   tuijianjsonObj=new JSONObject(tuijianjson);
                if(tuijianjsonObj.has(Base64DecryptorKt.decodeBase64(new byte[]{}, 58))){
                    int   tuijianjsonArr=tuijianjsonObj.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 77));
                    LogUtil.logDebugWithStack(HeadlineAdapter.TAG, NativeStringLoader.decrypt(new byte[]{}, 16) + tuijianjsonArr);
                    return  tuijianjsonArr==1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            LogUtil.logDebugWithStack(HeadlineAdapter.TAG, NativeStringLoader.decrypt(new byte[]{}, 59));
        }
        return false;
    }


    public static void setAdStyle(String adId, String adStyle) {
        LogUtil.logDebugMessage(NativeStringLoader.decrypt(new byte[]{}, 185), StringBuilderUtil.buildDecodedText(new byte[]{}, 58, new StringBuilder(), adId));

        adStyleMap.put(adId,adStyle);
    }
}
