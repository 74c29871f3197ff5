/*
 * Starts the service's player once preparation completes; if the player is null by then, nothing
 * plays.
 */
package app.media.player

import android.media.MediaPlayer
import com.solvonix.BackgroundMusicService

class PlayerPreparedListener(
    val instance: BackgroundMusicService,
) : MediaPlayer.OnPreparedListener {
    /**
     * 当音频资源准备完成时回调，表示音频文件准备好播放，开始播放音频
     */
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        instance.player?.start()
    }
}
