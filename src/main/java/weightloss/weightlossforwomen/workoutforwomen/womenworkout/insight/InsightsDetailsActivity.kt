/*
 * Shows the details of one insight. onAfterCreate reads the insight id from the launching intent
 * and logs it twice through AppUtilities. It then runs a signature integrity check, installs
 * SecurityInit and launches LoadInsightDetailsCoroutine in the lifecycle scope. The id and
 * shouldReport stay in fields so that finish() can log them again as an "id|label" pair before the
 * activity closes.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.flow.BaseActivity

import com.bumptech.glide.c_2

import app.insight.InsightCategory
import app.insight.LoadInsightDetailsCoroutine

import app.workout7.AppUtilities

import ui.AppUtils

import logging.AppLogger

import detailsguard.IntegrityChecker

import detailsinit.SecurityInit

import java.nio.charset.Charset
import java.util.Arrays

class InsightsDetailsActivity : BaseActivity() {

    companion object {
        @JvmField
        val EXTRA_INSIGHT_ID = c_2.o("", "")

        @JvmField
        val appLogger = AppLogger.getInstance()
    }

    /**
     * Read only in finish(), where AppUtilities.buildLabel turns it into the label after the "|".
     */
    @JvmField
    var shouldReport = false
    /**
     * Holds 0 until onAfterCreate assigns it from the intent.
     */
    @JvmField
    var insightId = 0L
    override fun onBeforeCreate() {
        AppUtils.applyTransparentStatusBar(this)
    }

    /**
     * Both calls get the same string, for example id 42 gives "42|" followed by the label for
     * shouldReport. They run before super.finish() while the activity is still alive.
     */
    override fun finish() {
        AppUtilities.logEventToAnalytics(
            this,
            c_2.o("", ""),
            "$insightId|" + AppUtilities.buildLabel(shouldReport)
        )
        AppUtilities.logEventOnce(
            this,
            c_2.o("", ""),
            "$insightId|" + AppUtilities.buildLabel(shouldReport)
        )
        super.finish()
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // When the intent has no such extra, InsightCategory.instance.defaultId is used instead.
        insightId = intent.getLongExtra(EXTRA_INSIGHT_ID, InsightCategory.instance.defaultId)
        AppUtilities.logEventToAnalytics(
            this,
            c_2.o("", ""),
            insightId.toString()
        )
        AppUtilities.logEventOnce(
            this,
            c_2.o("", ""),
            insightId.toString()
        )
        // Compares a slice of the app signature with the expected value,
        // either over a random-length prefix or in full
        try {
            // Takes characters 1412 to 1442, which is 31 characters. A shorter signature throws
            // here, and the catch below turns that into fail().
            val signaturePart = IntegrityChecker.readSignature(this).substring(1412, 1443)
            val charset: Charset = Charsets.UTF_8
            val actualBytes = signaturePart.toByteArray(charset)
            val expectedBytes = "".toByteArray(charset)
            // The parity of the current millisecond picks either a random-length prefix comparison
            // or a full array comparison.
            if (System.currentTimeMillis() % 2 == 0L) {
                // checkEnd lies in [0, size/2), and indices 0 to checkEnd inclusive are compared.
                // With 31 bytes, size/2 is 15, so at most 15 bytes are checked.
                val checkEnd = IntegrityChecker.random.nextInt(0, actualBytes.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > checkEnd) {
                        // 134217728 is 0x8000000, so the xor below gives zero only on this path,
                        // when every compared byte matched.
                        result = 134217728
                        break
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // A mismatch leaves 16, and 16 xor 0x8000000 is nonzero, so fail() runs.
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            // Any exception, including index errors from substring or array access, counts as a
            // failed check.
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        SecurityInit.install(this)
        // Launched last, after the check and SecurityInit. It is cancelled with the activity's
        // lifecycle scope.
        lifecycleScope.launch(block = LoadInsightDetailsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
