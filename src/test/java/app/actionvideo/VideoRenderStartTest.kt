package app.actionvideo

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ImageView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The exercise video's info listener (set by VideoPreparedListener): the first rendered frame fades the loading cover
 * out a moment later (the MultiplexRunnable posted while the failure image is hidden); other info codes leave it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoRenderStartTest {
    @Test
    fun firstFrameFadesTheCoverAndOtherInfoLeavesIt() {
        val context = RuntimeEnvironment.getApplication()
        val video = DefaultActionVideoView(context)
        val cover = View(context)
        video.loadingView = cover
        video.frameView = ImageView(context).apply { visibility = View.GONE }
        val listener = VideoInfoListener(video, 0)

        assertFalse(listener.onInfo(null, 701, 0)) // buffering start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1f, cover.alpha, 0f)

        assertTrue(listener.onInfo(null, 3, 0)) // MEDIA_INFO_VIDEO_RENDERING_START
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, cover.alpha, 0f)
    }
}
