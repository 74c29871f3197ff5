/*
 * Builds the buy-channel lookup request for one account and enqueues it as an asynchronous GET.
 * BuyChannelCallback handles the result and reports back through this task's adapter and channel.
 * The URL is a base value read from app meta-data followed by the normalized account id. Three
 * headers carry the channel id, an Android id and the channel given to the constructor.
 */
package com.evvetra.feature;

import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;

import java.util.HashMap;

import app.assetloader.LogUtil;
import app.crypto.StringCodec;
import app.core.render.cache.entry.HttpClientManager;
import app.crypto.Base64DecryptorKt;

/**
 * Posted to TaskExecutor by SolarEngineAdapter.oppoStoreAccountIdHandle when attribution cannot
 * give a channel directly.
 */
public class ReportTask implements Runnable {
    public final SolarEngineAdapter adapter;
    public final String channel;
    public final String accountId;

    public ReportTask(SolarEngineAdapter adapter, String accountId, String channel) {
        this.adapter = adapter;
        this.accountId = accountId;
        this.channel = channel;
    }

    @Override
    public void run() {
        String baseUrl = DeviceInfo.getMetaValue(NativeStringLoader.decodeString(new byte[]{}, 229), NativeStringLoader.decodeString(new byte[]{}, 215));
        // No separator is inserted here, so the meta-data value must already end where the id
        // belongs.
        String requestUrl = baseUrl + StringCodec.normalizeId(accountId);

        HashMap<String, String> headers = new HashMap<>();
        String channelId = sdk.core.base.common.utils.DeviceInfo.getChannelId();
        headers.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 216), channelId);
        String androidId = sdk.core.base.common.utils.DeviceInfo.getAndroidId2();
        headers.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 185), androidId);
        String channelBrand = channel;
        headers.put(NativeStringLoader.decodeString(new byte[]{}, 14), channelBrand);

        String headersLog = Base64DecryptorKt.decodeBase64(new byte[]{}, 209) + headers;
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 183), headersLog);

        // The callback receives this task so it can reach adapter and channel when the response
        // arrives.
        HttpClientManager client = HttpClientManager.getInstance7();
        client.enqueueGetWithHeaders(
                requestUrl,
                null,
                headers,
                new BuyChannelCallback(this, requestUrl),
                Base64DecryptorKt.decodeBase64(new byte[]{}, 203)
        );
    }
}
