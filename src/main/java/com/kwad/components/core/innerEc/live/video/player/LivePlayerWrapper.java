/*
 * Wraps a host live player and forwards status queries, the release reason, listener registration
 * and teardown to it. Most calls log a thrown Throwable instead of letting it escape. isPlaying
 * and isBuffering also return false when the player is null or throws, so callers can poll them
 * without guards. Adding a state listener and both completion-listener calls forward with no try
 * block, so host exceptions from these reach the caller.
 */
package com.kwad.components.core.innerEc.live.video.player;

import com.kwad.components.offline.api.core.adInnerEc.fullAdLive.IHostLivePlayer;
import com.kwad.sdk.core.log.Logger2;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class LivePlayerWrapper {
    /**
     * Set once in the constructor and never replaced. It may be null, and only the two status
     * queries check for that.
     */
    private final IHostLivePlayer player;

    public LivePlayerWrapper(IHostLivePlayer iHostLivePlayer) {
        this.player = iHostLivePlayer;
        Logger2.d(NativeStringLoader.decodeString(new byte[]{}, 80), new StringBuilder(Base64DecryptorKt.decodeBase64(new byte[]{}, 211)).append(iHostLivePlayer).toString());
    }

    public final boolean isPlaying() {
        Logger2.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 197), new StringBuilder(NativeStringLoader.decodeString(new byte[]{}, 122)).append(this.player).toString());
        // A null player, or any Throwable from the query, yields false, so a failed query reads as
        // not playing.
        if (this.player == null) {
            return false;
        }
        try {
            return this.player.isPlaying();
        } catch (Throwable th) {
            Logger2.printStackTraceOnly(th);
            return false;
        }
    }

    public final boolean isBuffering() {
        Logger2.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 145), new StringBuilder(Base64DecryptorKt.decodeBase64(new byte[]{}, 64)).append(this.player).toString());
        // Same fallback as isPlaying: a null player or a thrown Throwable reads as not buffering.
        if (this.player == null) {
            return false;
        }
        try {
            return this.player.isBuffering();
        } catch (Throwable th) {
            Logger2.printStackTraceOnly(th);
            return false;
        }
    }

    /**
     * Passes the integer reason to the host player unchanged. Any Throwable is logged and
     * swallowed.
     */
    public final void setPlayerReleaseReason(int i) {
        try {
            this.player.setPlayerReleaseReason(i);
        } catch (Throwable th) {
            Logger2.printStackTraceOnly(th);
        }
    }

    /**
     * Stops playback before destroying. Both calls share one try block, so if stopPlay throws,
     * destroy is skipped.
     */
    public final void destroy() {
        try {
            this.player.stopPlay();
            this.player.destroy();
        } catch (Throwable th) {
            Logger2.printStackTraceOnly(th);
        }
    }

    /**
     * Registration goes straight through with no catch, unlike removal, so a failure here reaches
     * the caller.
     */
    public final void addStateListener(StateChangeListener stateChangeListener) {
        this.player.addStateChangeListener(stateChangeListener);
    }

    public final void removeStateListener(StateChangeListener stateChangeListener) {
        try {
            this.player.removeStateChangeListener(stateChangeListener);
        } catch (Throwable th) {
            Logger2.printStackTraceOnly(th);
        }
    }

    /**
     * Completion listeners are added and removed without catching, so host exceptions propagate in
     * both directions.
     */
    public final void addCompletionListener(CompletionListener completionListener) {
        this.player.addOnCompletionListener(completionListener);
    }

    public final void removeCompletionListener(CompletionListener completionListener) {
        this.player.removeOnCompletionListener(completionListener);
    }
}
