/*
 * Runs WorkoutSettingsActivityV2 under Robolectric and works its Compose content through the
 * semantics tree: labels come from nodeLabel, a switch is the first toggleable node after its row
 * label, and taps invoke the node's OnClick action directly before draining the main looper. Every
 * open passes the tag extra 4, which the state later reports as isModeFour. One test changes
 * switches and the count-down, finishes, and opens a second activity to see the stored values; the
 * others check that mute-all turns the other switches off and that the music row starts
 * MusicActivity.
 */
package app.player

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel

@RunWith(RobolectricTestRunner::class)
class WorkoutSettingsScreenTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(app)
        tts.AdsInitializer.context = app
    }

    private fun open(): WorkoutSettingsActivityV2 {
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkoutSettingsActivityV2::class.java)
            .putExtra(WorkoutSettingsActivityV2.tag, 4)
        val activity = Robolectric.buildActivity(WorkoutSettingsActivityV2::class.java, intent).setup().get()
        // setup leaves posted Compose and view-model work queued; idling lets the first state
        // reach the semantics tree before any node is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The switch that follows the row label [label] on the screen: on or off. */
    private fun switchAfter(activity: WorkoutSettingsActivityV2, label: String): androidx.compose.ui.semantics.SemanticsNode {
        val nodes = composeNodes(activity)
        // If the label is missing, indexOfFirst gives -1 and drop(0) searches from the top, so the
        // first switch on the screen is taken.
        val at = nodes.indexOfFirst { nodeLabel(it) == label }
        // Only the first toggleable node past the label counts, so each row's switch must come
        // after its own label and before the next row's switch.
        return nodes.drop(at + 1).first { it.config.contains(SemanticsProperties.ToggleableState) }
    }

    private fun isOn(activity: WorkoutSettingsActivityV2, label: String) =
        switchAfter(activity, label).config[SemanticsProperties.ToggleableState] == ToggleableState.On

    private fun tap(activity: WorkoutSettingsActivityV2, node: androidx.compose.ui.semantics.SemanticsNode) {
        // Invoking the action skips hit testing; the idle then lets recomposition show the new
        // state before the next isOn reads it.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun switchesAndCountDownChangedOnTheScreenShowAgainWhenReopened() {
        val first = open()
        val content = first.findViewById<ViewGroup>(android.R.id.content)!!
        // The content view's first child must be a ComposeView, matched by the end of its class
        // name.
        assertTrue(content.getChildAt(0).javaClass.name.endsWith("ComposeView"))
        val labels = composeNodes(first).map { nodeLabel(it) }
        listOf("Mute all", "Music", "Voice guide", "Coach tips", "Countdown", "Rest between exercises").forEach {
            assertTrue("$it shown in $labels", labels.contains(it))
        }
        assertTrue(isOn(first, "Coach tips"))
        assertTrue(isOn(first, "Voice guide"))
        tap(first, switchAfter(first, "Coach tips"))
        tap(first, switchAfter(first, "Voice guide"))
        // The count-down before the tap; one tap on "+" adds 5, so for example 30 would become 35.
        val countDown = first.viewModel.uiStateFlow.value.level
        clickNode(first, "+")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(countDown + 5, first.viewModel.uiStateFlow.value.level)
        // finish ends the first screen; the second open builds a new activity and view model, so
        // what it shows comes from storage.
        first.finish()

        val again = open()
        assertFalse(isOn(again, "Coach tips"))
        assertFalse(isOn(again, "Voice guide"))
        assertTrue(isOn(again, "Music"))
        assertFalse(isOn(again, "Mute all"))
        // The raised count-down must appear as a label of its own, such as "35" for a start of 30.
        assertTrue(composeNodes(again).any { nodeLabel(it) == "${countDown + 5}" })
        assertTrue(again.viewModel.uiStateFlow.value.isModeFour)
    }

    @Test
    fun muteAllTurnsTheOtherSwitchesOffOnTheScreen() {
        val activity = open()
        // One tap must leave Mute all on, so it starts off on a fresh screen.
        tap(activity, switchAfter(activity, "Mute all"))
        assertTrue(isOn(activity, "Mute all"))
        assertFalse(isOn(activity, "Coach tips"))
        assertFalse(isOn(activity, "Voice guide"))
        assertFalse(isOn(activity, "Music"))
    }

    /** The music row (sound options -> music screen) is where the app opens the music list and its picker. */
    @Test
    fun theMusicRowOpensTheMusicScreen() {
        val activity = open()
        val nodes = composeNodes(activity)
        val at = nodes.indexOfFirst { nodeLabel(it) == "Music" }
        // The row is the first clickable node after the "Music" label that is not itself a switch,
        // so the Music switch is passed over.
        val row = nodes.drop(at + 1).first {
            it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.ToggleableState)
        }
        tap(activity, row)
        // nextStartedActivity holds the intent the tap started; only its target class name is
        // checked.
        assertEquals(
            app.media.music.activity.MusicActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className,
        )
    }
}
