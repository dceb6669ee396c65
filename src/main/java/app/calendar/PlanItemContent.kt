/*
 * Builds a plan detail screen inside a ConstraintLayout scope. It lays out a cover picked by plan
 * id, a back button, a one-line title, a spacer, a bar whose height scales with animatedFloat, and
 * a lazy list of the plan's entries with rounded top corners. Constraint blocks and drawing and
 * graphics lambdas are held in remember so they keep their identity across recompositions. invoke
 * reads the scope's helpersHashCode, resets the scope and declares every child. If the hash then
 * differs, it calls onFinished so the caller can measure again.
 */
package app.calendar

import android.content.Context
import anchors.AnchorLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import animation.FloatLambda
import app.workout.plan.PlanDetail
import cover.PlanCover
import effects.StateLambda
import plandata.PlanNames
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import widgets.BackButton

class PlanItemContent(
    val modifier: ConstraintLayoutScope,
    val onFinished: () -> Unit,
    val cornerRadius: Float,
    val item: PlanDetail,
    val completed: Boolean,
    val onLongClick: () -> Unit,
    val context: Context,
    val width: Float,
    val painter: LazyListState,
    val onItemClick: (PlanDetail) -> Unit,
    val animatedValue: State<Float>,
    val animatedFloat: FloatState,
    val pagerState: MutableIntState,
    val pagerStateAlt: MutableIntState,
) {

    @Composable
    operator fun invoke() {
        val modifier = modifier
        // The hash is read before reset so it can be compared with the value left after all
        // children are declared.
        val token = modifier.helpersHashCode
        // Clears the scope before the children and their references are declared again for this
        // composition.
        modifier.reset()
        with(modifier) {
            // Destructuring order fixes which child each of the six references constrains;
            // swapping names here rewires the layout.
            val (heading, ref, bg, titleRef, barRef, listRef) = modifier.createRefs()
            val coverModifier = Modifier
                .constrainAs(heading, remember { LayoutConstraintsBlock() })
                .drawWithContent(remember { StateLambda(4, animatedValue) })
            // 根据计划 id 选择顶部封面
            val imageRes = when (item.id) {
                128L -> R.drawable.plan_top_cover_belly
                127L -> R.drawable.plan_top_cover_butt
                129L -> R.drawable.plan_top_cover_muscle
                else -> R.drawable.plan_top_cover_lose_weight
            }
            PlanCover(coverModifier, cornerRadius, item.id, imageRes, completed, item.progress, item.total)
            BackButton(
                Modifier.constrainAs(ref, remember(cornerRadius) { FloatLambda(cornerRadius, 5) }),
                if (animatedFloat.floatValue < 0.85f) Color.Black else Color.White,
                onLongClick
            )
            Text(
                PlanNames.getName(context, item.id),
                Modifier
                    .graphicsLayer(remember { StateLambda(5, animatedValue) })
                    .constrainAs(titleRef, remember(ref) { AnchorLambda(ref, 12) }),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.titleStyle.copy(color = AppColors.title, fontSize = 20.sp)
            )
            // The spacer's constraints depend on cornerRadius only, and the bar below anchors to
            // it.
            Spacer(Modifier.constrainAs(bg, remember(cornerRadius) { FloatLambda(cornerRadius, 6) }))
            Box(
                Modifier
                    .height((width * animatedFloat.floatValue).dp)
                    .constrainAs(barRef, remember(bg) { AnchorLambda(bg, 13) })
            )
            LazyColumn(
                modifier = Modifier
                    .constrainAs(listRef, remember(barRef) { AnchorLambda(barRef, 14) })
                    .clip(
                        RoundedCornerShape(
                            topStart = (animatedFloat.floatValue * 24).dp,
                            topEnd = (animatedFloat.floatValue * 24).dp
                        )
                    )
                    .background(AppColors.background, RectangleShape)
                    .onGloballyPositioned(remember { SizeUpdater(pagerState, 1) }),
                state = painter,
                contentPadding = PaddingValues(start = 20.dp, top = 23.dp, end = 20.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = remember(item, context, onItemClick) {
                    PlanListContent(item, context, pagerStateAlt, onItemClick)
                }
            )
        }
        // 辅助约束变化时通知重新测量
        if (token != modifier.helpersHashCode) {
            // Runs only on compositions where declaring the children changed the helper hash.
            onFinished.invoke()
        }
    }
}
