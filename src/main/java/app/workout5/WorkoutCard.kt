package app.workout5

import android.content.Context
import java.io.Serializable

/**
 * One course of the discover catalog (CourseCatalog.courses): its id ([timestamp]), title and description string
 * resources, length and calories, the tags it is listed under (1-5 the body-part sections of
 * CourseCatalog.sectionImages, 6-9 the level lists), its large and small images and its join count. [repeatCount] is
 * the course's level within the tag list it was loaded for (0 until CourseCatalog.loadCourses sets it). An insight
 * article's card (tag 1000) is [viewed] once the article was read. Serializable:
 * the discover tab's saved state keeps its cards.
 */
data class WorkoutCard(
    val index: Int,
    @JvmField val timestamp: Long,
    val title: Int,
    val description: Int,
    val durationSeconds: Int,
    val calories: Float,
    val tagList: List<Int>,
    val imageRes: Int,
    val imageSmallRes: Int,
    val joinedCount: Int,
    val repeatCount: Int = 0,
    val viewed: Boolean = false,
) : Serializable {
    /** The course's title in the context's language. */
    fun getTitle(context: Context): String = context.getString(title)

    /** The course's description for its page ([dayIndex]: the plan day it is shown for; a course has one text). */
    fun formatSubtitle(context: Context, dayIndex: Int): String = context.getString(description)
}
