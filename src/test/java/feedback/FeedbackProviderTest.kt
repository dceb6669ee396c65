package feedback

import androidx.core.content.FileProvider
import com.google.fb.FeedbackProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Feedback file provider: a feedback file on device-protected storage is shared by a content uri and read back. */
@RunWith(RobolectricTestRunner::class)
class FeedbackProviderTest {
    // FileProvider keeps each authority's roots (this test's data folders) in a static cache: drop them for later tests
    @After
    fun forgetRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @Test
    fun sharesAFeedbackFile() {
        val authority = "weightloss.weightlossforwomen.workoutforwomen.womenworkout.feedback.provider"
        val app = RuntimeEnvironment.getApplication()
        // the provider as the manifest declares it (authority, uri grants, paths)
        val info = app.packageManager.getProviderInfo(
            android.content.ComponentName(app, FeedbackProvider::class.java), android.content.pm.PackageManager.GET_META_DATA
        )
        Robolectric.buildContentProvider(FeedbackProvider::class.java).create(info)
        val storage = app.createDeviceProtectedStorageContext()
        val file = File(storage.cacheDir, "feedback.txt").apply { writeText("The timer skips") }
        val uri = FileProvider.getUriForFile(storage, authority, file)
        assertEquals(authority, uri.authority)
        val text = app.contentResolver.openInputStream(uri)!!.bufferedReader().readText()
        assertEquals("The timer skips", text)
    }
}
