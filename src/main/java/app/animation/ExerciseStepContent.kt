/*
 * Supplies the page content for the guide pager, choosing what to draw from `kind`. For kind 0,
 * the page index selects one entry from all of the user's stage items that show a title, and that
 * entry's id goes to the exercise detail screen along with the callback held in `payload`. For any
 * other kind, `target` must be the pager state and `payload` a list of drawable ids. The page
 * scales and fades by its distance from the current page, and only the current page gets the
 * shadow elevation and a check mark.
 */
package app.animation

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import app.model.PageConfig
import app.model.UserProfile
import app.ruler.compose.AppColors
import app.guidev3.GuideNavGraph
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The guide pager's page content: kind 0 is a page of the guide (the dispatcher draws it), kind 1 a body-shape card. */
class ExerciseStepContent(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) {

    /**
     * `p2` is the pager page index. Both branches use it to index into a list, so it must fall
     * within that list's size.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: PagerScope, p2: Int) {
        when (kind) {
            0 -> {
                val index = p2

                val user = target as UserProfile
                // Stages are walked in order and their titled items are appended, so page indices
                // follow stage order, then item order within each stage.
                val exercises = ArrayList<PageConfig>()
                user.stageList.forEach {
                    exercises.addAll(it.items.filter { ex -> ex.showTitle })
                }

                // Full-size box holding the exercise page
                val background = Modifier.fillMaxSize().background(
                    AppColors.pageBackground,
                    RectangleShape
                )
                com.bumptech.glide.c_2.o("", "")
                com.bumptech.glide.c_2.o("", "")
                com.bumptech.glide.c_2.o("", "")
                Box(background, Alignment.TopStart, false) {
                com.bumptech.glide.c_2.o("", "")

                // An index past the titled items falls back to the value from `o("", "")` instead
                // of throwing.
                val id = exercises.getOrNull(index)?.pageId ?: com.bumptech.glide.c_2.o("", "")
                GuideNavGraph.exerciseDetail(
                    id,
                    user,
                    payload as Function1<Int, Unit>
                )
                }
            }

            else -> {
                val index = p2

                val pagerState = target as PagerState
                // This is the signed distance of this page from the settled position. For example,
                // with current page 2, index 3 and fraction 0.25, it is -0.75.
                val pageOffset = pagerState.currentPage - index + pagerState.currentPageOffsetFraction

                // The clamped distance maps 0 to full size and 1 or more to 0.8. From -0.75 the
                // factor is 0.25, which gives a scale of 0.85 and an alpha of 0.55 (alpha runs
                // from 0.4 to 1).
                val offset =
                    lerp(0.8f, 1f, 1f - kotlin.math.abs(pageOffset).coerceIn(0f, 1f))
                val alpha =
                    lerp(0.4f, 1f, 1f - kotlin.math.abs(pageOffset).coerceIn(0f, 1f))

                val isSelected = pagerState.currentPage == index
                val modifierCompanion = Modifier

                // Remembered graphics layer block, recreated when the value changes
                val layerBlock = remember(offset) {
                    { layer: androidx.compose.ui.graphics.GraphicsLayerScope -> layer.scaleX = offset; layer.scaleY = offset }
                }
                val layerFunction = layerBlock

                val layered = modifierCompanion.graphicsLayer(layerFunction)
                    .aspectRatio(
                        0.90686274f,
                        false
                    ).alpha(
                    alpha
                )
                // Despite the name, this value is passed to `shadow` as the elevation. It is 15
                // only on API 29 and above for the current page, and 0 everywhere else.
                val cornerRadius = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isSelected) {
                    15f
                } else {
                    0f
                }
                val corner = 20f
                val shape = RoundedCornerShape(corner.dp)
                val shadowColor = AppColors.shadowColor
                val cardModifier = layered.shadow(cornerRadius.dp, shape, ambientColor = shadowColor, spotColor = shadowColor)
                    .clip(
                            RoundedCornerShape(corner.dp)
                        ).fillMaxWidth(
                        1.0f
                    ).background(
                    AppColors.cardBackground,
                    RectangleShape
                )

                // Centered box for the card
                val alignment = Alignment.Center
                com.bumptech.glide.c_2.o("", "")
                com.bumptech.glide.c_2.o("", "")
                com.bumptech.glide.c_2.o("", "")
                Box(cardModifier, alignment, false) {
                com.bumptech.glide.c_2.o("", "")
                val fill = Modifier.fillMaxSize()

                // Drawable ids are looked up by page index, so the list needs at least as many
                // entries as the pager has pages, or `get` throws.
                val itemGroups = (payload as ArrayList<Int>)

                Image(
                    painterResource(itemGroups[index]),
                    null,
                    fill,
                    contentScale = ContentScale.FillBounds
                )

                // Check mark in the top end corner of the selected page
                if (isSelected) {
                    // This is drawn after the card image so it sits on top, inset 12 from the top
                    // and 15 from the end, at a size of 24.
                    val checkModifier = modifierCompanion.padding(top = 12.dp, end = 15.dp).size(
                            24.dp
                        ).align(
                        Alignment.TopEnd
                    )
                    Image(
                        painterResource(R.drawable.ic_body_shape_check),
                        null,
                        checkModifier
                    )
                }
                }
            }
        }
    }
}
