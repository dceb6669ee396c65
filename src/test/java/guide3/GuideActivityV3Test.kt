/*
 * Drives the Compose onboarding guide under Robolectric by reading and acting on its semantics
 * tree, without a Compose test rule. Each test opens the activity from an intent through open()
 * and finds texts, clickable ancestors and text fields by flattening every semantics node under
 * the window's Compose root. After each action the test advances the paused main looper, so that
 * recompositions and started activities land. Answers are given either by clicks or by answer
 * events sent to the screen's own view model. The tests then check what Settings2 and WeightUtils
 * hold after each Next, and close() tears the screen down after every test.
 */
package guide3

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.guide.OnboardingViewModel
import app.guidev3.GuidePageEvent
import app.guidev3.GuidePages
import app.settings2.Settings2
import app.weight2.WeightUtils
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.junit.Before
import org.junit.After
import org.robolectric.android.controller.ActivityController
import androidx.media3.exoplayer.ExoPlayer
import app.animation.PlayWelcomeMusic
import kotlinx.coroutines.runBlocking
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide3.GuideActivityV3

/** The Compose guide from its intent: the pages show in order, their answers are kept, the last page opens plan generation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GuideActivityV3Test {

    // The pages' animations loop for ever: frames come only as the test's clock moves.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Runs the main looper's queued and delayed work up to half a second ahead on the looper's
     * clock. With frames paused, this is the only way the page animations and recompositions
     * advance, so every action helper calls it afterwards.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Set by open() and read by close(). It stays null in a test that never opens the screen,
     * which is why close() uses safe calls.
     */
    private var controller: ActivityController<GuideActivityV3>? = null

    /**
     * Builds the activity from an explicit intent and runs it through create, start, resume and
     * visible with setup(). It then idles so that the first composition and the welcome page's
     * work have run before the caller reads the tree.
     */
    private fun open(): GuideActivityV3 {
        val intent = Intent(RuntimeEnvironment.getApplication(), GuideActivityV3::class.java)
        controller = Robolectric.buildActivity(GuideActivityV3::class.java, intent).setup()
        idle()
        return controller!!.get()
    }

    // The screen (its welcome player, its compositions) ends with each test.
    @After
    fun close() {
        // Takes the lifecycle down in order. The whole chain is skipped when no screen was opened,
        // as in the welcome-music test.
        controller?.pause()?.stop()?.destroy()
        idle()
    }

    /**
     * Finds the Compose host by a depth-first search of the decor view for the first view that
     * implements ViewRootForTest, then lists its semantics nodes in pre-order. The unmerged tree
     * keeps a button's label as its own node, which click() needs in order to climb from a label
     * to its clickable parent. The !! throws if the window holds no Compose root.
     */
    private fun nodes(activity: GuideActivityV3): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    /**
     * Gives one string per node that carries Text, with the node's parts joined by the default ",
     * " separator. A node with several parts therefore matches in shows() only as that joined
     * string.
     */
    private fun texts(activity: GuideActivityV3) =
        nodes(activity).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    /** Whether [text] shows, given the screen's background work up to ten seconds of real time (the welcome music's
     *  player loads its classes on its own thread the first time). */
    private fun shows(activity: GuideActivityV3, text: String): Boolean {
        // The deadline uses wall-clock time, not the looper's clock, because the awaited work runs
        // on another thread. Each pass sleeps 20 ms and then idles the looper, so a text that
        // never appears costs about ten real seconds before false is returned.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            if (texts(activity).contains(text)) return true
            Thread.sleep(20)
            idle()
        }
        return false
    }

    /**
     * A node counts as clickable only when it exposes the OnClick semantics action.
     */
    private fun clickable(n: SemanticsNode) = n.config.contains(SemanticsActions.OnClick)

    /** Clicks the clickable node at or above a node that reads [text] (labels of the same text are passed over). */
    private fun click(activity: GuideActivityV3, text: String) {
        // Takes the first node in tree order whose text parts include [text] exactly and that has
        // a clickable node at or above it, then invokes that node's click action directly.
        // Placement and hit-testing are not checked. If no such node exists, firstNotNullOf throws
        // NoSuchElementException.
        val target = nodes(activity)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull(::clickable) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * With the activity as the owner, the provider returns the instance held in the activity's
     * store, which is the one the screen uses. Events sent through it therefore reach the screen's
     * state.
     */
    private fun viewModel(activity: GuideActivityV3) =
        ViewModelProvider(activity)[OnboardingViewModel::class.java]

    /** Walks from the welcome page with Next, page by page, up to the page that shows [title]. */
    private fun walkTo(activity: GuideActivityV3, title: String) {
        // The list gives the expected page order, and each Next must land on the following title.
        // The walk returns once [title] is reached; a title not in the list walks through all six
        // pages and returns without failing.
        assertTrue(shows(activity, "Next"))
        for (page in listOf("Choose your interests", "Activity level", "When were you born?", "Sugary drinks",
                "What is your height?", "What is your target weight?")) {
            click(activity, "Next")
            assertTrue(shows(activity, page))
            if (page == title) return
        }
    }

    @Test
    fun answeredPageIsKeptAndTheLastOpensPlanGeneration() {
        // Pounds are set before the screen opens. The 65 typed on the target page is then checked
        // against getTargetWeight() as the same number.
        WeightUtils.setWeightUnit(WeightUtils.WEIGHT_UNIT_LB)
        val activity = open()
        // the welcome page (its music, its Next button) comes first
        assertTrue(shows(activity, "Next") && !texts(activity).contains("Choose your interests"))
        click(activity, "Next")
        assertTrue(shows(activity, "Choose your interests"))

        click(activity, "Next")
        assertTrue(shows(activity, "Activity level"))
        // Option index 2 is answered through the view model instead of a tap. The page then shows
        // the "Moderately active" option, and the following Next stores index 2 as
        // Settings2.activityLevel.
        viewModel(activity).onEvent(GuidePageEvent.Answer(GuidePages.ACTIVITY_LEVEL, 2))
        idle()
        assertTrue(shows(activity, "Moderately active"))

        click(activity, "Next")
        assertEquals(2, Settings2.activityLevel)
        // the age page: the wheel's year is kept
        assertTrue(shows(activity, "When were you born?"))
        // Takes the year at index 40 of the wheel's own list, so the answer is a year the wheel
        // holds; that year is what Next stores.
        val year = viewModel(activity).uiStateFlow.value.birthYear.dataList[40].toInt()
        viewModel(activity).onEvent(GuidePageEvent.Answer(GuidePages.AGE, year))
        idle()
        click(activity, "Next")
        assertEquals(year, Settings2.birthYear.get())
        // the bad habits, the height and the target weight (typed in the page's field), each kept on its Next
        assertTrue(shows(activity, "Sugary drinks"))
        // Picking this single habit and pressing Next stores "1" as Settings2.direction. The
        // two-habit test shows that picks combine, as "13".
        click(activity, "Sugary drinks")
        click(activity, "Next")
        assertEquals("1", Settings2.direction)
        assertTrue(shows(activity, "What is your height?"))
        viewModel(activity).onEvent(GuidePageEvent.Answer(GuidePages.HEIGHT, 170))
        idle()
        click(activity, "Next")
        assertEquals(170f, WeightUtils.getHeight())
        assertTrue(shows(activity, "What is your target weight?"))
        // The target page's editable field is the first node with SetText. Text is set through
        // that action directly, with no typing.
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("65"))
        idle()
        click(activity, "Next")
        assertEquals(65f, WeightUtils.getTargetWeight(), 0.1f)
        // the last page: the weight goal's summary, then plan generation
        assertTrue(shows(activity, "Target weight"))
        // The pending queue is still empty here. Because nextStartedActivity consumes what it
        // returns, the read after the last Next sees only the intent that Next fires.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        click(activity, "Next")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(
            "weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideGeneratingActivity",
            next?.component?.className
        )
        // Besides starting plan generation, the guide finishes itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun twoBadHabitsPickedTogetherAreBothKept() {
        val activity = open()
        walkTo(activity, "Sugary drinks")
        click(activity, "Sugary drinks")
        // Both habits are toggled on a single visit to the page, and the stored string "13" keeps
        // both picks.
        click(activity, "Snacks")
        click(activity, "Next")
        assertEquals("13", Settings2.direction)
    }

    @Test
    fun targetInKgOpensAtTheKeptGoalShowsInKgAndIsStoredInPounds() {
        WeightUtils.setWeightUnit(WeightUtils.WEIGHT_UNIT_KG)
        WeightUtils.setHeight(168f)
        WeightUtils.setTargetWeight(129f) // pounds: 58.5 kg
        val activity = open()
        walkTo(activity, "What is your target weight?")
        val field = nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
        // The field opens at the kept 129 lb goal, converted to kilograms and shown with one
        // decimal.
        assertEquals("58.5", field.config[SemanticsProperties.EditableText].text)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("60"))
        idle()
        click(activity, "Next")
        // The 60 kg typed is stored in pounds, as 60 × LB_PER_KG. The summary page then shows it
        // back in kilograms as "60 kg".
        assertEquals(60 * WeightUtils.LB_PER_KG.toFloat(), WeightUtils.getTargetWeight(), 0.01f)
        assertTrue(shows(activity, "60 kg"))
    }

    @Test
    fun unitToggleOnTheTargetPageShowsTheKeptTargetInTheNewUnit() {
        WeightUtils.setWeightUnit(WeightUtils.WEIGHT_UNIT_LB)
        WeightUtils.setHeight(168f)
        // Traced: 130.1 lb reads "59.0" after switching to kg. After typing 61 kg and switching
        // back, the field reads "134.5", while the view model's target stays at 61 × LB_PER_KG
        // pounds.
        WeightUtils.setTargetWeight(130.1f)
        val activity = open()
        walkTo(activity, "What is your target weight?")
        fun field() = nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
        // the toggle's label: its clickable halves lie beside the labels, the one under the label takes the tap
        fun tap(label: String) {
            // Takes the centre of the first placed node that reads [label]. Among the placed
            // clickables whose bounds contain that point, it picks the narrowest, so the toggle
            // half under the label wins over any wider clickable around it.
            val at = nodes(activity).first { n -> n.layoutInfo.isPlaced &&
                    n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }.boundsInRoot.center
            nodes(activity).filter { clickable(it) && it.layoutInfo.isPlaced && it.boundsInRoot.contains(at) }
                .minBy { it.boundsInRoot.width }.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }
        tap("kg")
        assertEquals("59.0", field().config[SemanticsProperties.EditableText].text)
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("61"))
        idle()
        tap("lbs")
        assertEquals("134.5", field().config[SemanticsProperties.EditableText].text)
        assertEquals(61 * WeightUtils.LB_PER_KG.toFloat(), viewModel(activity).uiStateFlow.value.targetWeight.targetWeight, 0.01f)
    }

    /**
     * Ranks clickables with non-empty bounds by top × 10,000 + left. A node higher up always wins
     * unless a left offset exceeds 10,000 px, so the top-left one is chosen.
     */
    private fun clickBack(activity: GuideActivityV3) {
        // the back button: the clickable nearest the top-left corner (of those laid out)
        val back = nodes(activity).filter { clickable(it) && !it.boundsInRoot.isEmpty }
            .minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun backGoesToThePageBeforeAndOnTheFirstClosesTheGuide() {
        val activity = open()
        assertTrue(shows(activity, "Next"))
        click(activity, "Next")
        assertTrue(shows(activity, "Choose your interests"))
        click(activity, "Next")
        assertTrue(shows(activity, "Activity level"))
        // Level 3 is answered, but back is pressed before any Next, so the answer is never
        // confirmed.
        viewModel(activity).onEvent(GuidePageEvent.Answer(GuidePages.ACTIVITY_LEVEL, 3))
        idle()
        clickBack(activity)
        assertTrue(shows(activity, "Choose your interests"))
        assertTrue(!activity.isFinishing)
        // From the interests page, one back returns to the welcome page and the next closes the
        // guide.
        clickBack(activity)
        clickBack(activity)
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // The unconfirmed answer of 3 was not stored, so the level still reads 0.
        assertEquals(0, Settings2.activityLevel)
    }

    @Test
    fun welcomeMusicQueuesTheWelcomeTuneAndPlays() {
        // Runs the music step on a real player of its own, with no screen. The queued item's URI
        // ends in the raw resource's id as a decimal string, and playWhenReady shows that playback
        // was requested.
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        runBlocking { PlayWelcomeMusic(player).run() }
        assertEquals(R.raw.welcome_music.toString(), player.currentMediaItem?.localConfiguration?.uri?.lastPathSegment)
        assertTrue(player.playWhenReady)
        player.release()
    }

    /**
     * Native graphics make decor.draw render real pixels that the test can read back from the
     * bitmap.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun nextButtonOnTheAgePageShowsItsLabel() {
        val activity = open()
        walkTo(activity, "When were you born?")
        val decor = activity.window.decorView
        val screen = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(screen))
        // the pill of the shown page's Next button (d_2.g; the pager's other pages are not placed)
        val pill = nodes(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Next" } == true }
            .mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull(::clickable) }.single { it.layoutInfo.isPlaced }.boundsInWindow
        // along its middle, past the round ends: the fill stands out from the page above, and the label is drawn in another colour
        val row = (pill.left.toInt() + pill.height.toInt() until pill.right.toInt() - pill.height.toInt()).map { screen.getPixel(it, pill.center.y.toInt()) }
        // The first sampled pixel must differ from the one 4 px above the pill's top at its
        // centre. Some pixel in the row must also differ from that first one, which the label's
        // glyphs provide.
        assertTrue(row.first() != screen.getPixel(pill.center.x.toInt(), pill.top.toInt() - 4))
        assertTrue(row.any { it != row.first() })
    }
}
