/*
 * Shows a scrollable guide screen with a coach image overlapping a gradient banner that holds one
 * of four goal guide strings, and a button below it that advances to the next guide. The chosen
 * guide is an index kept in remembered int state. The banner reads that index and the button's
 * click lambda writes it, cycling modulo the list size so the last guide wraps back to the first.
 */
package app.debug

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors
import app.ui.TextStyles
import app.widgets.AutoSizeConfig
import app.widgets.TransientStorageBackendImpl
import app.widgets.VerticalSpace
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

@Composable
fun GuideCoachScreen() {
    // Remembered once so the list keeps its identity across recompositions; its order is the order
    // the button steps through.
    val items = remember { listOf(R.string.goal_lose_guide, R.string.goal_burn_fat_guide, R.string.goal_butt_guide, R.string.goal_build_guide) }
    // Starts at 0, the first guide. Only the click lambda writes it, and each write recomposes the
    // banner text.
    val selectedGoalState = remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // The Box stacks its children: the title at top end, the banner at bottom center, and the
        // image last at default top start, so the image draws over the banner's left part.
        Box(modifier = Modifier.fillMaxWidth()) {
            val instructionText = stringResource(R.string.physical_details)
            Text(
                text = instructionText,
                modifier = Modifier.align(Alignment.TopEnd).padding(horizontal = 15.dp),
                style = TextStyles.Title.copy(color = AppColors.TextPrimary, fontSize = 18.sp)
            )
            // The Box's height comes from the 106dp image, so this 76dp banner sits in its lower
            // part. Only the left corners are rounded, with radius 38dp, half of 76, giving a
            // pill-shaped left end. The gradient fades from 6% primary to transparent.
            Column(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .height(76.dp)
                    .align(Alignment.BottomCenter)
                    .clip(RoundedCornerShape(topStart = 38.dp, bottomStart = 38.dp))
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                AppColors.Primary.copy(alpha = 0.06f),
                                AppColors.Primary.copy(alpha = 0.0f)
                            )
                        )
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Text starts at 15dp banner padding plus 95dp, which is 110dp. The image spans
                // 15dp to 101dp, so the text begins 9dp past the image's right edge.
                TransientStorageBackendImpl(
                    text = stringResource(items[selectedGoalState.intValue]),
                    modifier = Modifier.padding(start = 95.dp),
                    maxLines = 3,
                    style = TextStyles.Body.copy(color = AppColors.Primary, fontSize = 18.sp),
                    autoSize = AutoSizeConfig(10.sp)
                )
            }
            // A null content description leaves the image unannounced by accessibility services.
            Image(
                painter = painterResource(R.drawable.img_guide_coach),
                contentDescription = null,
                modifier = Modifier.padding(start = 15.dp).size(86.dp, 106.dp)
            )
        }
        VerticalSpace(12)
        // Keyed on items, which is itself remembered, so the lambda is built once. With 4 items,
        // index 3 gives (3 + 1) % 4 = 0, so the cycle wraps around.
        val onNextClick = remember(items) {
            { selectedGoalState.intValue = (selectedGoalState.intValue + 1) % items.size }
        }
        // The clip comes before the background and clickable modifiers, so both the fill and the
        // click ripple stay inside the 8dp rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .wrapContentHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.Primary)
                .clickable(onClick = onNextClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = c_2.o("", ""),
                modifier = Modifier.padding(10.dp),
                style = TextStyles.Title.copy(color = Color.White, fontSize = 16.sp)
            )
        }
    }
}
