/*
 * Contract for a rewarded ad: callers set a reward listener and server-side verification options;
 * DEV_EXT is a constant filled in by NativeStringLoader.
 */
package com.qq.e.comm.pi;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.listeners.ADRewardListener;

public interface IReward {
    String DEV_EXT = NativeStringLoader.decodeString(new byte[]{}, 248);

    void setRewardListener(ADRewardListener rewardListener);

    void setServerSideVerificationOptions(ServerSideVerificationOptions options);
}
