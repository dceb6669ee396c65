/*
 * Drives the music service under Robolectric: each test registers fake media info for a track path
 * with ShadowMediaPlayer, creates the service, calls onBind to get a MusicBinder, publishes the
 * track list and plays. After each play the main looper is advanced 50 ms so the shadow player
 * gets past its 10 ms preparation delay before the assertions run. The first test then sends pause
 * and play actions through handleAction and checks the player and the recorded state values. The
 * second fires the completion listener to see what follows an ended track under two loop styles.
 * The music list and current item are static, so tearDown clears them along with destroying the
 * service.
 */
package app.media.music

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.media.music.service.MusicService
import app.music.MusicSettings
import model.MusicItem
import music.MusicBinder
import ng.PlayState
import nc.MusicPlayerController
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Binding the music service and playing a track starts the MediaPlayer; the pause action stops it, play resumes. */
@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own controller; the test
     * body creates the service and tearDown destroys it.
     */
    private val controller = Robolectric.buildService(MusicService::class.java)

    @Before
    fun setUp() {
        // Puts the Robolectric application into the holder before each test, ahead of the
        // service's creation in the test body.
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        controller.destroy()
        // These live on the classes rather than on the service instance, so destroy does not clear
        // them and they would leak into the next test without these resets.
        MusicService.musicList.value = null
        MusicBinder.currentItem = null
    }

    @Test
    fun boundServicePlaysAndPausesTheChosenTrack() {
        val path = "/storage/emulated/0/Music/Morning Run.mp3"
        // Registers media info for exactly this path: 180 000 ms long with a 10 ms preparation
        // delay; the shadow player looks it up by this data source.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path)),
            ShadowMediaPlayer.MediaInfo(180_000, 10),
        )
        // create() runs onCreate, and the binder comes from calling onBind directly rather than
        // bindService, so no ServiceConnection is involved.
        val service = controller.create().get()
        val binder = service.onBind(Intent(service, MusicService::class.java)) as MusicBinder
        // The item's path must be the same string registered above, or the shadow player finds no
        // info for the source it is given.
        val track = MusicItem(path, 180_000, 7, 1, "Artist", "Album", "Morning Run", "Morning Run", "mp3")
        MusicService.musicList.value = listOf(track)

        binder.play(track, 3)
        // 50 ms covers the 10 ms preparation delay, so the posted prepared callback has run and
        // the player has started before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        assertSame(track, MusicBinder.currentItem)
        assertTrue(binder.musicPlayer.isPlaying())
        assertTrue(binder.musicPlayer.mediaPlayer!!.isPlaying)
        // The test expects lastState to equal the second argument given to play.
        assertEquals(3, MusicPlayerController.lastState)

        // handleAction is called directly with the action intent instead of through
        // onStartCommand, and no looper idle comes before the checks, so the pause must take
        // effect synchronously.
        MusicService.handleAction(service, Intent("app.media.music.pause"))
        assertFalse(binder.musicPlayer.mediaPlayer!!.isPlaying)
        assertEquals(4, MusicPlayerController.lastState)
        assertEquals(9, PlayState.state)

        // The resume action uses a different prefix from the pause action; the test expects both
        // strings to be handled, again without idling the looper.
        MusicService.handleAction(service, Intent("com.home4.play"))
        assertTrue(binder.musicPlayer.mediaPlayer!!.isPlaying)
        assertEquals(6, PlayState.state)
    }

    @Test
    fun anEndedTrackIsFollowedByTheNextOrRepeatedInLoopOne() {
        val app = RuntimeEnvironment.getApplication()
        // Two 60 s tracks, each with its media info registered before the service is created.
        val tracks = listOf("One", "Two").map { name ->
            val path = "/storage/emulated/0/Music/$name.mp3"
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(path)), ShadowMediaPlayer.MediaInfo(60_000, 10))
            MusicItem(path, 60_000, 1, 1, "Artist", "Album", name, name, "mp3")
        }
        val service = controller.create().get()
        val binder = service.onBind(Intent(service, MusicService::class.java)) as MusicBinder
        MusicService.musicList.value = tracks
        // Under loop style 0 the test expects a completion to move on to the next track in the
        // list.
        MusicSettings.loopStyle = 0
        binder.play(tracks[0], 3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        // invokeCompletionListener acts as the end of playback on the shadow player; the idle that
        // follows lets the next track's player prepare and start.
        shadowOf(binder.player.mediaPlayer).invokeCompletionListener()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The ended track was tracks[0], so the next is tracks[1].
        assertSame(tracks[1], MusicBinder.currentItem)
        assertEquals(7, PlayState.state)
        assertTrue(binder.player.isPlaying())

        // With loop style 1 a completion is expected to replay the same track, so tracks[1] stays
        // current and keeps playing.
        MusicSettings.loopStyle = 1
        shadowOf(binder.player.mediaPlayer).invokeCompletionListener()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertSame(tracks[1], MusicBinder.currentItem)
        assertTrue(binder.player.isPlaying())
    }
}
