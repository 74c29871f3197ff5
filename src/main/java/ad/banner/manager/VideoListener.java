/*
 * Logs the video playback events of a native express ad, each tagged with the owning request
 * through StringBuilderUtil.buildLabel. AdListener attaches it only to views with pattern type 2,
 * after starting the video preload. Only onVideoError changes state, by storing the SDK's error
 * code and message on the request. Every other callback just writes a debug log.
 */
package ad.banner.manager;

import com.qq.e.comm.util.AdError;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import app.util.text.builder.StringBuilderUtil;

public class VideoListener implements NativeExpressMediaListener {
    /**
     * The owning AdListener, used here only to reach its request.
     */
    public final AdListener listener;

    public VideoListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
        // Logged once the preloaded video is cached.
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 149), StringBuilderUtil.buildLabel(listener.request,
                new StringBuilder().append(NativeStringLoader.load(new byte[]{}, 60))));
    }

    @Override
    public void onVideoComplete(NativeExpressADView view) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 222), StringBuilderUtil.buildLabel(
                listener.request,
                new StringBuilder().append(NativeStringLoader.load(new byte[]{}, 138))));
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError adError) {
        // The error code becomes a string by appending it to a fresh builder. The error is stored
        // with setErrorInfo, not with the reportError call that AdListener uses for load and
        // render failures.
        listener.request.setErrorInfo(StringBuilderUtil.newBuilder("")
                .append(adError.getErrorCode()).toString(), adError.getErrorMsg());
        // The log line joins the slot id, the error message and the error code.
        LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 84),
                Base64DecryptorKt.decrypt(new byte[]{}, 233) + listener.request.getSlotId()
                        + Base64DecryptorKt.decrypt(new byte[]{}, 57)
                        + adError.getErrorMsg() + Base64DecryptorKt.decrypt(new byte[]{}, 19) + adError.getErrorCode());
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {
        // Each of these lifecycle callbacks builds a new label from the request and a fixed text,
        // and nothing else happens.
        LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 216), StringBuilderUtil.buildLabel(listener.request,
                new StringBuilder().append(NativeStringLoader.load(new byte[]{}, 169))));
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 215), StringBuilderUtil.buildLabel(
                listener.request,
                new StringBuilder().append(NativeStringLoader.load(new byte[]{}, 166))));
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
        // Detail page events are logged like the others, with no change to the request.
        LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 18), StringBuilderUtil.buildLabel(
                listener.request,
                new StringBuilder().append(NativeStringLoader.load(new byte[]{}, 56))));
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 23), StringBuilderUtil.buildLabel(
                listener.request,
                new StringBuilder().append(Base64DecryptorKt.decrypt(new byte[]{}, 100))));
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 35), StringBuilderUtil.buildLabel(
                listener.request,
                new StringBuilder().append(Base64DecryptorKt.decrypt(new byte[]{}, 91))));
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long videoDuration) {
        LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 31), StringBuilderUtil.buildLabel(listener.request,
                new StringBuilder().append(NativeStringLoader.load(new byte[]{}, 172))));
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decrypt(new byte[]{}, 96), StringBuilderUtil.buildLabel(listener.request,
                new StringBuilder().append(Base64DecryptorKt.decrypt(new byte[]{}, 192))));
    }
}
