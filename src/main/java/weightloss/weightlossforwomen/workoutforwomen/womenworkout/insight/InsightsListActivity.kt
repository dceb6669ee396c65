/*
 * Lists insights. onAfterCreate logs an open event labelled by EventLogger.mapCodeToName(1000) and
 * sets the Compose content built around InsightsListContent. It then runs the same signature
 * integrity check used by the insight screens and launches SaveInsightsCoroutine. itemsState
 * starts empty and is a public field that code holding this activity can read.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.flow.BaseActivity

import com.bumptech.glide.c_2

import kotlinx.coroutines.flow.MutableStateFlow


import java.nio.charset.Charset
import java.util.Arrays

import app.workout4.EventLogger

import app.insight.InsightsListContent
import app.insight.SaveInsightsCoroutine

import app.workout7.AppUtilities

import ui.AppUtils

import listguard.IntegrityChecker

import listinit.SecurityInit

import composable.ContentLambda

import app.ui7.CommonUtils

class InsightsListActivity : BaseActivity() {
    @JvmField
    val itemsState = MutableStateFlow<List<Any?>>(emptyList())
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // The same label goes to both logging calls, first to analytics and then to logEventOnce.
        AppUtilities.logEventToAnalytics(
            this,
            c_2.o("", ""),
            EventLogger.mapCodeToName(1000)
        )
        AppUtilities.logEventOnce(
            this,
            c_2.o("", ""),
            EventLogger.mapCodeToName(1000)
        )
        // The content is set before the integrity check, so composition is requested even if the
        // check later calls fail().
        CommonUtils.setComposeContent(
            this,
            ContentLambda(
                -1359281832,
                InsightsListContent(this, 1),
                true
            )
        )
        // Compares a slice of the app signature with the expected value,
        // either over a random-length prefix or in full
        try {
            // substring(143, 174) takes 31 characters, the same length as the slice on the details
            // screen.
            val signaturePart = IntegrityChecker.readSignature(this).substring(143, 174)
            val charset: Charset = Charsets.UTF_8
            val actualBytes = signaturePart.toByteArray(charset)
            val expectedBytes = "".toByteArray(charset)
            // An even millisecond selects the prefix comparison, and an odd one the full
            // Arrays.equals comparison.
            if (System.currentTimeMillis() % 2 == 0L) {
                // With 31 bytes, checkEnd falls in 0 to 14, so indices 0 to checkEnd, at most 15
                // bytes, are compared.
                val checkEnd = IntegrityChecker.random.nextInt(0, actualBytes.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > checkEnd) {
                        result = 134217728
                        break
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // Only the all-matched value 0x8000000 xors to zero. The mismatch value 16 does
                // not, so fail() runs.
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            // Exceptions from reading the signature or indexing the arrays also end in fail().
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        SecurityInit.install(this)
        // Runs after SecurityInit.install, so the coroutine starts only once the check and
        // installation are done.
        lifecycleScope.launch(block = SaveInsightsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onBeforeCreate() {
        AppUtils.applyTransparentStatusBar(this)
    }
}
