/*
 * Tests the device music picker against FakeMediaStore, which is registered under the MediaStore
 * authority and filled with two audio rows in setUp. One test grants READ_MEDIA_AUDIO before
 * opening, picks both rows, adds them and reads back what was saved. The other two open the picker
 * without the permission and expect the two rows to load after a later grant. In one, the grant
 * comes through the tips' link and a permission result. In the other, it comes while the screen is
 * paused and is picked up on resume.
 */
package app.media.music

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.media.music.activity.MusicLocalListActivity
import kotlinx.coroutines.flow.first
import mediascan.FakeMediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The local music picker lists the device's music tracks; picking two shows "Add (2)", which saves them. Without the permission it shows its tips. */
@RunWith(RobolectricTestRunner::class)
class MusicLocalListActivityTest {
    /**
     * The shared Robolectric application that setUp and each test use.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        appcontext.AppContextHolder.setContext(app)
        // Registered in each setUp, so every test starts with a provider holding only the two rows
        // inserted below.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // File names with extensions and a lowercase first name. The screen shows them as "Warm
        // Up" and "Cool Down", so "warm up.mp3" becomes "Warm Up".
        listOf("warm up.mp3" to 200_000L, "Cool Down.m4a" to 180_000L).forEach { (name, duration) ->
            app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Audio.Media.DATA, "/sdcard/Music/$name")
                put(MediaStore.Audio.Media.DISPLAY_NAME, name)
                put(MediaStore.Audio.Media.ARTIST, "Coach")
                put(MediaStore.Audio.Media.ALBUM, "Workout")
                put(MediaStore.Audio.Media.DURATION, duration)
                put(MediaStore.Audio.Media.ALBUM_ID, 1L)
                put(MediaStore.Audio.Media.TITLE, name)
                // Marks each row as music, the MediaStore flag for music files.
                put("is_music", 1)
            })
        }
    }

    /**
     * Up to 100 rounds of running the main looper and sleeping 50 ms, about 5 seconds. It returns
     * quietly on timeout, and the assert after it then fails.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun listsTheDevicesTracksAndCountsThePicked() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val activity = Robolectric.buildActivity(MusicLocalListActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // Loading is asynchronous, so the test waits until both rows are in the adapter.
        waitUntil { list.innerAdapter.data.size == 2 }

        // The rows keep the insertion order, with their titles changed as noted in setUp.
        assertEquals(listOf("Warm Up", "Cool Down"), list.innerAdapter.data.map { it.title })
        // Measuring and laying out at 1080 by 1920 creates the row views so they can be read and
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals("Warm Up", list.getChildAt(0).findViewById<TextView>(R.id.titleView)!!.text.toString())

        list.getChildAt(0).performClick()
        list.getChildAt(1).performClick()
        // Each tap adds its row, so two taps give two picks, and the count appears in the button's
        // label.
        assertEquals(2, activity.selectedItems.size)
        assertEquals(View.VISIBLE, activity.binding.addMusicView.visibility)
        assertEquals("Add (2)", activity.binding.addMusicView.text.toString())

        // Add saves the two picks to the music list (the last pick on top) and closes the picker.
        activity.binding.addMusicView.performClick()
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The first value the flow emits is the stored list.
        val saved = kotlinx.coroutines.runBlocking { dao.MusicDataRepository.observeAll().first() }
        assertEquals(listOf("Cool Down", "Warm Up"), saved.map { it.title })
        // The same updateAll call MusicActivityTest uses to start from an empty saved list.
        kotlinx.coroutines.runBlocking { dao.MusicDataRepository.updateAll(saved) }
    }

    @Test
    fun withoutThePermissionTheTipsShowAndTheLinkAsksForIt() {
        // No permission is granted before the picker opens in this test.
        val activity = Robolectric.buildActivity(MusicLocalListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.binding.emptyView.visibility)
        assertTrue(activity.binding.recyclerView.innerAdapter.data.isEmpty())
        // The tips text is expected to contain "Download".
        assertTrue(activity.binding.emptyView.binding.noMusicTipsView.text.contains("Download"))

        // The tips' link asks for the audio permission; once granted the tracks load.
        activity.binding.emptyView.onMusicSelectListEmptyClickListener!!.onMusicSelectListEmptyAddClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The last permission request the shadow saw, with its request code and permissions.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // The grant is made first and the result is then delivered by hand, because the shadow
        // does not answer the request itself.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // After a granted result, the two rows load and the list shows.
        waitUntil { activity.binding.recyclerView.innerAdapter.data.size == 2 }
        assertEquals(View.VISIBLE, activity.binding.recyclerView.visibility)
    }

    @Test
    fun thePermissionGrantedInTheSettingsLoadsTheTracksOnReturn() {
        val controller = Robolectric.buildActivity(MusicLocalListActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Without the permission, nothing loads at first.
        assertTrue(activity.binding.recyclerView.innerAdapter.data.isEmpty())

        // the user leaves for the system settings, grants the audio permission there and comes back
        controller.pause()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // On resume the picker finds the permission granted and loads the two rows without any new
        // request.
        controller.resume()
        waitUntil { activity.binding.recyclerView.innerAdapter.data.size == 2 }
        assertEquals(2, activity.binding.recyclerView.innerAdapter.data.size)
        assertEquals(View.VISIBLE, activity.binding.recyclerView.visibility)
    }
}
