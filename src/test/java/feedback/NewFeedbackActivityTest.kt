package feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.feedback.state.BooleanValue
import app.feedback.state.FeedbackState
import app.feedback.state.FeedbackViewModel
import app.feedback.state.ImageAddedEvent
import app.feedback.state.ImageRemovedEvent
import app.feedback.state.IntBooleanPair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The feedback screen (FeedbackViewModel, FeedbackCallback, FeedbackSubmitFunction0, FeedbackSendCoroutine) takes
 * reasons, text and a picture, and sends them to the mail app (text + zipped folder).
 */
@RunWith(RobolectricTestRunner::class)
class NewFeedbackActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun takesInputAndSendsIt() {
        appcontext.AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(NewFeedbackActivity::class.java).setup()
        val activity = controller.get()
        idle()
        clickNode(activity, "Something doesn't work")
        composeNodes(activity).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The timer skips"))
        idle()
        assertEquals(listOf(0), (activity.getFeedbackViewModel().uiStateFlow.value as FeedbackState).checkedTagList)

        // a picture from the gallery: the picker's result is copied into the feedback folder
        clickNode(activity, "Add a picture")
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picked = File(activity.cacheDir, "shot.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        assertEquals(1, (activity.getFeedbackViewModel().uiStateFlow.value as FeedbackState).selectedPictures.size)

        clickNode(activity, "Send")
        // (the picker's own start may still be queued ahead of the mail app's)
        var sent: Intent? = null
        var tries = 1000 // (counted: the run's clock is Robolectric's, which other threads may move on)
        while (sent == null && tries-- > 0) {
            Thread.sleep(20); idle(); sent = shadowOf(activity).nextStartedActivity?.takeIf { it.action != Intent.ACTION_GET_CONTENT }
        }
        assertEquals(Intent.ACTION_SEND, sent!!.action)
        // the text, then the picked reasons by number
        assertEquals("The timer skips01", sent.getStringExtra(Intent.EXTRA_TEXT))
        val zip = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // (read unclosed: closing a provider stream trips Robolectric's file-descriptor interceptor on this JDK)
        val names = ZipInputStream(activity.contentResolver.openInputStream(zip)).let { z ->
            generateSequence { z.nextEntry?.name }.toList()
        }
        assertTrue(names.toString(), names.single().startsWith("feedback_"))
        // the mail app covers the screen: it closes
        controller.pause().stop()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun reasonsAndPicturesComeOffAgain() {
        appcontext.AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        val handle = androidx.lifecycle.SavedStateHandle()
        val model = FeedbackViewModel(org.robolectric.RuntimeEnvironment.getApplication(), handle)
        fun state() = model.uiStateFlow.value as FeedbackState
        model.onEvent(IntBooleanPair(1, true))
        model.onEvent(IntBooleanPair(4, true))
        model.onEvent(IntBooleanPair(1, false))
        // the reason itself comes off (not the one at that position)
        assertEquals(listOf(4), state().checkedTagList)
        val picture = File("shot.jpg")
        model.onEvent(ImageAddedEvent(picture))
        model.onEvent(ImageRemovedEvent(picture))
        assertEquals(emptyList<Any>(), state().selectedPictures)
        model.onEvent(BooleanValue(true))
        assertTrue(state().anonymous)
        // kept for re-creation
        assertEquals(state(), handle.get<FeedbackState>("ui_state"))
    }
}
