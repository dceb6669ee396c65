/*
 * Gathers everything the result screen shows and hands it to ResultViewModel in a single state
 * update. It reads the weight chart's extremes, derives goal dates and axis labels from them, and
 * turns stored weights into a step count. It also maps the integer codes in listSa to text and
 * drawable lists. All values are computed first, and only the final setState call touches the view
 * model, so a failure before it leaves the state unchanged.
 */
package app.model

import app.workout.data.ExerciseSettings
import app.workout.data.GuideVideoDownloader
import app.workout.data.WorkoutTypes
import app.settings2.Settings2
import app.exercise.LabelLoader
import app.exercise.DateOffsetFormatter
import app.locale.Languages
import app.coroutines.BodyMetrics
import app.task.MathUtils
import app.weight2.WeightUtils as WeightProfile
import app.model.WeightSummary as ResultDisplayInfo
import app.util.NumberUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.ceil
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Launched once from ResultViewModel's init block in viewModelScope, so its lifetime is bound to
 * the view model.
 */
internal suspend fun resultLoaderCoroutine(viewModel: ResultViewModel) {
    val context = viewModel.application2

    // date formatters
    val monthDayPattern = SimpleDateFormat(com.bumptech.glide.c_2.o("", ""), Languages.currentLocale)
    val monthDatePattern = SimpleDateFormat(
        android.support.v4.media.session.b_2.z(Languages.currentLocale),
        Languages.currentLocale
    )

    // weigh records
    val weightRoutineState = WeightRoutineState()
    // Chart data comes from a freshly constructed WeightRoutineState, not from the view model's
    // current UI state.
    val weightData = weightRoutineState.weightChart
    val maxWeight = weightData.maxValue
    val minWeight = weightData.minValue
    val isSameWeight = com.facebook.appevents.m_2.m(minWeight, maxWeight)
    // When isSameWeight is true, both goal texts are today plus 28 days, in the month-date and
    // month-day patterns respectively; otherwise DateOffsetFormatter supplies them. Formatting a
    // clone leaves the calendar itself unchanged.
    val goalDateText = if (isSameWeight) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 28)
        monthDatePattern.format((calendar.clone() as Calendar).time)
    } else {
        DateOffsetFormatter.formatDateOffset(monthDatePattern)
    }
    val goalWeightText = if (isSameWeight) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 28)
        monthDayPattern.format((calendar.clone() as Calendar).time)
    } else {
        DateOffsetFormatter.formatDateOffset(monthDayPattern)
    }

    // weigh ranges
    val weightRange = maxWeight - minWeight
    // The unit text depends on weightData.count, which is passed to BodyMetrics along with the
    // context.
    val unitText = BodyMetrics.getUnitLabel(context, weightData.count)
    // weights are converted from pounds to kilograms
    val stepCount = ceil(
        NumberUtils.normalize(
            abs(
                MathUtils.roundDouble(1, 2, WeightProfile.getCurrentWeight() * 0.45359237) -
                    MathUtils.roundDouble(1, 2, WeightProfile.getTargetWeight() * 0.45359237)
            ) / 0.15
        ) * 0.6666666666666666
    ).toInt()
    // Always holds three labels in order: maximum, middle and minimum. The middle slot is an empty
    // string when no middle value is shown, so the minimum stays at index 2.
    val restWeightLabels: MutableList<String> = mutableListOf()
    restWeightLabels.add(
        "${maxWeight} ${unitText}",
    )
    // The middle label appears only when the range is nonzero and stepCount exceeds 15. stepCount
    // is the ceiling of two thirds of the normalized kilogram difference divided by 0.15, so a
    // normalized value of 30 gives 20 and passes, while 22.5 or less gives at most 15 and fails.
    if (weightRange != 0f && stepCount > 15) {
        restWeightLabels.add(
            "${MathUtils.roundFloat((maxWeight - weightRange * 0.4f), 0, 3)} ${unitText}",
        )
    } else {
        restWeightLabels.add("")
    }
    restWeightLabels.add(
        "${minWeight} ${unitText}",
    )

    // goal info
    val goalInfo: MutableList<String> = mutableListOf()
    // Three entries in fixed order: a string resource, the loss text, and the goal text in the
    // month-day pattern.
    goalInfo.add(context.getString(R.string.asylum89))
    goalInfo.add(context.getString(R.string.loss_weight, com.bumptech.glide.c_2.o("", "")))
    goalInfo.add(goalWeightText)

    // exercise info
    val exerciseList = LabelLoader.loadLabels(context, ExerciseSettings.index, Settings2.padding)

    val listSa = com.facebook.appevents.m_2.C()
    // A 4 anywhere in listSa replaces the joined text with one fixed string; otherwise each code
    // is mapped by FocusAreaText and the results are joined.
    val listSaTxt = if (listSa.contains(4)) {
        context.getString(R.string.asylum139)
    } else {
        listSa.joinToString(com.bumptech.glide.c_2.o("", ""), transform = FocusAreaText(viewModel, 12))
    }

    // workout level texts
    val exerciseIndex = ExerciseSettings.index
    // The level group comes from the guide id of the current exercise index and drives levelText
    // and the when branches below.
    val levelGroup = WorkoutTypes.groupOf(GuideVideoDownloader.getGuideId(exerciseIndex))
    val levelText = WorkoutTypes.levelLabel(context, levelGroup)
    val weightCount = when (levelGroup) {
        1 -> context.getString(R.string.asylum149, com.bumptech.glide.c_2.o("", ""))
        2 -> context.getString(R.string.asylum149, com.bumptech.glide.c_2.o("", ""))
        else -> context.getString(R.string.asylum149, com.bumptech.glide.c_2.o("", ""))
    }
    val totalText = when (levelGroup) {
        1 -> context.getString(R.string.total_burn_cal, com.bumptech.glide.c_2.o("", ""))
        2 -> context.getString(R.string.total_burn_cal, com.bumptech.glide.c_2.o("", ""))
        else -> context.getString(R.string.total_burn_cal, com.bumptech.glide.c_2.o("", ""))
    }

    // exercise images
    val labelImages = listSa
        .map {
            // Zero marks a code with no image and is filtered out, so the list can be shorter than
            // listSa: codes 0, 2 and 3 give f1 and f4.
            when (it) {
                0 -> R.drawable.img_result_f1_l
                1 -> R.drawable.img_result_f2_l
                2 -> 0
                else -> R.drawable.img_result_f4_l
            }
        }
        .filter { it != 0 }
    val labelBoldImages = listSa
        .map {
            // Here code 1 has no image instead of code 2: codes 0, 2 and 3 give f6, f3 and f4.
            when (it) {
                0 -> R.drawable.img_result_f6_l2
                1 -> 0
                2 -> R.drawable.img_result_f3_l2
                else -> R.drawable.img_result_f4_l2
            }
        }
        .filter { it != 0 }

    // fixed image sets when only option 4 is selected
    val finalLabelImages = if (listSa.size == 1 && listOf(4).contains(listSa.first())) {
        listOf(R.drawable.img_result_f1_l, R.drawable.img_result_f2_l, R.drawable.img_result_f4_l)
    } else {
        labelImages
    }

    val finalLabelBoldImages = if (listSa.size == 1 && listOf(4).contains(listSa.first())) {
        listOf(
            R.drawable.img_result_f3_l2,
            R.drawable.img_result_f4_l2,
            R.drawable.img_result_f5_l2,
            R.drawable.img_result_f6_l2
        )
    } else {
        labelBoldImages
    }

    // ResultDisplayInfo is WeightSummary under an import alias, and the image lists passed are the
    // final ones chosen above.
    val returnData = ResultDisplayInfo(
        false,
        listSa,
        listSaTxt,
        levelText,
        weightCount,
        totalText,
        finalLabelImages,
        finalLabelBoldImages,
    )

    // add into View Model
    val state = WeightChartUpdater(
        weightData,
        goalDateText,
        restWeightLabels,
        goalInfo,
        viewModel,
        isSameWeight,
        returnData,
        exerciseList,
    )
    // setState takes a reducer, so WeightChartUpdater bundles all the computed values and is
    // applied to the current state through updateState; this is the only point where the view
    // model changes.
    viewModel.setState(state)
}
