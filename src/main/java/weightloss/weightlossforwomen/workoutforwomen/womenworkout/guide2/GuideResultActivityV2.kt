/*
 * Shows the Compose ResultContent screen while a ResultViewModel computes a WeightRoutineState,
 * then logs the outcome and routes the user onward. onCreate checks a slice of the app signature,
 * installs the content and a back callback, logs page events tagged with the PAGE_ID_KEY extra,
 * and launches a coroutine in lifecycleScope. That coroutine stores the result in viewModel.result
 * and hands it to loadResultAndRoute. loadResultAndRoute enables AppSettings, may prefetch voice
 * data and initializes ads. It then opens GuideEnjoy7DayActivity for users without purchases, or
 * calls openPlanOrMain otherwise.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2

import tts.AdsInitializer
import analytics.logEventOnce
import analytics.logEventToAnalytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.b_2
import androidx.activity.i0_2
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import appcontext.AppContextHolder
import app.flow.BaseActivity
import app.iap2.IapManager
import com.bumptech.glide.c_2
import com.facebook.appevents.m_2
import app.workout.data.ExerciseSettings
import flows.awaitFirst
import integrity.IntegrityCheck
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.locale.Languages
import app.model.ResultViewModel
import app.model.WeightRoutineState
import session.SessionTracker
import settings.AppSettings
import app.settings2.PromptPolicy
import setup.ActivitySetup
import app.speech.SpeechFlags
import app.workout4.GuideVideoSync
import text.toFridgeString
import tracking.GuideTracker
import ui.applyTransparentStatusBar
import ui.openPlanOrMain
import ui.roundTo
import ui.setComposeContent
import app.tasks3.WorkoutGate
import app.tasks3.WorkoutVoiceUtils

class GuideResultActivityV2 : BaseActivity() {

    companion object {

        val PAGE_ID_KEY = c_2.o("", "")

        /**
         * The pageId becomes the PAGE_ID_KEY extra that resultCode reads back.
         */
        fun start(context: Context, pageId: String) {
            context.startActivity(Intent(context, GuideResultActivityV2::class.java).putExtra(PAGE_ID_KEY, pageId))
        }

        suspend fun loadResultAndRoute(original: GuideResultActivityV2, result: WeightRoutineState){
            val logTag= c_2.o("", "")

            GuideTracker.logPageEvent(original, logTag)
            GuideTracker.logPageStep(original, c_2.o("", ""))

            val boolValue1 = SpeechFlags.isSupported(original)

            val exp2 = toFridgeString("", "", StringBuilder().append(boolValue1))
            GuideTracker.logGuideEvent(original, exp2)
            val value1 = result.weightChart.maxValue
            val value2 = result.weightChart.step
            // The sign of step minus maxValue, after roundTo(1), picks the label below. With
            // maxValue 70.0 and step 65.5 the difference is -4.5, so the second label is used; a
            // difference of exactly 0 takes the first.
            val targetValue = (value2 - value1).roundTo(1)
            val v = ((targetValue).toFloat())
            val key = c_2.o("", "")
            val exp: Int = awaitFirst(ExerciseSettings.pages)
            val dur = if (v >= 0f) {
                c_2.o("", "")
            } else {
                c_2.o("", "")
            }
            val indexName = GuideTracker.mapIndexToName(exp)
            // The label and the name mapped from the awaited page index are joined with
            // GuideTracker.separator into one analytics value.
            val combo = arrayOf(c_2.o("", "") + dur,
                indexName).joinToString(GuideTracker.separator)
            logEventToAnalytics(original, key, combo)

            AppSettings.setEnabled(true)

            // Voice data is prefetched only when WorkoutGate allows the feature for the
            // application context.
            if (WorkoutGate.canUseFeature(AppContextHolder.get())) {
                WorkoutVoiceUtils.prefetchVoiceData(AppContextHolder.get())
            }

            m_2.j(Dispatchers.IO) {
                GuideVideoSync.startSync(AppContextHolder.get())
            }

            AdsInitializer.initialize(AppContextHolder.get().applicationContext, Languages.DEFAULT)

            // PromptPolicy.initialized is overwritten with the policy's answer on every call.
            PromptPolicy.initialized = PromptPolicy.shouldShowPrompt(true)

            // Without any purchase, the enjoy screen is started and this activity is finished, so
            // back cannot return here. Purchasers go through openPlanOrMain instead.
            if (!IapManager.hasAnyPurchase()) {
                val intent = b_2.x(original, GuideEnjoy7DayActivity::class.java)

                original.startActivity(intent)
                original.finish()
            } else {
                openPlanOrMain(original)
            }
        }
    }

    private val resultCode = lazy { intent.getStringExtra(PAGE_ID_KEY) ?: "" }
    private val viewModel: ResultViewModel by viewModels()
    private val sessionTracker = lazy { SessionTracker(this) }

    override fun onBeforeCreate() {
        applyTransparentStatusBar(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySetup.init(this)

        // Integrity check: part of signatureOf() must match the expected bytes, otherwise fail()
        try {
            // substring(1169, 1200) takes 31 characters and throws if the signature is shorter.
            // Any exception, like any mismatch, ends in IntegrityCheck.fail().
            val s = IntegrityCheck.signatureOf(this).substring(1169, 1200)
            val charset = Charsets.UTF_8
            val bytes = s.toByteArray(charset)
            val expected = "".toByteArray(charset)
            // On an even millisecond only a prefix is compared: end is random in [0, bytes.size /
            // 2), so for 31 one-byte characters at most indices 0..14 are checked. On an odd
            // millisecond the whole arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = IntegrityCheck.random.nextInt(0, bytes.size / 2)
                var i = 0
                var outcome: Int
                while (true) {
                    if (i > end) {
                        outcome = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        outcome = 16
                        break
                    }
                    i++
                }
                // An outcome of 134217728 equals 0x8000000, so the xor is 0 and the check passes.
                // A mismatch sets 16, giving 134217744 and a fail.
                if ((outcome xor 0x8000000) != 0) {
                    IntegrityCheck.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheck.fail()
        }

        setComposeContent {
            ResultContent(this)
        }

        onBackPressedDispatcher.addCallback(i0_2(this, 8))

        run {
            val exp = c_2.o("", "")
            if (exp.isNotEmpty()) {
                val logTag = c_2.o("", "")
                logEventToAnalytics(this, logTag, exp)
                logEventOnce(this, c_2.o("", ""), listOf(exp).joinToString(c_2.o("", "")))
            }
        }

        val event1 = c_2.o("", "")

        GuideTracker.logPageEvent(this, event1)
        GuideTracker.logPageStep(this, c_2.o("", ""))
        GuideTracker.logDualEvent(this, c_2.o("", ""),  c_2.o("", ""))
        GuideTracker.logStateEvent(this, c_2.o("", ""), resultCode.value)

        lifecycleScope.launch {
            // The result is published to viewModel.result before loadResultAndRoute runs. Because
            // the coroutine belongs to lifecycleScope, it is cancelled if the activity is
            // destroyed first.
            val result = viewModel.computeWeightRoutine()
            viewModel.result.value = result
            loadResultAndRoute(this@GuideResultActivityV2, result)
        }
    }

    override fun onDestroy() {
        sessionTracker.value.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        // Unlike the generating screen, this screen resumes the tracker before super.onResume().
        sessionTracker.value.onResume()
        super.onResume()
    }
}
