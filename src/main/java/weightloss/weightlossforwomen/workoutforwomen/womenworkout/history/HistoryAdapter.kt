/*
 * Binds the rows of a workout history list that mixes three row kinds: weekly summaries, finished
 * workouts and rest days. The multi-item base adapter chooses each row's layout from the item's
 * type through the mapping in init, then calls convert, which branches on the same type. Each
 * branch looks up the row's child views by id one after another and binds text and images only
 * after every lookup succeeds. Otherwise it throws a NullPointerException that names the first
 * missing view. Week rows query WorkoutQueries for totals over the week's time range, while
 * workout and rest-day rows read fields of the stored workout record.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.history

import android.content.Context
import app.history.WorkoutImage
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.c_2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import lookup.ViewLookup
import calories.CalorieFormat
import app.workout5.CourseCatalog
import my.HistoryItem
import my.getItemType
import my.WeekHistoryItem
import my.WorkoutHistoryItem
import app.locale.Languages
import app.workout.data.WorkoutTypes
import app.workout8.WorkoutQueries
import androidx.core.content.ContextCompat
import timeutil.DateUtils
import text.StringUtils as TextFormat
import app.coroutines.WorkoutUtils

import java.text.SimpleDateFormat
import java.util.Locale

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The items list is handed to the base adapter as its data, so changes made to this same list are
 * what the adapter displays.
 */
