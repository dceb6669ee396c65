package app.tasks

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The grab-bag's HTTP cache rules and its wrapping of a registrar's components (the wrapped factory still builds). */
@RunWith(RobolectricTestRunner::class)
class IapManagerTest {

    @Test
    fun stripBodyDropsOnlyTheBodyAndHopByHopHeadersAreNotEndToEnd() {
        val response = Response.Builder().request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK").header("ETag", "x").body("data".toResponseBody()).build()
        val stripped = IapManager.stripBody(response)
        assertNull(stripped.body)
        assertEquals("x", stripped.header("ETag"))
        assertNull(IapManager.stripBody(null))
        assertFalse(IapManager.isEndToEndHeader("transfer-encoding"))
        assertFalse(IapManager.isEndToEndHeader("Connection"))
        assertTrue(IapManager.isEndToEndHeader("Content-Type"))
    }

    @Test
    fun wrappedComponentsStillCreateTheirInstance() {
        val value = StringBuilder("made")
        val named = Component.builder(StringBuilder::class.java).name("named").factory { value }.build()
        val unnamed = Component.of(42, Int::class.javaObjectType)
        val registrar = ComponentRegistrar { listOf(named, unnamed) }
        val wrapped = IapManager(0).wrapComponents(registrar)
        assertEquals(2, wrapped.size)
        assertSame(unnamed, wrapped[1])
        val component = wrapped[0] as Component<*>
        assertEquals("named", component.name)
        assertSame(value, component.factory.create(null))
    }
}
