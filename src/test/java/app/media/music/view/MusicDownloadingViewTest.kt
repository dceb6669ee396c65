/*
 * Checks two custom views on their own, built with the application context and a null attribute
 * set, with no dialog around them. One test feeds the progress view two values out of order and
 * reads its label; the other sets a listener on the failure view, clicks its two buttons and
 * records the order of the callbacks.
 */
package app.media.music.view

import android.widget.TextView
import app.music.dialog.DownloadMusicListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The music download dialog's two views: the progress label and the buttons' reports. */
@RunWith(RobolectricTestRunner::class)
class MusicDownloadingViewTest {
    @Test
    fun progressLabelNeverMovesBackwards() {
        val view = MusicDownloadingView(RuntimeEnvironment.getApplication(), null)

        // The lower value comes second on purpose, so the label would show 20 if each call simply
        // overwrote the last.
        view.showProgress(40)
        view.showProgress(20)

        // The first dot step, and 40 kept although 20 came later.
        assertEquals("Downloading.(40%)", view.findViewById<TextView>(R.id.downloadProgressTextView)!!.text.toString())
    }

    @Test
    fun failedViewReportsRetryAndCancel() {
        val view = MusicDownloadFailView(RuntimeEnvironment.getApplication(), null)
        val clicks = mutableListOf<String>()
        view.onDownloadMusicListener = object : DownloadMusicListener {
            override fun onCancelClicked() { clicks += "cancel" }
            override fun onTryAgainClicked() { clicks += "retry" }
        }

        // Retry is clicked first, so the recorded order also proves that each button maps to its
        // own callback rather than both to one.
        view.findViewById<TextView>(R.id.retryView)!!.performClick()
        view.findViewById<TextView>(R.id.failCancelView)!!.performClick()

        assertEquals(listOf("retry", "cancel"), clicks)
    }
}
