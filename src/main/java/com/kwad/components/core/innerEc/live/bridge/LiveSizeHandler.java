/*
 * Bridge handler that sends size data to the page through the inherited callJs and logs each send.
 * createSize builds the SizeInfo payload from a pixel width and height.
 */
package com.kwad.components.core.innerEc.live.bridge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseJsonObject;
import com.kwad.sdk.screen.ScreenUtils2;

import app.crypto.Base64DecryptorKt;

public final class LiveSizeHandler extends BaseTkHandler {
    @Override
    public void callJs(JsonModel payloadModel) {
        // The parent call runs first, then the logs record jsCallback and the payload's JSON, so
        // payloadModel must not be null.
        super.callJs(payloadModel);
        Logger2.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 44), Base64DecryptorKt.decodeBase64(new byte[]{}, 178) + jsCallback);
        Logger2.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 211), Base64DecryptorKt.decodeBase64(new byte[]{}, 196) + payloadModel.toJson().toString());
    }

    @NonNull
    @Override
    public String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 96);
    }

    /**
     * Each side goes through ScreenUtils2.px2dip with the same context, and the two results become
     * x and y.
     */
    public static SizeInfo createSize(Context context, float sizeDisplayWidth, float sizeDisplayHeight) {
        final double widthUnit = ScreenUtils2.px2dip(context, sizeDisplayWidth);
        final double heightUnit = ScreenUtils2.px2dip(context, sizeDisplayHeight);
        return new SizeInfo(widthUnit, heightUnit);
    }

    @KsJson
    public static class SizeInfo extends BaseJsonObject implements JsonModel {
        public double x;
        public double y;

        public SizeInfo(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }
}
