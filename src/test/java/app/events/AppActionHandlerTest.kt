package app.events

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.c_2
import editor.input.IndexedRunnable
import fragments.PanelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** AppActionHandler's channel replies and colour curves. */
@RunWith(RobolectricTestRunner::class)
class AppActionHandlerTest {
    private class Reply : IndexedRunnable() {
        var answer: Any? = null

        override fun complete(result: Any?) {
            answer = result
        }
    }

    /** Kind 0 answers a wrapped empty result for a free event type, an error for a registered one. */
    @Test
    fun aRegisteredTypeIsAnsweredWithAnError() {
        val free = Reply()
        AppActionHandler(0).onResult(listOf("free_type", "show"), free)
        assertEquals(listOf(null), free.answer)

        AnalyticsTracker.registeredTypes["taken_type"] = Any()
        try {
            val taken = Reply()
            AppActionHandler(0).onResult(listOf("taken_type", "show"), taken)
            assertEquals("ClassCastException", (taken.answer as List<*>)[0])
        } finally {
            AnalyticsTracker.registeredTypes.remove("taken_type")
        }
    }

    /** Kinds 9 and 10 are the sRGB encoding and decoding: inverse to each other, linear near zero, sign kept. */
    @Test
    fun srgbCurvesAreInverse() {
        val encode = AppActionHandler(9)
        val decode = AppActionHandler(10)
        assertEquals(0.7353569830524495, encode.applyGammaCurve(0.5), 1e-9)
        assertEquals(0.5, decode.applyGammaCurve(encode.applyGammaCurve(0.5)), 1e-9)
        assertEquals(0.002 * 12.92, encode.applyGammaCurve(0.002), 1e-9)
        assertEquals(-encode.applyGammaCurve(0.25), encode.applyGammaCurve(-0.25), 1e-12)
        assertEquals(0.3, AppActionHandler(1).applyGammaCurve(0.3), 0.0)
    }

    /** Kind 5 opens the named page on the host activity. */
    @Test
    fun theNamedPageIsShownOnTheHost() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActionFragment.host = host
        try {
            val reply = Reply()
            AppActionHandler(5).onResult(listOf(c_2.o("", "")), reply)
            assertEquals(listOf(null), reply.answer)
            host.supportFragmentManager.executePendingTransactions()
            assertTrue(host.supportFragmentManager.fragments.toString(), host.supportFragmentManager.fragments.any { it is PanelFragment })
        } finally {
            ActionFragment.host = null
        }
    }
}
