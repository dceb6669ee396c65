/*
 * Shows a workout's instructions, backed by a lazily created WorkoutViewModel. onCreate installs
 * SecurityInit and runs the signature integrity check. It then logs opening events with the
 * formatted workout id, sets the Compose content and registers a back-press callback. showResult
 * and showResultAndOpen log events for a chosen WorkoutDetail, and refreshData loads an ad slot
 * and launches OpenDoActionTask. A result with request code 1000 and RESULT_OK sends
 * ErrorState.INSTANCE to the view model, and onDestroy detaches from ActionTextProvider.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.i0_2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import app.flow.BaseActivity

import com.bumptech.glide.c_2

import androidx.lifecycle.ViewModelLazy

import adloader.ActionTextProvider
import adloader.ScreenAdSlotC

import java.nio.charset.Charset
import java.util.Arrays

import ui.AppUtils
import app.ui7.CommonUtils

import app.debug2.ActionDispatcher

import app.instruction.ui.ActivityStoreLambda
import app.instruction.ui.ErrorState
import app.instruction.ui.InstructionComposeLambda
import app.instruction.ui.InstructionLambda
import app.instruction.ui.OpenDoActionTask
import app.instruction.ui.WorkoutDetail
import app.instruction.ui.WorkoutViewModel

import app.workout7.AppUtilities

import app.workout4.EventLogger

import instructionguard.IntegrityChecker

import instructioninit.SecurityInit

import composable.ContentLambda

class DisInstructionActivity : BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onBeforeCreate() {
        AppUtils.applyTransparentStatusBar(this)
    }

    /**
     * ViewModelLazy takes the store, factory and creation extras from ActivityStoreLambda variants
     * 1, 0 and 2. The WorkoutViewModel is obtained only on the first read of value.
     */
    @JvmField
    val viewModel = ViewModelLazy(
        WorkoutViewModel::class,
        ActivityStoreLambda(this, 1) as () -> androidx.lifecycle.ViewModelStore,
        ActivityStoreLambda(this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        ActivityStoreLambda(this, 2) as () -> androidx.lifecycle.viewmodel.CreationExtras
    )
    /**
     * Kotlin lazy runs InstructionLambda(this, 0) on first access and keeps that result
     * afterwards.
     */
    @JvmField
    val lazyState = lazy(InstructionLambda(this, 0))
    /**
     * registerForActivityResult has to be called before the activity reaches STARTED. Doing it in
     * a field initializer meets that rule. Results go to ActionDispatcher(this, 12).
     */
    @JvmField
    val resultLauncher = registerForActivityResult(StartActivityForResult(), ActionDispatcher(this, 12) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /**
     * Logs the same simple-formatted id to both AppUtilities calls, then a low-battery event.
     * showResult does the same without that last event.
     */
    fun showResultAndOpen(workout: WorkoutDetail) {
        val workoutId = EventLogger.formatIdSimple(workout.workoutId)
        AppUtilities.logEventToAnalytics(
            this,
            c_2.o("", ""),
            workoutId
        )
        AppUtilities.logEventOnce(
            this,
            c_2.o("", ""),
            workoutId
        )
        EventLogger.logLowBatteryEvent(
            this,
            c_2.o("", "")
        )
    }

    fun showResult(workout: WorkoutDetail) {
        val workoutId = EventLogger.formatIdSimple(workout.workoutId)
        AppUtilities.logEventToAnalytics(
            this,
            c_2.o("", ""),
            workoutId
        )
        AppUtilities.logEventOnce(
            this,
            c_2.o("", ""),
            workoutId
        )
    }

    /**
     * Only request code 1000 with RESULT_OK reaches the view model. Other codes and cancelled
     * results are passed to super and otherwise ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            viewModelInstance.onEvent(ErrorState.INSTANCE)
        }
    }

    /**
     * Every read goes through viewModel.value, so the first read creates the model and later reads
     * reuse it.
     */
    val viewModelInstance: WorkoutViewModel get() = viewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here SecurityInit is installed before the integrity check, while the insight screens
        // install it after.
        SecurityInit.install(this)
        // Compares a slice of the app signature with the expected value,
        // either over a random-length prefix or in full
        try {
            // Takes characters 86 to 116, which is 31 bytes. A prefix check therefore compares at
            // most 15 bytes.
            val signaturePart = IntegrityChecker.readSignature(this).substring(86, 117)
            val charset: Charset = Charsets.UTF_8
            val actualBytes = signaturePart.toByteArray(charset)
            val expectedBytes = "".toByteArray(charset)
            // Even milliseconds use the random prefix comparison, and odd ones compare the whole
            // slice.
            if (System.currentTimeMillis() % 2 == 0L) {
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
                // The loop's all-matched result 0x8000000 xors to zero, while the mismatch result
                // 16 leads to fail().
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            // Any exception in reading or comparing counts as a failed check.
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        // This is the first read of viewModelInstance in onCreate, so it creates the
        // WorkoutViewModel if nothing has done so yet. formatId is called with true here, whereas
        // showResult uses formatIdSimple.
        val workoutId = EventLogger.formatId(viewModelInstance.workoutId, true)
        AppUtilities.logEventToAnalytics(
            this,
            c_2.o("", ""),
            workoutId
        )
        AppUtilities.logEventOnce(
            this,
            c_2.o("", ""),
            workoutId
        )

        AppUtilities.logEventToAnalytics(
            this,
            c_2.o("", ""),
            c_2.o("", "")
        )
        // Two low-battery events are logged one after the other, each with its own name.
        EventLogger.logLowBatteryEvent(
            this,
            c_2.o("", "")
        )
        EventLogger.logLowBatteryEvent(
            this,
            c_2.o("", "")
        )
        CommonUtils.setComposeContent(
            this, ContentLambda(
                88981654,
                InstructionComposeLambda(this, 1),
                true
            )
        )
        // Registered with this activity as the lifecycle owner, so the dispatcher drops the
        // callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, i0_2(this, 7))
    }

    override fun onDestroy() {
        // Clears the static listener before detaching, so ActionTextProvider keeps no reference to
        // this destroyed activity.
        ActionTextProvider.listener = null
        ActionTextProvider.detach(this)
        super.onDestroy()
    }

    fun refreshData() {
        // The ad slot load is requested before OpenDoActionTask is launched in the lifecycle
        // scope, which cancels the task on destroy.
        ScreenAdSlotC.instance.load(this)
        lifecycleScope.launch(block = OpenDoActionTask(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
