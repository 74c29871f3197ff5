/*
 * Receives download callbacks from the ad SDK for app-install ads and writes only pauses, failures
 * and completions to the log under the shared adapter tag. Idle, progress and install events are
 * accepted and ignored.
 */
package ad.express.banner;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.talmetec.bridge.HeadlineAdapter;
import app.assetloader.LogUtil;
import app.crypto.StringDecoder;
import app.text.TextBuilder;

/**
 * 下载状态回调
 */
public class DownloadStatusListener implements TTAppDownloadListener {

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // A pause is logged at debug level with a fixed decoded message, and the byte counts and
        // names are not used.
        LogUtil.logDebugMessage(
                HeadlineAdapter.TAG,
                StringDecoder.decodeBase64(new byte[]{}, 63)
        );
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        String tag = HeadlineAdapter.TAG;

        // The failure line is built as decoded prefix, app name, decoded separator, then file
        // name, and is written as an error.
        StringBuilder sb = new StringBuilder();
        TextBuilder.StringBuilderUtil.appendDecoded(new byte[]{}, 80, sb, appName);
        LogUtil.logError(tag, sb.append(StringDecoder.decodeBase64(new byte[]{}, 101)).append(fileName).toString());
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        String tag = HeadlineAdapter.TAG;
        StringBuilder sb = new StringBuilder();
        // Unlike the failure path, this one hands the builder, the file name and the tag to
        // appendAndLog instead of calling LogUtil directly.
        TextBuilder.StringBuilderUtil.appendDecoded(new byte[]{}, 6, sb, appName);
        TextBuilder.StringBuilderUtil.appendAndLog(new byte[]{}, 121, sb, fileName, tag);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
