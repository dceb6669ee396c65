package app.fcm

import androidx.datastore.preferences.core.edit
import app.notify.NotificationConfig
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections

/** The notification rule module posts changed push lists to its server (here a small server on this machine). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushSyncTest {
    private lateinit var server: HttpServer
    private val posts = Collections.synchronizedList(ArrayList<Pair<String, String>>())

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/fcmbull/") { exchange ->
            posts.add(exchange.requestURI.path to exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val answer = "success".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.write(answer)
            exchange.close()
        }
        server.start()
        NotificationConfig.app = RuntimeEnvironment.getApplication()
        NotificationConfig.debug = false
        NotificationRule.token = "http://127.0.0.1:${server.address.port}"
        NotificationRule.postDataEncoder = { it }
        NotificationRule.fallbackEncoder = { it }
        NotificationRule.enabled = true
    }

    @After
    fun tearDown() {
        server.stop(0)
        NotificationRule.enabled = false
    }

    @Test
    fun changedPushListIsSentOnlyWithAToken() = onMainLooper {
        val list = """[{"sceneId":"3","notificationId":"7","pushtime":1000,"setTime":900}]"""
        PushState.dataStore.edit { it.clear(); it[PushState.currentDataKey] = list }
        assertTrue(PushState.hasPendingChanges())

        // No FCM token (no Play services here): nothing is posted.
        NotificationRule.sendIfEnabled()
        assertTrue(posts.isEmpty())

        // The token FCM handed over earlier is kept in the store: old messages are closed, the new list sent.
        AppLinkFetcher("tok-1").fetch()
        NotificationRule.sendIfEnabled()
        assertEquals(listOf("/fcmbull/closemsg", "/fcmbull/delaymsg"), posts.map { it.first })
        val data = URLDecoder.decode(posts[1].second.substringAfter("&data="), "UTF-8")
        assertTrue(posts[1].second.startsWith("pkg=" + RuntimeEnvironment.getApplication().packageName + "&modetype=1"))
        assertTrue(data.contains("\"token\":\"tok-1\"") && data.contains("\"notificationId\":\"7\""))
        assertEquals(list, PushState.dataStore.data.first()[PushState.lastSendDataKey])
        assertFalse(PushState.hasPendingChanges())

        // Switched off: nothing more goes out.
        NotificationRule.enabled = false
        PushState.dataStore.edit { it[PushState.currentDataKey] = "[]" }
        NotificationRule.sendIfEnabled()
        assertEquals(2, posts.size)
    }

    /** Runs [body] off the main thread while the main looper turns (Play services tasks answer on it). */
    private fun onMainLooper(body: suspend () -> Unit) {
        val job = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { body() }
        while (!job.isCompleted) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        runBlocking { job.await() }
    }
}
