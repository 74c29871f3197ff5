// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.INativeVideoListener.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onError();

    void onCompletion();

    void onPause();

    void onResume();
}
