/*
 * Transforms one value by kind, using two untyped inputs and an int. Kind 0 adds list items to a
 * LazyListScope, kind 1 replaces a profile's interest selection, and kind 2 fills a workout detail
 * from a view model and a card. Any other kind sets a goal option and step. Every kind except 0,
 * which returns Unit, returns the result of copy on its argument.
 */
package app.debug

import app.collections.IterableOps
import app.collections.ListUtils
import app.context.AppContextHolder
import app.goal.GoalOption
import app.goal.GoalStep
import weightgoal.GoalUiState
import app.iap2.IapManager
import app.lambdas.TrackedLambda
import androidx.compose.foundation.lazy.LazyListScope
import app.model.InterestSelection
import app.model.UserProfile
import app.instruction.ui.ExerciseCatalog
import app.instruction.ui.WorkoutDetail
import app.instruction.ui.WorkoutViewModel
import app.workout5.WorkoutCard

class StateTransformLambda(
    val first: Any?,
    val second: Any?,
    val number: Int,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds the goal branch: kind 3 falls to else, with option as first and step as second.
     */
    constructor(option: GoalOption, number: Int, step: GoalStep) : this(option, step, number, 3)

    override fun invoke(p1value: Any?): Any? {
        when (kind) {
            0 -> {
                p1value as LazyListScope
                val items = first as List<*>
                // Adds one entry per element of first, with no keys. The row content lambda
                // captures the list, the callback from second, and number.
                p1value.items(
                    items.size,
                    null,
                    ItemsRenderer(0, items),
                    TrackedLambda(-1091073711, ComposableBox(items, second as Function1<*, *>, number), true)
                )
                return Unit
            }
            1 -> {
                p1value as UserProfile
                val interests = first as List<*>
                val dataMap = second as LinkedHashMap<*, *>
                // number is passed through to the new selection, and copy keeps the other profile
                // fields.
                return p1value.copy(interests = InterestSelection(false, 2131951734, interests, dataMap, number))
            }
            2 -> {
                p1value as WorkoutDetail
                val internal = first as WorkoutViewModel
                val context = AppContextHolder.appContext()
                val card = second as WorkoutCard
                val warmup = card.formatSubtitle(context, card.titleRes)
                val rating = internal.selectedIndex
                val session = card.formatTitle(AppContextHolder.appContext())
                val modes = card.rating
                val note = IapManager.hasAnyPurchase()
                val codes = ExerciseCatalog.youngItems
                val level = ArrayList<Any?>()
                // three items from the age group, one from each other group
                if (number <= 35) {
                    level.addAll(ListUtils.first(IterableOps.arrange(codes), 3))
                    level.addAll(ListUtils.first(IterableOps.arrange(ExerciseCatalog.middleAgedItems), 1))
                    level.addAll(ListUtils.first(IterableOps.arrange(ExerciseCatalog.elderlyItems), 1))
                } else if (number >= 60) {
                    level.addAll(ListUtils.first(IterableOps.arrange(ExerciseCatalog.elderlyItems), 3))
                    level.addAll(ListUtils.first(IterableOps.arrange(ExerciseCatalog.middleAgedItems), 1))
                    level.addAll(ListUtils.first(IterableOps.arrange(ExerciseCatalog.youngItems), 1))
                } else {
                    level.addAll(ListUtils.first(IterableOps.arrange(ExerciseCatalog.middleAgedItems), 3))
                    level.addAll(ListUtils.first(IterableOps.arrange(ExerciseCatalog.youngItems), 1))
                    level.addAll(ListUtils.first(IterableOps.arrange(ExerciseCatalog.elderlyItems), 1))
                }
                // isPurchased comes from IapManager.hasAnyPurchase at call time, not from the
                // card.
                return p1value.copy(
                    elapsedSeconds = internal.workoutId,
                    progressPercent = rating,
                    title = session,
                    subtitle = warmup,
                    durationSeconds = card.durationSeconds,
                    imageRes = card.sortOrder,
                    rating = modes,
                    isPurchased = note,
                    exercises = level
                )
            }
            else -> {
                p1value as GoalUiState
                val goalData = p1value.goalData
                val option = first as GoalOption
                // Only selection and position inside goalData change, and copy keeps the rest of
                // goalData and the state.
                return p1value.copy(
                    goalData = goalData.copy(selection = option.value, position = number),
                    step = second as GoalStep
                )
            }
        }
    }
}
