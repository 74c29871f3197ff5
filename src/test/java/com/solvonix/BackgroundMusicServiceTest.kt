/*
 * Creates BackgroundMusicService, gives it a prepared MediaPlayer, then checks that
 * PlayerPreparedListener starts that player and that onLowMemory clears the service's player
 * field.
 */
package com.solvonix

import android.app.Application
import android.media.MediaPlayer
import app.media.player.PlayerPreparedListener
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundMusicServiceTest {
    @Test
    fun preparedPlayerStartsAndLowMemoryReleasesIt() {
        val service = Robolectric.buildService(BackgroundMusicService::class.java).create().get()
        val player = MediaPlayer()
        // Robolectric's MediaPlayer shadow only accepts a data source it has media info for, so
        // the info is registered before setDataSource and prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("tk0"), ShadowMediaPlayer.MediaInfo())
        player.setDataSource("tk0")
        player.prepare()
        // Set before the listener runs, so onLowMemory later finds this player to release.
        service.player = player
        PlayerPreparedListener(service).onPrepared(player)
        assertTrue(player.isPlaying)
        service.onLowMemory()
        assertNull(service.player)
    }
}
