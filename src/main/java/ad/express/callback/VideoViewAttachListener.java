/*
 * Renders the held video view when it is attached to a window and pauses it when detached, so
 * playback runs only while it is attached.
 */
package ad.express.callback;

import android.view.View;

import com.baidu.mobads.sdk.api.XNativeView;

public class VideoViewAttachListener implements View.OnAttachStateChangeListener {

    public final XNativeView videoView;

    public VideoViewAttachListener(XNativeView nativeVideoView) {
        this.videoView = nativeVideoView;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        //调用render开始播放视频广告
        videoView.render();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        videoView.pause();
    }
}
