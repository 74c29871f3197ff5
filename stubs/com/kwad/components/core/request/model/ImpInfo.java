// Stands for the Kuaishou ad SDK model ImpInfo (fields its JSON parsers read and write).
package com.kwad.components.core.request.model;

import com.kwad.sdk.core.JsonModel;

public class ImpInfo implements JsonModel {
    public ImpInfo() { }
    public ImpInfo(com.kwad.sdk.internal.api.SceneImpl scene) { posId = scene.posId; entryScene = scene.entryScene; adNum = scene.adNum; action = scene.action; width = scene.width; height = scene.height; adStyle = scene.adStyle; urlPackage = scene.urlPackage; promoteId = scene.promoteId; comment = scene.comment; backUrl = scene.backUrl; userCommRateBuying = scene.userCommRateBuying; userCommRateSharing = scene.userCommRateSharing; screenOrientation = scene.screenOrientation; query = scene.query; }
    public long pageScene;
    public long subPageScene;
    public String sdkExtraData;
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public long cpmBidFloor;
    public int adStyle;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public String promoteId;
    public String comment;
    public String backUrl;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int screenOrientation;
    public String extraData;
    public String query;
}
