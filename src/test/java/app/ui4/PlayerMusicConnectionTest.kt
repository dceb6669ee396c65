package app.ui4

import android.content.ComponentName
import android.content.Intent
import app.media.music.service.MusicService
import music.MusicBinder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/**
 * The workout player's music connection (ServiceConnectionImpl kind 0, bound by the player's start job behind its
 * signing check): it keeps the service's binder and asks the service to play, unless the screen already waits to
 * resume the music when it comes back.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerMusicConnectionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(MusicService::class.java)
    private lateinit var binder: MusicBinder

    @Before
    fun setUp() {
        appcontext.AppContextHolder.setContext(app)
        binder = service.create().get().onBind(Intent(app, MusicService::class.java)) as MusicBinder
    }

    @After
    fun tearDown() = service.destroy().let { }

    private fun connect(waitingToResume: Boolean): DoActionActivity {
        val activity = Robolectric.buildActivity(DoActionActivity::class.java).get()
        activity.shouldResumeMusic = waitingToResume
        activity.musicConnection.onServiceConnected(ComponentName(app, MusicService::class.java), binder)
        return activity
    }

    @Test
    fun aConnectedPlayerAsksTheServiceToPlay() {
        val activity = connect(waitingToResume = false)
        assertSame(binder, activity.musicBinder)
        assertEquals("com.home4.play", shadowOf(activity).nextStartedService!!.action)
    }

    @Test
    fun musicWaitingForTheScreensReturnIsNotStartedOnConnect() {
        val activity = connect(waitingToResume = true)
        assertSame(binder, activity.musicBinder)
        assertNull(shadowOf(activity).nextStartedService)
    }
}
