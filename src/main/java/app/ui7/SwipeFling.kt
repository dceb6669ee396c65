package app.ui7

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

/**
 * Page-change transitions of an AnimatedContent: the new page slides in from the side [dir] points to
 * (1 = end / bottom, -1 = start / top) while the old one slides out to the other side.
 */
fun AnimatedContentTransitionScope<*>.rememberSwipeFling(dir: Int): ContentTransform =
    slideInHorizontally { width -> dir * width } togetherWith slideOutHorizontally { width -> -dir * width }

fun AnimatedContentTransitionScope<*>.rememberSwipeFlingVertical(dir: Int): ContentTransform =
    slideInVertically { height -> dir * height } togetherWith slideOutVertically { height -> -dir * height }
