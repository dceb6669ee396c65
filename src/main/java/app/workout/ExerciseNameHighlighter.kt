/*
 * Maps a list of items to a copy in which each ActionListItem carries its exercise name, with
 * every case-insensitive match of the query colored in the theme color. Names are looked up by
 * action id in the workout from the activity's view model, and all other items pass through as
 * they are. Each label pairs the spanned name with a text listing the match offsets.
 */
package app.workout

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.coroutines.escapeRegex
import app.coroutines.StyledLabel
import app.log.Logger2
import app.workout2.SerialBase
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity
import java.util.regex.Pattern

class ExerciseNameHighlighter(
    val activity: ReplaceExerciseActivity
) : suspend (List<SerialBase>, String) -> List<SerialBase> {

    override suspend fun invoke(items: List<SerialBase>, query: String): List<SerialBase> {
        val pattern = Pattern.compile(query.escapeRegex(), Pattern.CASE_INSENSITIVE)
        val highlightColor = ContextCompat.getColor(activity, R.color.theme)
        val seen = items.filterIsInstance<ActionListItem>()
            .distinctBy { it.action }

        val duplicate = items.filterIsInstance<ActionListItem>()
            .filter { it !in seen }

        // Logs the action items that repeat an earlier action
        Logger2.debug(c_2.o("", "") + duplicate.joinToString { it.action.actionId.toString() })

        return items.map { item ->
            if (item is ActionListItem) {
                var text: SpannableString
                // 获取动作名称
                val name = activity.viewModel.getWorkout()
                    .exerciseVoMap[item.action.actionId]?.name ?: ""
                text = SpannableString(name)

                val matcher = pattern.matcher(name)
                val str = StringBuilder()
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    // Each match adds its start and end to str; for example, query "up" in "Push
                    // Up" records "5 7 ".
                    str.append("$start $end ")
                    text.setSpan(
                        ForegroundColorSpan(highlightColor),
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // Only selection is replaced; every other field of the item is kept by copy.
                item.copy(
                    selection = StyledLabel(text, str.toString())
                )
            } else item
        }
    }

}
