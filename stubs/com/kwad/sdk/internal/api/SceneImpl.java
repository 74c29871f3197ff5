// Stands for the Kuaishou ad SDK model SceneImpl (fields its JSON parsers read and write).
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.JsonModel;

public class SceneImpl implements JsonModel {
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public int adStyle;
    public int screenOrientation;
    public AdLabelImpl mKsAdLabel;
    public SplashExtraDataImpl splashExtraData;
    public NativeAdExtraDataImpl nativeAdExtraData;
    public String promoteId;
    public String comment;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;
    public String query;
    public int getAdStyle() { return adStyle; }
    public void setAdStyle(int style) { adStyle = style; }
    public long getPosId() { return posId; }
    public static SceneImpl covert(com.kwad.sdk.api.KsScene ksScene) { SceneImpl scene = new SceneImpl(); scene.posId = ksScene.getPosId(); scene.adNum = ksScene.getAdNum(); scene.width = ksScene.getWidth(); scene.screenOrientation = ksScene.getScreenOrientation(); return scene; }
}
