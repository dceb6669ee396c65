@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ExitTransition.KeepUntilTransitionsFinished (the held exit)

package app.dispatch2

import android.graphics.RectF
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy
import app.events.AppActionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.channels.Channel
import org.robolectric.RobolectricTestRunner

/** DispatchLambda's kinds that run on public parts: the content-switch dispose rule, rect inclusion, state saving. */
@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {

    /** Kind 13, as app.ui6.SlotContentLambda makes it from the exit transition: dispose once both sides are PostExit. */
    @Test
    fun exitedContentIsDisposedUnlessTheExitHoldsIt() {
        val dispose = DispatchLambda(fadeOut(), 13)
        assertEquals(true, dispose(EnterExitState.PostExit, EnterExitState.PostExit))
        assertEquals(false, dispose(EnterExitState.Visible, EnterExitState.PostExit))
        assertEquals(false, dispose(EnterExitState.PostExit, EnterExitState.Visible))

        val held = DispatchLambda(ExitTransition.KeepUntilTransitionsFinished, 13)
        assertEquals(false, held(EnterExitState.PostExit, EnterExitState.PostExit))
    }

    /** Kind 19: the overlap strategy (AppActionHandler kind 12) needs any overlap; otherwise the centre must lie inside, right/bottom exclusive. */
    @Test
    fun rectInclusionFollowsTheStrategy() {
        val segment = RectF(0f, 0f, 10f, 10f) // centre (5, 5)
        val overlapping = RectF(8f, 8f, 20f, 20f)
        val edge = RectF(0f, 0f, 5f, 10f) // centre x on its right edge
        val around = RectF(4f, 4f, 6f, 6f)

        val overlap = DispatchLambda(AppActionHandler(12), 19)
        assertEquals(true, overlap(segment, overlapping))

        val centre = DispatchLambda(AppActionHandler(0), 19)
        assertEquals(false, centre(segment, overlapping))
        assertEquals(false, centre(segment, edge))
        assertEquals(true, centre(segment, around))
    }

    /** Kind 16 (a snapshot flow's apply observer): states not read by the flow don't send; other objects do. */
    @Test
    fun appliedSetIsSentOnlyWhenTheFlowReadsAnElement() {
        val channel = Channel<Set<*>>(Channel.UNLIMITED)
        val observer = DispatchLambda(channel, 16)

        observer(setOf(mutableStateOf(1)), null)
        assertNull(channel.tryReceive().getOrNull())

        val applied = setOf("key")
        observer(applied, null)
        assertSame(applied, channel.tryReceive().getOrNull())
    }

    /** Kind 24 (the saver of a remembered state): the value is saved into a new state with the same policy. */
    @Test
    fun stateIsSavedWithItsPolicyAndOnlySnapshotStatesAreAccepted() {
        val doubling = Saver<Int, Int>(save = { it * 2 }, restore = { it / 2 })
        val scope = SaverScope { true }
        val saver = DispatchLambda(doubling, 24)

        val saved = saver(scope, mutableStateOf(3)) as SnapshotMutableState<*>
        assertEquals(6, saved.value)
        assertSame(structuralEqualityPolicy<Int>(), saved.policy)

        val nothing = DispatchLambda(Saver<Int, Int>(save = { null }, restore = { it }), 24)
        assertNull(nothing(scope, mutableStateOf(3)))

        val custom = object : MutableState<Int> {
            override var value = 1
            override fun component1() = value
            override fun component2(): (Int) -> Unit = { value = it }
        }
        assertThrows(IllegalArgumentException::class.java) { saver(scope, custom) }
    }
}
