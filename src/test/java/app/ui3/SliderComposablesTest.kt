package app.ui3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SliderComposablesTest {
    private val colors = ThemeColors(
        0xFF0000FFL shl 32, 0xFF00FF00L shl 32, 1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L,
    )

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    @Test
    fun settingTheProgressReportsTheValueClampedToTheRangeAndTheSliderShowsIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val reported = mutableListOf<Float>()
        activity.setContent {
            val value = remember { mutableStateOf(0.2f) }
            SliderComposables.Slider(
                value.value, { reported += it; value.value = it }, Modifier, true, 0f..1f,
                remember { MutableInteractionSource() }, colors, currentComposer, 0,
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        val slider = nodes(activity).first { it.config.contains(SemanticsActions.SetProgress) }
        assertEquals(0.2f, slider.config[SemanticsProperties.ProgressBarRangeInfo].current)
        assertTrue(slider.config[SemanticsActions.SetProgress].action!!.invoke(0.75f))
        assertTrue(slider.config[SemanticsActions.SetProgress].action!!.invoke(2.5f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0.75f, 1f), reported)
        val after = nodes(activity).first { it.config.contains(SemanticsActions.SetProgress) }
        assertEquals(1f, after.config[SemanticsProperties.ProgressBarRangeInfo].current)
        assertFalse(after.config[SemanticsActions.SetProgress].action!!.invoke(1f))
        assertEquals(2, reported.size)
    }
}
