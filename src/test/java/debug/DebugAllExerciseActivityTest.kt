/*
 * Opens the debug screen that lists every stored exercise, checks the rows and their order, then
 * taps one and checks the preview dialog it opens. Two exercises are stored before each test.
 * Lottie's background executor is swapped for one that runs nothing and is restored afterwards.
 * The list is measured and laid out by hand so its row views exist before a row is tapped.
 */
package debug

import app.cache.openTestLibrary
import app.cache.storeTestExercise
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.db.ActionDownload
import androidx.recyclerview.widget.RecyclerView
import app.cache.WorkoutLoader
import app.debug2.ActionPreviewDialog
import app.download.ActionDownloadStore
import app.storage2.AppUtil
import appcontext.AppContextHolder
import com.airbnb.lottie.LottieTask
import exercise.data.LanguageUtils
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugAllExerciseActivity

/** The debug list of every exercise: each exercise of the app's data is a row, a tap previews it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugAllExerciseActivityTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept so restore() can put the shared static executor back.
     */
    private val executor = LottieTask.EXECUTOR


    @Before
    fun library() {
        openTestLibrary(app)
        storeTestExercise(app, 9, "Lunge")
        storeTestExercise(app, 7, "Squat")
        // An executor that drops every task, so no Lottie load runs during this test.
        LottieTask.EXECUTOR = Executor { }
        com.airbnb.lottie.LottieCompositionFactory.clearCache(app) // an earlier test's failed task may linger
    }

    @After
    fun restore() {
        LottieTask.EXECUTOR = executor
    }

    @Test
    fun listsEveryExerciseAndPreviewsTheTappedOne() {
        val screen = Robolectric.buildActivity(DebugAllExerciseActivity::class.java,
            Intent(app, DebugAllExerciseActivity::class.java)).setup().visible().get()
        ShadowLooper.idleMainLooper()
        // Stored as 9 then 7 but listed as 7, 9: the screen orders by id.
        assertEquals(listOf(7, 9), screen.actions!!.map { it.actionId })
        val list = screen.findViewById<RecyclerView>(R.id.rvList)!!
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind its rows;
        // without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)

        // Position 1 is exercise 9, Lunge, given the order checked above.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as ActionPreviewDialog
        assertTrue(dialog.isShowing)
        // The name view shows the id directly followed by the name, hence the 9Lunge ending.
        assertTrue(dialog.findViewById<TextView>(R.id.tvName)!!.text.endsWith("9Lunge"))
    }
}
