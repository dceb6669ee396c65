package app.workout5

import java.io.Serializable

/**
 * A body-part section of the discover catalog (CourseCatalog.sectionImages: 1 abs, 2 butt, 3 thigh, 4 arm, 5 full
 * body) with its image; [lastTime] is when a course of the section was last done (0 while none was).
 */
data class SectionImageItem(
    val sectionId: Int,
    val imageRes: Int,
    val lastTime: Long = 0L,
) : Serializable
