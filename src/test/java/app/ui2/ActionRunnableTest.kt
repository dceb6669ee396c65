package app.ui2

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.music.activity.MusicActivity
import app.media.music.service.MusicService
import dao.MusicDataRepository
import kotlinx.coroutines.runBlocking
import model.MusicItem
import music.MusicBinder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The music screen brings the last row into view half a second after it is asked to (ActionRunnable kind 3). */
@RunWith(RobolectricTestRunner::class)
class ActionRunnableTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(MusicService::class.java)

    @Before
    fun setUp() {
        appcontext.AppContextHolder.setContext(app)
        MusicBinder.currentItem = null
        runBlocking { MusicDataRepository.updateAll(MusicDataRepository.loadAll()) }
        val binder = service.create().get().onBind(Intent(app, MusicService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
    }

    @After
    fun tearDown() {
        runBlocking { MusicDataRepository.updateAll(MusicDataRepository.loadAll()) }
        service.destroy()
        MusicService.musicList.value = null
        MusicBinder.currentItem = null
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun track(name: String) = MusicItem("/storage/emulated/0/Music/$name.mp3", 120_000, 0, 0, "Coach", "Workout", name, name, "mp3").also {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(it.path)), ShadowMediaPlayer.MediaInfo(120_000, 10))
    }

    @Test
    fun theLastRowIsScrolledToAfterTheDelay() {
        runBlocking { MusicDataRepository.deleteAll((1..40).map { track("Track $it") }) }
        val activity = Robolectric.buildActivity(MusicActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        waitUntil { list.innerAdapter.data.size == 40 && list.childCount > 0 }
        val layout = list.layoutManager as LinearLayoutManager
        assertNotEquals(39, layout.findLastVisibleItemPosition())

        activity.scrollToItem(39, 40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertNotEquals(39, layout.findLastVisibleItemPosition())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(39, layout.findLastVisibleItemPosition())
    }
}