open class HistoryAdapter(context: Context, val items: MutableList<HistoryItem>) :
    BaseMultiItemQuickAdapter<HistoryItem, BaseViewHolder>(items) {
        /**
         * One formatter is shared by every workout row, and its English locale keeps the output
         * independent of the device language. Its pattern comes from c_2.o.
         */
        val dateFormat = SimpleDateFormat(c_2.o("", ""), Locale.ENGLISH)

        /**
         * Dispatches on getItemType. Types 0, 1 and 2 match the layouts registered in init.
         * Because the when has no else branch, an item of any other type leaves its recycled row
         * showing whatever it held before.
         */
        final override fun convert(helper: BaseViewHolder, item: HistoryItem) {
            if (item == null) return
            when (item.getItemType()) {
                // Week summary row in item_history_week. The cast assumes type 1 is only ever
                // reported by a WeekHistoryItem, and a mismatch throws ClassCastException.
                1 -> {
                    val week = item as WeekHistoryItem
                    val view = helper.itemView
                    // Each row view is looked up in turn; the first missing one is reported after the chain.
                    var missingId = R.id.tvDuration
                    val duration = ViewLookup.findChildViewById(R.id.tvDuration, view) as TextView?
                    if (duration != null) {
                        missingId = R.id.tvHistory
                        if (ViewLookup.findChildViewById(R.id.tvHistory, view) as TextView? != null) {
                            missingId = R.id.tvKcal
                            val kcal = ViewLookup.findChildViewById(R.id.tvKcal, view) as TextView?
                            if (kcal != null) {
                                missingId = R.id.tvMonthRange
                                val monthRange = ViewLookup.findChildViewById(R.id.tvMonthRange, view) as TextView?
                                if (monthRange != null) {
                                    missingId = R.id.tvWorkout
                                    val workout = ViewLookup.findChildViewById(R.id.tvWorkout, view) as TextView?
                                    if (workout != null) {
                                        // The cast checks that the row root is a LinearLayout and
                                        // throws ClassCastException if it is not. Its result is
                                        // not used.
                                        view as LinearLayout
                                        val workoutsInfo = week.workoutsInfo
                                        val startTime = workoutsInfo.startTime
                                        // Both ends of the range come from startTime alone: the
                                        // start and end of the week that contains it, each in the
                                        // short date form.
                                        monthRange.text = String.format(
                                            "",
                                            DateUtils.formatDateShort(DateUtils.startOfWeek(startTime)),
                                            DateUtils.formatDateShort(DateUtils.endOfWeek(startTime))
                                        )
                                        // The summary covers workoutsInfo.startTime to endTime,
                                        // and its count, calories and time fill the three text
                                        // views below.
                                        val summary = WorkoutQueries.getSummary(workoutsInfo.startTime, workoutsInfo.endTime)
                                        val count = summary.count
                                        // A count of 0 or 1 selects the first string resource and
                                        // any larger count selects the second. For example, a
                                        // count of 3 takes the second resource with 3 as its
                                        // format argument. The result is then lowercased in the
                                        // app's current locale.
                                        val planText = context.getString(if (count <= 1) 2131952873 else 2131952874, count)
                                        workout.text = planText.lowercase(Languages.currentLocale)
                                        val mKcal = CalorieFormat.formatCalories(summary.calories)
                                        val kCalStr = context.getString(2131952510).lowercase(Languages.currentLocale)
                                        // The calorie text is the formatted value, one space, then
                                        // the lowercased label. For a value X and label L it reads
                                        // "X L".
                                        val contentValues = mKcal + " " + kCalStr
                                        kcal.text = contentValues
                                        duration.text = DateUtils.formatMinutes(summary.time)
                                        // Both sizes become the drawable bounds below: dp_14 as
                                        // the width and dp_15 as the height.
                                        val padding = context.resources.getDimensionPixelSize(R.dimen.dp_14)
                                        val imageSize = context.resources.getDimensionPixelSize(R.dimen.dp_15)
                                        // setCompoundDrawablesRelative does not size drawables
                                        // itself, so bounds must be set first or the icon would
                                        // not show at the intended size. If getDrawable returns
                                        // null, the non-safe let still runs and clears the start
                                        // drawable.
                                        ContextCompat.getDrawable(context, R.drawable.icon_history_time)?.apply {
                                            setBounds(0, 0, padding, imageSize)
                                        }.let {
                                            duration.setCompoundDrawablesRelative(it, null, null, null)
                                        }
                                        ContextCompat.getDrawable(context, R.drawable.icon_history_kcal)?.apply {
                                            setBounds(0, 0, padding, imageSize)
                                        }.let {
                                            kcal.setCompoundDrawablesRelative(it, null, null, null)
                                        }
                                        // Returning here means the throw below is reached only
                                        // when some lookup in the chain returned null.
                                        return
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName gives the full name of the missing view's id. It is appended
                    // to the message so the crash shows which view the layout lacks.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException(c_2.o("", "") + resourceName)
                }
                // Finished-workout row in item_history_workout. Its title depends on whether the
                // workout id is reserved by WorkoutUtils.
                0 -> {
                    val workout = (item as WorkoutHistoryItem).workout
                    val id = workout.workoutId
                    // A reserved id gets a generated title: the title-cased workout type name, a
                    // separator string, then a day label formatted with day + 1. A stored day of 0
                    // is therefore shown as 1.
                    val title = if (WorkoutUtils.isReservedId(id)) {
                        "${TextFormat.toTitleCase(WorkoutTypes.typeName(context, workout.workoutId), false)}${c_2.o("", "")}${context.getString(2131952052, (workout.day + 1).toString())}"
                    } else {
                        // Any other id is looked up in CourseCatalog, and the course supplies its
                        // own title.
                        CourseCatalog.findCourseById(id).getTitle(context)
                    }
                    val view = helper.itemView
                    // The dividers, spaces, card, delete icon and title labels in this chain are
                    // only checked for presence. Only the views kept in local values are written
                    // to.
                    var missingId = R.id.btnDelete
                    if (ViewLookup.findChildViewById(R.id.btnDelete, view) as Layer? != null) {
                        missingId = R.id.divider
                        if (ViewLookup.findChildViewById(R.id.divider, view) != null) {
                            missingId = R.id.divider2
                            if (ViewLookup.findChildViewById(R.id.divider2, view) != null) {
                                missingId = R.id.divider3
                                if (ViewLookup.findChildViewById(R.id.divider3, view) != null) {
                                    missingId = R.id.ivCard
                                    if (ViewLookup.findChildViewById(R.id.ivCard, view) as CardView? != null) {
                                        missingId = R.id.ivDelete
                                        if (ViewLookup.findChildViewById(R.id.ivDelete, view) as ImageView? != null) {
                                            missingId = R.id.ivWorkout
                                            val ivWorkout = ViewLookup.findChildViewById(R.id.ivWorkout, view) as ImageView?
                                            if (ivWorkout != null) {
                                                missingId = R.id.space1
                                                if (ViewLookup.findChildViewById(R.id.space1, view) as Space? != null) {
                                                    missingId = R.id.space2
                                                    if (ViewLookup.findChildViewById(R.id.space2, view) as Space? != null) {
                                                        missingId = R.id.space3
                                                        if (ViewLookup.findChildViewById(R.id.space3, view) as Space? != null) {
                                                            missingId = R.id.tvDate
                                                            val date = ViewLookup.findChildViewById(R.id.tvDate, view) as TextView?
                                                            if (date != null) {
                                                                missingId = R.id.tvDuration
                                                                val duration = ViewLookup.findChildViewById(R.id.tvDuration, view) as TextView?
                                                                if (duration != null) {
                                                                    missingId = R.id.tvDurationTitle
                                                                    if (ViewLookup.findChildViewById(R.id.tvDurationTitle, view) as AppCompatTextView? != null) {
                                                                        missingId = R.id.tvKcal
                                                                        val kcal = ViewLookup.findChildViewById(R.id.tvKcal, view) as TextView?
                                                                        if (kcal != null) {
                                                                            missingId = R.id.tvKcalTitle
                                                                            if (ViewLookup.findChildViewById(R.id.tvKcalTitle, view) as TextView? != null) {
                                                                                missingId = R.id.tvName
                                                                                val name = ViewLookup.findChildViewById(R.id.tvName, view) as TextView?
                                                                                if (name != null) {
                                                                                    missingId = R.id.tvTime
                                                                                    val time = ViewLookup.findChildViewById(R.id.tvTime, view) as TextView?
                                                                                    if (time != null) {
                                                                                        // The root must be a ConstraintLayout here, and any
                                                                                        // other root type throws ClassCastException.
                                                                                        view as ConstraintLayout
                                                                                        name.text = title
                                                                                        time.text =
                                                                                            dateFormat.format(workout.endTime)
                                                                                        date.text = DateUtils.formatDateShort(workout.date)
                                                                                        // The duration shown is exercise time plus rest time
                                                                                        // together, passed to the same minutes formatter
                                                                                        // that week rows use.
                                                                                        duration.text = DateUtils.formatMinutes(workout.exerciseTime + workout.restTime)
                                                                                        kcal.text = CalorieFormat.formatCalories(workout.calories)
                                                                                        // The image resource is chosen from both the total
                                                                                        // action count and the workout id, so two workouts
                                                                                        // with the same id can show different images.
                                                                                        ivWorkout.setImageResource(WorkoutImage.imageOf(workout.totalActionCount, workout.workoutId))
                                                                                        // Registers btnDelete for child clicks, as init also
                                                                                        // does, so a tap on the delete layer reaches the
                                                                                        // adapter's child-click listener.
                                                                                        addChildClickViewIds(R.id.btnDelete)
                                                                                        return
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException(c_2.o("", "") + resourceName)
                }

                // Rest-day row in item_history_rest_day. It needs only a name, a date and an
                // image, with no time, duration or calories. Unlike type 0, its name never goes
                // through CourseCatalog.
                2 -> {
                    val workout = item as WorkoutHistoryItem
                    val view = helper.itemView
                    // This chain checks restDayTextView instead of the duration, calorie and time
                    // views that type 0 requires.
                    var missingId = R.id.btnDelete
                    if (ViewLookup.findChildViewById(R.id.btnDelete, view) as Layer? != null) {
                        missingId = R.id.divider
                        if (ViewLookup.findChildViewById(R.id.divider, view) != null) {
                            missingId = R.id.ivCard
                            if (ViewLookup.findChildViewById(R.id.ivCard, view) as CardView? != null) {
                                missingId = R.id.ivDelete
                                if (ViewLookup.findChildViewById(R.id.ivDelete, view) as ImageView? != null) {
                                    missingId = R.id.ivWorkout
                                    val ivWorkout = ViewLookup.findChildViewById(R.id.ivWorkout, view) as ImageView?
                                    if (ivWorkout != null) {
                                        missingId = R.id.restDayTextView
                                        if (ViewLookup.findChildViewById(R.id.restDayTextView, view) as TextView? != null) {
                                            missingId = R.id.space1
                                            if (ViewLookup.findChildViewById(R.id.space1, view) as Space? != null) {
                                                missingId = R.id.space2
                                                if (ViewLookup.findChildViewById(R.id.space2, view) as Space? != null) {
                                                    missingId = R.id.space3
                                                    if (ViewLookup.findChildViewById(R.id.space3, view) as Space? != null) {
                                                        missingId = R.id.tvDate
                                                        val date = ViewLookup.findChildViewById(R.id.tvDate, view) as TextView?
                                                        if (date != null) {
                                                            missingId = R.id.tvName
                                                            val name = ViewLookup.findChildViewById(R.id.tvName, view) as TextView?
                                                            if (name != null) {
                                                                view as ConstraintLayout
                                                                // The name is the workout type name, not
                                                                // title-cased, joined by a hyphen to the day label
                                                                // built with day + 1. A stored day of 2 therefore
                                                                // appears as 3.
                                                                name.text = WorkoutTypes.typeName(context, workout.workout.workoutId) + "-" + context.getString(
                                                                    2131952052, (workout.workout.day + 1).toString()
                                                                )
                                                                date.text = DateUtils.formatDateShort(workout.workout.date)
                                                                ivWorkout.setImageResource(WorkoutImage.imageOf(workout.workout.totalActionCount, workout.workout.workoutId))
                                                                addChildClickViewIds(R.id.btnDelete)
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup above failed. The first missing id is reported in
                    // the same way as in the other two row types.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException(c_2.o("", "") + resourceName)
                }
            }
        }

        /**
         * Maps item types to layouts: 0 to the workout row, 1 to the week row and 2 to the
         * rest-day row. getItemType must return these same values for convert's branches to find
         * the views they expect.
         */
        init {
            addItemType(0, R.layout.item_history_workout)
            addItemType(1, R.layout.item_history_week)
            addItemType(2, R.layout.item_history_rest_day)
            // btnDelete is registered once here, before any row is bound.
            addChildClickViewIds(R.id.btnDelete)
        }
    }
