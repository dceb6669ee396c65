/*
 * Checks three AppUtils helpers under Robolectric: which video view class createView picks for a
 * workout level, how emitSegments splits a fixed subtitle into timed cue runs for each kind of
 * output option, and how mergeUserData stores hashed user data. The fake subtitle and the emitted
 * helper turn every emitted segment into a short string, so a whole run compares as one list.
 */
package app.helpers

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import app.actionvideo.DefaultActionVideoView
import com.facebook.FacebookSdk
import com.facebook.appevents.v_2
import com.facebook.internal.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionVideoView as VariantVideoView

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    /** Cues "a" from 0 to 10 us, none from 10 to 20, "b" from 20 to 30. */
    private val subtitle = object : Subtitle {
        private val times = longArrayOf(0, 10, 20, 30)
        private val cues = listOf(listOf(cue("a")), emptyList(), listOf(cue("b")), emptyList<Cue>())

        // Returns -1 once timeUs is at or past 30, the last event time; for example 12 gives index
        // 2 (time 20).
        override fun getNextEventTimeIndex(timeUs: Long): Int = times.indexOfFirst { it > timeUs }
        override fun getEventTimeCount(): Int = times.size
        override fun getEventTime(index: Int): Long = times[index]
        // Uses the last event at or before timeUs, so 15 falls in the empty span from 10 and gives
        // no cues; a time before 0 is coerced to index 0.
        override fun getCues(timeUs: Long): List<Cue> = cues[times.indexOfLast { it <= timeUs }.coerceAtLeast(0)]
    }

    private fun cue(text: String) = Cue.Builder().setText(text).build()

    private fun emitted(options: SubtitleParser.OutputOptions): List<String> {
        val out = ArrayList<String>()
        // Each segment becomes "texts@start+duration"; cue a from 0 for 10 us gives "a@0+10".
        AppUtils.emitSegments(subtitle, options) { c: CuesWithTiming ->
            out.add("${c.cues.joinToString { it.text.toString() }}@${c.startTimeUs}+${c.durationUs}")
        }
        return out
    }

    @Test
    fun workoutLevelsThreeSevenAndEightPlayInTheirVariantVideoView() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(AppUtils.createView(context, 3) is VariantVideoView)
        assertTrue(AppUtils.createView(context, 7) is VariantVideoView)
        assertTrue(AppUtils.createView(context, 8) is VariantVideoView)
        assertTrue(AppUtils.createView(context, 1) is DefaultActionVideoView)
    }

    @Test
    fun cuesFromAStartTimeCutTheRunningCueAndSkipEmptySpans() {
        // The empty spans from 10 and from 30 produce no segment.
        assertEquals(listOf("a@0+10", "b@20+10"), emitted(SubtitleParser.OutputOptions.allCues()))
        // from 5 us on: "a" is cut to its last 5 us, the earlier part is left out
        assertEquals(listOf("a@5+5", "b@20+10"), emitted(SubtitleParser.OutputOptions.onlyCuesAfter(5)))
    }

    @Test
    fun allCuesFromAStartTimeAddTheEarlierPartAfterwards() {
        assertEquals(
            listOf("a@5+5", "b@20+10", "a@0+5"),
            emitted(SubtitleParser.OutputOptions.cuesAfterThenRemainingCuesBefore(5))
        )
    }

    @Test
    fun userDataMergeGoesOnPastAValueThatIsSavedAlready() {
        v_2.c.set(true)
        v_2.e.clear()
        v_2.e["em"] = Utility.sha256hash("jane@example.com")
        // The lowercased first name is expected to be stored as its hash even though the email key
        // already holds the same hash; the executor is kept so it can be put back after the call.
        val executor = FacebookSdk.getExecutor()
        FacebookSdk.setExecutor {} // saving the values needs the SDK, which is not set up here
        AppUtils.mergeUserData(linkedMapOf("em" to "jane@example.com", "fn" to "Jane"))
        FacebookSdk.setExecutor(executor)
        assertEquals(Utility.sha256hash("jane"), v_2.e["fn"])
    }
}
