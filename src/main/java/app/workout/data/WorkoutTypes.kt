/*
 * Maps workout type ids to levels, images, group numbers and localized names, and formats dates
 * for display. Ids 126 to 129 form the figure family, with images, groups and the figure check.
 * Ids 749, 751, 752, 754 and 756 are the ones allTypeIds lists and levelOf grades. Lookups fall
 * back to a default, not an error, for ids they do not list.
 */
package app.workout.data

import android.content.Context

import androidx.annotation.DrawableRes

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * 训练分类模块
 * 提供类型判断函数、图片资源、等级文本和类型名称获取方法。
 */
object WorkoutTypes {

    init {
        // 结果未使用
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
    }

    /**
     * Ids other than the five listed, the figure ids included, fall back to 5; for example, 752
     * gives 7 and 749 gives 3.
     */
    @JvmStatic
    fun levelOf(typeId: Long): Int = when (typeId) {
        749L, 754L, 756L -> 3
        752L -> 7
        751L -> 8
        else -> 5
    }

    @JvmStatic
    fun allTypeIds(): List<Long> = listOf(
        749L, 752L, 751L,
        754L, 756L
    )

    /**
     * Any id other than 127 to 129, including 126, uses the first figure image.
     */
    @JvmStatic
    @DrawableRes
    fun imageResourceOf(typeId: Long): Int = when (typeId) {
        128L -> R.drawable.img_training_figure_2
        127L -> R.drawable.img_training_figure_3
        129L -> R.drawable.img_training_figure_4
        else -> R.drawable.img_training_figure_1
    }

    /**
     * Options outside 1 to 3, such as 0 or a negative value, give 126.
     */
    @JvmStatic
    fun typeIdOf(groupOption: Int): Long = when (groupOption) {
        1 -> 128L
        2 -> 127L
        3 -> 129L
        else -> 126L
    }

    /**
     * Only levels 1 and 2 have their own text; any other value, for example 0 or 3, gives the
     * beginner label.
     */
    @JvmStatic
    fun levelLabel(context: Context, level: Int): String = when (level) {
        1 -> context.getString(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.plan_advanced)
        2 -> context.getString(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.plan_real)
        else -> context.getString(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.plan_beginner)
    }

    /**
     * 128 and 127 share group 2, and any unlisted id lands in group 1 along with 126.
     */
    @JvmStatic
    fun groupOf(typeId: Long): Int = when (typeId) {
        128L, 127L -> 2
        129L -> 3
        else -> 1
    }

    /**
     * An id that is not listed returns an empty string rather than throwing.
     */
    @JvmStatic
    fun typeName(context: Context, typeId: Long): String = when (typeId) {
        126L -> context.getString(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.nature)
        128L -> context.getString(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.head_and_hand)
        127L -> context.getString(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.arms)
        129L -> context.getString(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.chest)
        751L -> context.getString(2131953968)
        749L -> context.getString(2131953014)
        756L -> context.getString(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.plan_yoga_solo)
        752L -> context.getString(2131953720)
        754L -> context.getString(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.warm_up)
        else -> ""
    }

    /**
     * Only the five ids from allTypeIds count, so 126 to 129 are not known here, and each call
     * builds a new list.
     */
    @JvmStatic
    fun isKnownType(typeId: Long): Boolean = typeId in allTypeIds()

    /**
     * The range is inclusive, so all four of 126, 127, 128 and 129 match.
     */
    @JvmStatic
    fun isFigureType(typeId: Long): Boolean = typeId in 126..129L

    /** A multi-day plan (the figure plans); every other workout is a single one. */
    @JvmStatic
    fun isPlanWorkout(typeId: Long): Boolean = isFigureType(typeId)

    /** The date of [timeMs]. */
    @JvmStatic
    fun dateOf(timeMs: Long): java.util.Date = java.util.Date(timeMs)

    /** [date] as the user's locale writes a long date ("January 5, 2027"). */
    @JvmStatic
    fun formatDate(context: Context, date: java.util.Date): String =
        android.text.format.DateFormat.getLongDateFormat(context).format(date)
}
