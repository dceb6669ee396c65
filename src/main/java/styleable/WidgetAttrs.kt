package styleable

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Attribute sets of the app's own widgets (res/values/attrs_views.xml). */
object WidgetAttrs {
    /** 0 image, 1 imagePadding, 2 max, 3 progressStyle, 4 roundColor, 5 roundProgressColor, 6 roundWidth,
     *  7 style, 8 textColor, 9 textFont, 10 textIsDisplayable, 11 textSize. */
    @JvmField
    val roundProgressBar: IntArray = R.styleable.RoundProgressBar
}
