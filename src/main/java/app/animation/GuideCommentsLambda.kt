/*
 * Turns one of two inputs into a result, depending on the variant fixed at construction. Variant 0
 * hands a GuideEvent to the view model and returns Unit. Every other variant takes a UserProfile
 * and picks the weight unit label from the app context and the profile's unit. It then builds four
 * user comment slots from string and drawable resources and returns a profile copy whose rate
 * entries are those slots.
 */
package app.animation

import android.content.Context
import app.exercise.PageSlot
import app.guide.OnboardingViewModel
import app.model.GuideEvent
import app.model.UserProfile
import collections.ListFactory
import prefs.PreferenceStore
import text.StringUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Variant 0 forwards a guide event to the view model; any other variant fills the user comment slots.
 */
class GuideCommentsLambda(
    @JvmField val viewModel: OnboardingViewModel,
    @JvmField val variant: Int,
) : Function1<Any, Any> {
    /**
     * The argument is cast without a check, so a value of the wrong type for the variant throws
     * ClassCastException.
     */
    override fun invoke(
        value: Any,
    ): Any {
        when (variant) {
            0 -> {
                viewModel.onEvent(value as GuideEvent)
                return Unit
            }

            else -> {
                val profile = value as UserProfile
                // The rate is read once here; the result keeps this rate's other values and only
                // swaps its entries.
                val rate = profile.userRate
                val context: Context = viewModel.app
                // PreferenceStore decides from the profile's unit whether the kg or the lb label
                // is used; the label is lowercased after lookup, so a resource with capitals still
                // shows in lower case.
                val isMetric = PreferenceStore.isMetricUnit(profile.weight.unit)
                val unitRes = if (isMetric) R.string.unit_kg_lower else R.string.unit_lb_lower
                val unit = context.getString(unitRes).lowercase()

                // comment text that carries the weight unit as format argument
                fun commentWithUnit(
                    resId: Int,
                ) = context.getString(
                    resId,
                    if (isMetric) StringUtils.concat("", "", unit, StringBuilder())
                    else StringUtils.concat("", "", unit, StringBuilder()),
                )

                // Array order, not the index field, sets the list order: the slot with index 3
                // comes first, then 0, 1 and 2. Only comments 3 and 1 get the unit as a format
                // argument; comments 2 and 4 are read without arguments.
                val slots = arrayOf(
                    PageSlot(
                        index = 3,
                        imageRes = R.drawable.img_guide_user_comment3,
                        nameRes = R.string.fp_user_name_3,
                        comment = commentWithUnit(R.string.fp_guide_comment3),
                        detail = if (isMetric) StringUtils.concat("", "", unit, StringBuilder())
                        else StringUtils.concat("", "", unit, StringBuilder()),
                    ),
                    PageSlot(
                        index = 0,
                        imageRes = R.drawable.img_guide_user_comment1,
                        nameRes = R.string.fp_user_name_1,
                        comment = commentWithUnit(R.string.fp_guide_comment1),
                        detail = if (isMetric) StringUtils.concat("", "", unit, StringBuilder())
                        else StringUtils.concat("", "", unit, StringBuilder()),
                    ),
                    PageSlot(
                        index = 1,
                        imageRes = R.drawable.img_guide_user_comment2,
                        nameRes = R.string.fp_user_name_2,
                        comment = context.getString(R.string.fp_guide_comment2),
                        detail = if (isMetric) StringUtils.concat("", "", unit, StringBuilder())
                        else StringUtils.concat("", "", unit, StringBuilder()),
                    ),
                    PageSlot(
                        index = 2,
                        imageRes = R.drawable.img_guide_user_comment4,
                        nameRes = R.string.fp_user_name_4,
                        comment = context.getString(R.string.fp_guide_comment4),
                        detail = if (isMetric) StringUtils.concat("", "", unit, StringBuilder())
                        else StringUtils.concat("", "", unit, StringBuilder()),
                    )
                )
                // Only userRate changes, and within it only entries, which become a list of the
                // four slots in array order.
                return profile.copy(
                    userRate = rate.copy(
                        entries = ListFactory.of(slots),
                    ),
                )
            }
        }
    }
}
