/*
 * Renders one list slot in Compose: invoke takes the item at index, casts it to the type that
 * slotKind expects, and draws the matching view. Every click is routed through the single
 * onItemClick callback. One instance serves one slot kind, so items must hold that type
 * throughout. A wrong type throws ClassCastException, and an index outside items throws
 * IndexOutOfBoundsException.
 */
package app.ui.compose2

import android.support.v4.media.session.b_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.base.ItemScope
import app.cards.WorkoutCardItem
import app.exercise.ExerciseItemView
import app.ui3.ClickHandler
import app.widget.PainterImage
import app.workout.plan.SelectPlanRefreshEvent
import app.workout.plan.WorkoutSummary
import app.workout5.CardClickAction
import app.workout5.WorkoutCard
import app.workout6.ExerciseItem
import coil.compose.AsyncImage
import java.io.File
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ItemListContent(
    @JvmField val items: List<Any?>,
    @JvmField val onItemClick: Function1<Any?, Unit>,
    @JvmField val slotKind: Int
) {

    @Composable
    operator fun invoke(scope: ItemScope, index: Int) {
        when (slotKind) {
            0 -> {
                val item = items[index] as File
                Box {
                    // The top and end padding leaves room for the 16dp close badge, which is
                    // aligned to the box's top-end corner and overlaps the thumbnail.
                    AsyncImage(
                        model = item,
                        contentDescription = null,
                        modifier = Modifier.padding(top = 3.dp, end = 3.dp).size(54.dp).clip(RoundedCornerShape(12)),
                        contentScale = ContentScale.Crop
                    )
                    // Tapping the badge passes the File itself to onItemClick.
                    PainterImage(
                        painterResource(R.drawable.icon_black_close),
                        Modifier.align(Alignment.TopEnd).size(16.dp).clip(CircleShape).clickable { onItemClick.invoke(item) }
                    )
                }
            }
            1 -> {
                val item = items[index] as ExerciseItem
                ExerciseItemView(item, ClickHandler(4, onItemClick, item))
            }
            2 -> {
                val item = items[index] as WorkoutSummary
                // The lambda emits a SelectPlanRefreshEvent for this summary's id, the same event
                // ActionFunction kind 5 builds; a ClickHandler with code 5 is passed as well.
                b_2.n(
                    null,
                    item,
                    { onItemClick.invoke(SelectPlanRefreshEvent(item.id, true)) },
                    ClickHandler(5, onItemClick, item)
                )
            }
            3 -> {
                val item = items[index] as WorkoutCard
                // The two card slots build their click actions the same way except for the flag: 0
                // here and 1 in the fallback.
                WorkoutCardItem(item, CardClickAction(onItemClick, item, 0))
            }
            else -> {
                val item = items[index] as WorkoutCard
                com.bumptech.glide.d_2.d(item, CardClickAction(onItemClick, item, 1))
            }
        }
    }
}
