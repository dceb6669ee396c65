/*
 * Checks which rows the music loader keeps from a test media store seeded with five audio rows,
 * and how it titles them. setUp registers the provider under the media store authority and inserts
 * each row through the app's content resolver. Each test then grants or withholds the audio-read
 * permission before calling the loader.
 */
package mediascan

import android.Manifest
import android.content.ContentValues
import android.provider.MediaStore
import app.media.music.activity.MusicRepositoryLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The music picker lists the device's music tracks: audio files of known types that last, titled from their names. */
@RunWith(RobolectricTestRunner::class)
class LocalMusicScanTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // Only the first and last rows are expected back: bell.ogg is flagged as not music,
        // empty.mp3 lasts zero milliseconds and notes.txt is a text file.
        track("/sdcard/Music/morning run.mp3", "morning run.mp3", 215_000, isMusic = 1)
        track("/sdcard/Ringtones/bell.ogg", "bell.ogg", 3_000, isMusic = 0)
        track("/sdcard/Music/empty.mp3", "empty.mp3", 0, isMusic = 1)
        track("/sdcard/Music/notes.txt", "notes.txt", 10_000, isMusic = 1)
        track("/sdcard/Music/Cool Down.FLAC", "Cool Down.FLAC", 300_000, isMusic = 1)
    }

    private fun track(path: String, name: String, duration: Long, isMusic: Int) {
        app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Media.DATA, path)
            put(MediaStore.Audio.Media.DISPLAY_NAME, name)
            put(MediaStore.Audio.Media.ARTIST, "Artist")
            put(MediaStore.Audio.Media.ALBUM, "Album")
            put(MediaStore.Audio.Media.DURATION, duration)
            put(MediaStore.Audio.Media.ALBUM_ID, 4L)
            // The stored title is the file name without its extension and still in lower case, so
            // the capitalised titles the test expects must come from the loader.
            put(MediaStore.Audio.Media.TITLE, name.substringBeforeLast('.'))
            // Written under its plain column name, which the test table declares as is_music.
            put("is_music", isMusic)
        })
    }

    @Test
    fun listsTheDevicesMusicTracks() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)

        val tracks = MusicRepositoryLoader.loadLocalMusic(app)

        assertEquals(listOf("Morning Run", "Cool Down"), tracks.map { it.title })
        // Extensions are expected with their case as in the file name, so FLAC stays upper case.
        assertEquals(listOf("mp3", "FLAC"), tracks.map { it.extension })
        assertEquals("/sdcard/Music/morning run.mp3", tracks[0].path)
        assertEquals(215_000L, tracks[0].duration)
    }

    @Test
    fun withoutTheAudioPermissionNothingIsListed() = runBlocking {
        // No permission is granted here, so the loader must return an empty list even though the
        // store holds matching rows.
        assertTrue(MusicRepositoryLoader.loadLocalMusic(app).isEmpty())
    }
}
