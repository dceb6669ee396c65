/*
 * Tests the music screen with a real MusicService. The service is created once per test, and its
 * binder is registered with the shadow application so the screen's bindService reaches it. Tracks
 * are seeded through MusicDataRepository, and each track's path is given media info so
 * ShadowMediaPlayer can play it. Each test opens the screen and polls the main looper until the
 * list is filled, then clicks through playing a row, moving on when a track ends, removing a row,
 * the settings sheet, adding tracks through the device picker, and the delayed scroll. State that
 * outlives a test is reset in setUp, in tearDown or at the test's end: the repository,
 * MusicBinder.currentItem, MusicService.musicList and MusicSettings.
 */
package app.media.music

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.media.music.activity.MusicActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.music.activity.MusicLocalListActivity
import app.media.music.service.MusicService
import app.media.music.view.MusicListItemNormalView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.music.MusicSettings
import dao.MusicDataRepository
import kotlinx.coroutines.runBlocking
import model.MusicItem
import music.MusicBinder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.time.Duration

/** The music screen lists the saved tracks once the music service is bound; tapping a row plays it and keeps the pick. */
@RunWith(RobolectricTestRunner::class)
class MusicActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A service controller built for each test instance; setUp creates and binds it, and tearDown
     * destroys it.
     */
    private val service = Robolectric.buildService(MusicService::class.java)

    @Before
    fun setUp() {
        appcontext.AppContextHolder.setContext(app)
        // currentItem is static, so it is cleared here; otherwise a pick from an earlier test
        // would satisfy the waits below.
        MusicBinder.currentItem = null
        // the music database outlives a test: start from an empty saved list
        runBlocking { MusicDataRepository.updateAll(MusicDataRepository.loadAll()) }
        // Creating the service and calling onBind yields the binder that the next line hands to
        // the shadow application.
        val binder = service.create().get().onBind(Intent(app, MusicService::class.java))
        // Any bindService for MusicService from the screen now connects to this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
    }

    /**
     * Every screen opened by open() is kept here so tearDown can close it.
     */
    private val screens = mutableListOf<ActivityController<MusicActivity>>()

    /** Opens the music screen; [tearDown] closes it, so none of its work reaches the next test. */
    private fun open() = Robolectric.buildActivity(MusicActivity::class.java).setup().also { screens += it }.get()

    @After
    fun tearDown() {
        // Each opened screen is taken through pause, stop and destroy.
        screens.forEach { it.pause().stop().destroy() }
        // The saved list is reset after the test as well as before it.
        runBlocking { MusicDataRepository.updateAll(MusicDataRepository.loadAll()) }
        service.destroy()
        // musicList is static, so the playlist set during this test is dropped here.
        MusicService.musicList.value = null
        MusicBinder.currentItem = null
    }

    /**
     * Up to 400 rounds of running the main looper and sleeping 50 ms, about 20 seconds. It returns
     * quietly on timeout, and the assert after it then fails.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    /**
     * Builds a 120000 ms track whose path is under Music/, and registers media info for that path.
     * ShadowMediaPlayer only accepts data sources it has info for. MediaInfo(120_000, 10) gives a
     * 120 s track that takes 10 ms to prepare.
     */
    private fun track(name: String) = MusicItem("/storage/emulated/0/Music/$name.mp3", 120_000, 0, 0, "Coach", "Workout", name, name, "mp3").also {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(it.path)), ShadowMediaPlayer.MediaInfo(120_000, 10))
    }

    @Test
    fun listsTheSavedTracksAndKeepsThePick() {
        // deleteAll is given the two tracks, and the screen then lists both.
        runBlocking { MusicDataRepository.deleteAll(listOf(track("Warm Up"), track("Cool Down"))) }
        val activity = open()
        val list = activity.binding.recyclerView
        // Waits both for the adapter data and for at least one laid-out row, so a view holder can
        // be found by position.
        waitUntil { list.innerAdapter.data.size == 2 && list.childCount > 0 }

        val titles = list.innerAdapter.data.map { (it as MusicItem).title }
        // Compared as sets because the row order is not checked here.
        assertEquals(setOf("Warm Up", "Cool Down"), titles.toSet())
        assertEquals(View.GONE, activity.binding.musicListEmptyView.visibility)

        // The second row is tapped.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { MusicBinder.currentItem != null }
        val picked = list.innerAdapter.data[1] as MusicItem
        // The binder holds the very object from the adapter, not a copy.
        assertSame(picked, MusicBinder.currentItem)
        // The tapped track's path is stored as the last played music.
        assertEquals(picked.path, MusicSettings.lastPlayMusicUri)
    }

    @Test
    fun theSavedListIsThePlaylistSoAnEndedTrackGoesOn() {
        runBlocking { MusicDataRepository.deleteAll(listOf(track("Warm Up"), track("Cool Down"))) }
        val activity = open()
        val list = activity.binding.recyclerView
        waitUntil { list.innerAdapter.data.size == 2 && list.childCount > 0 }
        // The service's playlist has the same paths in the same order as the rows on screen.
        assertEquals(list.innerAdapter.data.map { (it as MusicItem).path }, MusicService.musicList.value!!.map { it.path })

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits until the first row's track is really playing before ending it.
        waitUntil { activity.mediaPlayer!!.player.isPlaying() }
        // Runs the player's completion listener, as if the track had reached its end.
        shadowOf(activity.mediaPlayer!!.player.mediaPlayer).invokeCompletionListener()
        // Once the first track ends, the second row's track becomes current.
        waitUntil { MusicBinder.currentItem?.path == (list.innerAdapter.data[1] as MusicItem).path }
        assertEquals((list.innerAdapter.data[1] as MusicItem).path, MusicBinder.currentItem!!.path)
    }

    @Test
    fun aRowsPopupRemovesItsTrack() {
        runBlocking { MusicDataRepository.deleteAll(listOf(track("Warm Up"), track("Cool Down"))) }
        val activity = open()
        val list = activity.binding.recyclerView
        waitUntil { list.innerAdapter.data.size == 2 && list.childCount > 0 }
        val removed = list.innerAdapter.data[0] as MusicItem

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as MusicListItemNormalView
        // Tapping the row's clickable view opens the popup that the screen holds in dialog.
        row.binding.clickableView.performClick()
        val popup = activity.dialog!!
        assertTrue(popup.isShowing)
        // The popup's remove entry is tapped.
        popup.contentView!!.findViewById<View>(R.id.removeView)!!.performClick()

        waitUntil { list.innerAdapter.data.size == 1 }
        // Whichever row was first, removing the remaining title from the two names must leave
        // exactly the removed title, so the check works for either order.
        assertEquals(listOf(removed.title), listOf("Warm Up", "Cool Down") - (list.innerAdapter.data.single() as MusicItem).title)
        // The repository holds only one track after the removal.
        assertEquals(1, runBlocking { MusicDataRepository.loadAll() }.size)
    }

    @Test
    fun withoutSavedTracksTheEmptyListShows() {
        // No tracks are seeded in this test.
        val activity = open()
        waitUntil { activity.binding.musicListEmptyView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.musicListEmptyView.visibility)
        // With nothing saved, the list itself is hidden.
        assertEquals(View.GONE, activity.binding.recyclerView.visibility)
    }
    @Test
    fun theSettingsSheetAppliesVolumeAndAutoStart() {
        // The settings are set to known values, so the changes made in the sheet can be seen.
        MusicSettings.volume = 0.15f
        MusicSettings.autoStartWithWorkouts = true
        val activity = open()
        // Waits for the screen's player, because the sheet is tied to the player's service.
        waitUntil { activity.mediaPlayer != null }
        activity.findViewById<View>(R.id.rightTextView)!!.performClick()
        val sheet = activity.popup!!
        assertTrue(sheet.isShowing)
        // The sheet's player host is the same service object as the screen's player.
        assertSame(activity.mediaPlayer!!.service, sheet.player!!.host)

        val apply = sheet.findViewById<TextView>(R.id.applyView)!!
        // Before any change, the button reads ok_txt.
        assertEquals(activity.getString(R.string.ok_txt), apply.text.toString())
        // Progress 40 becomes a stored volume of 0.4 once applied.
        sheet.findViewById<SeekBar>(R.id.seekBarVoice)!!.progress = 40
        sheet.findViewById<SwitchCompat>(R.id.switchView)!!.isChecked = false
        // Any change in the sheet switches the button's label to ckh_apply.
        assertEquals(activity.getString(R.string.ckh_apply), apply.text.toString())
        apply.performClick()
        // Runs queued main-thread work before the sheet's state is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(sheet.isShowing)
        assertEquals(0.4f, MusicSettings.volume, 0.001f)
        assertFalse(MusicSettings.autoStartWithWorkouts)
        // the settings store outlives the test: back to the defaults
        MusicSettings.autoStartWithWorkouts = true
        // The settings store outlives the test, so the volume goes back to 0.15.
        MusicSettings.volume = 0.15f
    }

    // the sheet's volume bar is app.ui4.MediaSeekBarListener kind 1: letting go sets the playing track's volume at once
    @Test
    fun theSheetsVolumeBarSetsThePlayingTracksVolume() {
        // Stored volume is known to be 0.15, so it can be checked that it stays.
        MusicSettings.volume = 0.15f
        runBlocking { MusicDataRepository.deleteAll(listOf(track("Warm Up"))) }
        val activity = open()
        val list = activity.binding.recyclerView
        // Waits for both the row and the player, because the row's tap needs the player.
        waitUntil { list.innerAdapter.data.size == 1 && list.childCount > 0 && activity.mediaPlayer != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { activity.mediaPlayer!!.player.isPlaying() }

        activity.findViewById<View>(R.id.rightTextView)!!.performClick()
        val sheet = activity.popup!!
        val bar = sheet.findViewById<SeekBar>(R.id.seekBarVoice)!!
        // Progress 60 means a volume of 0.6 on each channel.
        bar.progress = 60
        // Setting progress from code does not run a touch, so the listener's onStopTrackingTouch
        // is called directly.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)

        val track = shadowOf(activity.mediaPlayer!!.player.mediaPlayer)
        assertEquals(0.6f, track.leftVolume, 0.001f)
        assertEquals(0.6f, track.rightVolume, 0.001f)
        // The button switches to ckh_apply even though nothing has been stored yet.
        assertEquals(activity.getString(R.string.ckh_apply), sheet.findViewById<TextView>(R.id.applyView)!!.text.toString())
        // not applied: the stored volume stays
        assertEquals(0.15f, MusicSettings.volume, 0.001f)
    }

    @Test
    fun theAddButtonOpensTheDevicesMusicPicker() {
        val activity = open()
        // the button's click is ActionHandler kind 9
        activity.binding.actionButton.performClick()
        // The started activity's component is taken from the music screen's shadow.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MusicLocalListActivity::class.java.name, next.component!!.className)

        // as a new user: two of the device's tracks picked, "Add (2)" saves them and the music screen lists them
        Robolectric.setupContentProvider(mediascan.FakeMediaStore::class.java, android.provider.MediaStore.AUTHORITY)
        // Each inserted row's path comes from track(), which also registers media info for it, so
        // the saved tracks can be played later.
        listOf("Warm Up", "Cool Down").forEach { name ->
            app.contentResolver.insert(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, android.content.ContentValues().apply {
                put(android.provider.MediaStore.Audio.Media.DATA, track(name).path)
                put(android.provider.MediaStore.Audio.Media.DISPLAY_NAME, "$name.mp3")
                put(android.provider.MediaStore.Audio.Media.DURATION, 120_000L)
                put(android.provider.MediaStore.Audio.Media.TITLE, name)
                put("is_music", 1)
            })
        }
        // The permission is granted before the picker is created, so it loads the tracks on its
        // first setup.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        // The picker is built from the very intent the music screen started.
        val pickerScreen = Robolectric.buildActivity(MusicLocalListActivity::class.java, next).setup()
        val picker = pickerScreen.get()
        val pickList = picker.binding.recyclerView
        waitUntil { pickList.innerAdapter.data.size == 2 }
        // Measuring and laying out at 1080 by 1920 creates the row children so they can be
        // clicked.
        pickList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pickList.layout(0, 0, 1080, 1920)
        pickList.getChildAt(0).performClick()
        pickList.getChildAt(1).performClick()
        picker.binding.addMusicView.performClick()
        val list = activity.binding.recyclerView
        // The music screen lists the two tracks once the picker has saved them, with no further
        // action from the test.
        waitUntil { picker.isFinishing && list.innerAdapter.data.size == 2 }
        assertTrue(picker.isFinishing)
        assertEquals(setOf("Warm Up", "Cool Down"), list.innerAdapter.data.map { (it as MusicItem).title }.toSet())
        assertEquals(View.GONE, activity.binding.musicListEmptyView.visibility)
        // The picker is not in the screens list, so it is closed here.
        pickerScreen.pause().stop().destroy()
    }

    // the last row comes into view half a second after it is asked to (app.ui2.ActionRunnable kind 3)
    @Test
    fun theLastRowIsScrolledToAfterTheDelay() {
        // 40 tracks, so the last row, index 39, starts off screen.
        runBlocking { MusicDataRepository.deleteAll((1..40).map { track("Track $it") }) }
        val activity = open()
        val list = activity.binding.recyclerView
        waitUntil { list.innerAdapter.data.size == 40 && list.childCount > 0 }
        val layout = list.layoutManager as LinearLayoutManager
        // Before any scroll request, row 39 is not the last one visible.
        assertNotEquals(39, layout.findLastVisibleItemPosition())

        // Asks for row 39 out of 40.
        activity.scrollToItem(39, 40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // 400 ms is short of the delay, so the list has not moved yet.
        assertNotEquals(39, layout.findLastVisibleItemPosition())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // After 5 more seconds, row 39 is the last one visible.
        assertEquals(39, layout.findLastVisibleItemPosition())
    }
}
