package com.kwad.components.core.frequency;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.BaseJsonModel;
import com.oo.nativeutil.NativeStringLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

@KsJson
public class ShowRecord extends BaseJsonModel implements JsonModel {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(Base64DecryptorKt.decodeBase64(new byte[]{}, 236));
    public int count;
    public long lastShowTime;

    public final boolean shouldShow(int i, int i2) {
        Logger2.d(NativeStringLoader.decodeString(new byte[]{}, 185), new StringBuilder(NativeStringLoader.decodeString(new byte[]{}, 95)).append(i).append(NativeStringLoader.decodeString(new byte[]{}, 109)).append(i2).toString());
        if (this.lastShowTime > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            String format = dateFormat.format(new Date(this.lastShowTime));
            String format2 = dateFormat.format(new Date(currentTimeMillis));
            Logger2.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 229), new StringBuilder(Base64DecryptorKt.decodeBase64(new byte[]{}, 130)).append(format).append(Base64DecryptorKt.decodeBase64(new byte[]{}, 184)).append(format2).toString());
            // A different formatted date resets the counter
            if (!format.equals(format2)) {
                this.count = 0;
                recordShow();
                return true;
            }
            // The interval i is given in hours
            long j = i * 60L * 60L * 1000L + this.lastShowTime;
            String decodeBase64 = Base64DecryptorKt.decodeBase64(new byte[]{}, 66);
            StringBuilderUtil.appendIntAndLog(new StringBuilder(NativeStringLoader.decodeString(new byte[]{}, 168)).append(j).append(NativeStringLoader.decodeString(new byte[]{}, 170)), this.count, decodeBase64);
            if (j >= currentTimeMillis || this.count >= i2) {
                return false;
            }
            recordShow();
            return true;
        }
        recordShow();
        return true;
    }

    public final void recordShow() {
        this.lastShowTime = System.currentTimeMillis();
        this.count++;
        String decodeBase64 = Base64DecryptorKt.decodeBase64(new byte[]{}, 221);
        StringBuilderUtil.appendIntAndLog(new StringBuilder(Base64DecryptorKt.decodeBase64(new byte[]{}, 63)).append(this.lastShowTime).append(NativeStringLoader.decodeString(new byte[]{}, 183)), this.count, decodeBase64);
    }
}
