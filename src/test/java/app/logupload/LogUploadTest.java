/*
 * Starts a small HttpServer on a free loopback port at the log-upload path and points
 * UploadConfig's endpoint at it. The server stores each request body and answers with whatever
 * code the status field holds. Three paths are checked: an error report posted as a form whose
 * data field is Base64 JSON, a batch rejected with 500 that stays on disk until the next batch
 * succeeds, and no post at all when neither endpoint nor host is set. The error log on disk is
 * cleared before each test, and the endpoint is cleared after it.
 */
package app.logupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.util.Base64;

import app.workout4.PurchaseVerifier;
import app.workout7.AppUtilities;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication;

/** Error logs are posted to the log server (here a small server on this machine, the endpoint setting); failed posts are kept on disk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LogUploadTest {
    private HttpServer server;
    /**
     * Synchronized because the server's handler thread adds bodies while the test thread reads
     * them.
     */
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());
    /**
     * Read by the handler on each request, so a test sets it before sending to choose the reply
     * code.
     */
    private int status = 200;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the endpoint is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/logupload.php", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // The reply body is the same whatever the status code, so only the code tells success
            // from failure.
            byte[] answer = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        UploadConfig.INSTANCE.setEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/api/logupload.php");
        // Clears the error log so entries left by earlier tests do not change the on-disk counts.
        AppUtilities.deleteErrorLog(app);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // UploadConfig is a shared singleton, so the endpoint set in setUp must not reach other
        // tests.
        UploadConfig.INSTANCE.setEndpoint("");
    }

    /**
     * Only the log text differs between entries.
     */
    private static UploadDataParams entry(String log) {
        return new UploadDataParams("Pixel", "android 14", "en", "US", "main", "u1", log, 0, "", 1L);
    }

    private void sendBatch(UploadDataParams params) throws Exception {
        // The uploader's last upload time is moved 10 seconds into the past before each batch, as
        // the first test also does before reporting.
        LogUploader.INSTANCE.setLastUploadTime(SystemClock.elapsedRealtime() - 10_000);
        // sendBatch is a suspend function, so runBlocking makes its effects on the server and on
        // disk complete before the asserts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> LogBatchSender.INSTANCE.sendBatch(params, cont));
    }

    @Test
    public void anErrorReportIsPostedAsFormWithEncodedLogs() throws Exception {
        // BaseApplication set up the uploader: an error report goes out with this app's package and version
        LogUploader.INSTANCE.setLastUploadTime(SystemClock.elapsedRealtime() - 10_000);
        // The upload from this report is not awaited here, so the loop below polls for it.
        PurchaseVerifier.reportError(new IllegalStateException("boom"), "purchase check failed");
        // Polls up to 250 times at 20 ms, about 5 seconds, until the server has a body and nothing
        // is pending.
        for (int waited = 0; (bodies.isEmpty() || !LogUploader.INSTANCE.getPendingParams().isEmpty()) && waited < 250; waited++) Thread.sleep(20);

        assertEquals(1, bodies.size());
        String body = bodies.get(0);
        // The form fields come in this order: pkg, version, modetype, and data last, so data runs
        // to the end of the body.
        assertTrue(body, body.startsWith("pkg=" + app.getPackageName() + "&version=1.0&modetype=1&data="));
        // The data field is URL-encoded Base64 JSON, so it is URL-decoded first and Base64-decoded
        // next.
        String data = URLDecoder.decode(body.substring(body.indexOf("data=") + 5), "UTF-8");
        String json = new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"log\":\"java.lang.IllegalStateException: boom\""));
        // After a successful post, no error log stays on disk and no params stay pending.
        assertEquals(0, AppUtilities.collectErrorLogs(app, new ArrayList<>()).size());
        assertEquals(0, LogUploader.INSTANCE.getPendingParams().size());
    }

    @Test
    public void failedPostKeepsTheLogsForTheNextBatch() throws Exception {
        status = 500;
        // The server answers 500, so this batch fails.
        sendBatch(entry("first"));
        // The failed batch's log stays on disk.
        assertEquals(1, AppUtilities.collectErrorLogs(app, new ArrayList<>()).size());

        status = 200;
        sendBatch(entry("second"));
        // Both the failed post and the successful one reached the server.
        assertEquals(2, bodies.size());
        // Nothing stays on disk once the second batch has gone out with a 200 reply.
        assertEquals(0, AppUtilities.collectErrorLogs(app, new ArrayList<>()).size());
    }

    @Test
    public void withoutHostNothingIsPosted() {
        UploadConfig.INSTANCE.setEndpoint("");
        UploadConfig.INSTANCE.setHost("");
        // With both endpoint and host empty, postLogs returns -1 and the server receives nothing.
        assertEquals(-1, LogUploader.INSTANCE.postLogs(Collections.singletonList(entry("x"))));
        assertTrue(bodies.isEmpty());
    }
}
