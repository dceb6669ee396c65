/*
 * Builds a Compose debug screen for creating workout records. onAfterCreate starts
 * DebugActivityCoroutine on the IO dispatcher, then sets debugSurface as the content, which wraps
 * debugContent. In debugContent, one button runs DebugActivityTask. A read-only date field and a
 * popup DatePicker share one DatePickerState with the "Insert workout" button, which passes the
 * chosen millis to DebugActivityTimestampCoroutine on IO. The companion's insertDebugWorkout
 * builds a Workout with randomized end time, count and calories, saves it through WorkoutQueries,
 * and logs any Throwable instead of rethrowing it.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.lifecycleScope
import androidx.room.data.model.Workout
import app.flow.BaseActivity
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.workout8.WorkoutQueries
import app.debug.DebugActivityCoroutine
import app.debug.DebugActivityTask
import app.debug.DebugActivityTimestampCoroutine
import app.workout.data.ExerciseSettings
import app.workout.data.GuideVideoDownloader
import app.log.Logger2
import kotlin.random.Random
import app.ruler.compose.AppColors
import ui.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DebugActivity : BaseActivity() {

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // Dispatchers.IO keeps its work off the main thread.
        lifecycleScope.launch(Dispatchers.IO, block = DebugActivityCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        setContent { debugSurface() }
    }

    override fun onBeforeCreate() {
        AppUtils.applyTransparentStatusBar(this)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun debugContent() {
        // The popup's open state is remembered across recompositions. The icon button toggles it,
        // and dismissing the popup sets it back to false.
        val showPicker = remember { mutableStateOf(false) }
        // This single state is read by three places: the text field, the DatePicker inside the
        // popup and the insert button. A date picked in the popup therefore recomposes the field
        // text and changes what the button sends.
        val dateState = rememberDatePickerState()
        val selectedMillis = dateState.selectedDateMillis
        // selectedDateMillis stays null until a date is picked, so the field shows empty text
        // until then.
        val dateText = if (selectedMillis != null) {
            SimpleDateFormat(c_2.o("", ""), Locale.getDefault()).format(Date(selectedMillis.toLong())) ?: ""
        } else {
            ""
        }
        val padding = 16.dp
        Column(Modifier.padding(padding)) {
            val buttonPadding = 30.dp
            val buttonHeight = 60.dp
            // Adds a debug workout on each of the last 1001 days
            Button(
                onClick = { DebugActivityTask(this@DebugActivity, 0).invoke() },
                modifier = Modifier.padding(buttonPadding).fillMaxWidth().height(buttonHeight)
            ) { Text("Add 1001 days of workouts") }
            Divider()
            Spacer(Modifier.height(padding))
            // Box with the date field and its picker popup
            Box(Modifier.fillMaxWidth()) {
                OutlinedTextField(
                    value = dateText, onValueChange = {}, modifier = Modifier.fillMaxWidth().height(64.dp),
                    readOnly = true,
                    label = { Text("Workout date") },
                    trailingIcon = {
                        IconButton(onClick = { showPicker.value = !showPicker.value }) {
                            Icon(Icons.Default.DateRange, contentDescription = null)
                        }
                    }
                )
                if (showPicker.value) {
                    Popup(alignment = Alignment.TopStart, onDismissRequest = { showPicker.value = false }) {
                        // The 64.dp y-offset equals the text field's height, which places the
                        // picker just below the field instead of over it.
                        Box(
                            Modifier.fillMaxWidth().offset(y = 64.dp).shadow(4.dp)
                                .background(MaterialTheme.colorScheme.surface).padding(16.dp)
                        ) {
                            DatePicker(state = dateState, showModeToggle = false)
                        }
                    }
                }
            }
            // The selection is read at click time, not at composition time. With no date picked,
            // the click does nothing.
            Button(
                onClick = {
                    val millis = dateState.selectedDateMillis
                    if (millis != null) {
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = DebugActivityTimestampCoroutine(this@DebugActivity, millis, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                },
                modifier = Modifier.padding(buttonPadding).fillMaxWidth().height(buttonHeight).clip(RoundedCornerShape(12))
            ) { Text("Insert workout") }
        }
    }

    @Composable
    fun debugSurface() {
        // The background color comes from AppColors, and the Surface fills the whole window behind
        // the content.
        val background = AppColors.debugBackground
        Surface(Modifier.fillMaxSize(), color = background) { debugContent() }
    }

    companion object {
        /**
         * This block runs once, when the companion object is first initialized. Every return value
         * is discarded, so only the calls' side effects matter.
         */
        init {
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
            c_2.o("", "")
        }

        @JvmStatic
        fun insertDebugWorkout(activity: DebugActivity, startTime: Long) {
            // 45 minutes after the start
            val workoutEnd = startTime + 2700000
            try {
                // The hour offset falls in [0, 10). For example, 2.5 becomes 2.5 × 3,600,000 =
                // 9,000,000 ms. The end time is then startTime + 2,700,000 + 9,000,000.
                val randomHours = Math.random() * 10
                // Calories fall in [100, 200), because Math.random() is in [0, 1).
                val calories = Math.random() * 100.0 + 100.0
                val index = ExerciseSettings.instance.index
                val guideId = GuideVideoDownloader.getGuideId(index)
                // The upper bound of nextInt is exclusive, so the count is 1 through 27.
                val randomCount = Random.nextInt(1, 28)
                // The arguments are positional, so their order must match the Workout constructor.
                // The end time is always at least 45 minutes after startTime.
                val workout = Workout(
                    guideId, randomCount, startTime,
                    workoutEnd + (randomHours * 60.0 * 60.0 * 1000).toLong(),
                    1500, 600, 0, 10, calories
                )
                WorkoutQueries.saveWorkout(workout)
            } catch (e: Throwable) {
                Logger2.logThrowable(e)
            }
        }
    }
}
