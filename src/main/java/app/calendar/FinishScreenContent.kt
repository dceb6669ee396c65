/*
 * Draws a finish card: a 55dp icon beside an uppercased title and a grey subtitle, then a
 * full-width 40dp rounded button that calls onExit when tapped. The class holds only the button
 * colour and the exit callback. Its invoke operator is composable, so callers create the object
 * with those two values and call it inside composition.
 */
package app.calendar

import android.support.v4.media.session.b_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.TextStyles
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 *训练完成动作
 *@property bgColor Long
 *@property onExit Function0<Unit>
 *@constructor 构造练习完成动作实例
 */
class FinishScreenContent(
    val bgColor: Long,
    val onExit: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Outer padding is asymmetric: 22dp on both sides, 13dp above and 14dp below the card
        // content.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 22.dp, top = 13.dp, end = 22.dp, bottom = 14.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null content description means accessibility services get no label for the
                // icon.
                Image(
                    painterResource(R.drawable.icon_training_finishi),
                    null,
                    modifier = Modifier.size(55.dp)
                )
                Spacer(Modifier.width(10.dp))
                Column {
                    // uppercase() uses invariant casing rules, so the translated title is not
                    // cased by the device locale.
                    Text(
                        stringResource(R.string.finish_title).uppercase(),
                        style = TextStyles.titleStyle.copy(color = Color.Black, fontSize = 18.sp)
                    )
                    Spacer(Modifier.height(7.dp))
                    // The subtitle uses a fixed grey at 14sp, smaller than the 18sp title above
                    // it.
                    Text(
                        stringResource(R.string.finish_subtitle),
                        style = TextStyles.bodyStyle.copy(color = Color(0xFF656571), fontSize = 14.sp)
                    )
                }
            }
            // Adds 18dp between the icon row and the button.
            Spacer(Modifier.height(18.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(b_2.J(bgColor))
                    .clickable {
                        // A tap anywhere in the 40dp box, not only on the label, calls onExit.
                        onExit.invoke()
                    },
                contentAlignment = Alignment.Center
            ) {
                // The label is white and uppercased the same way as the title, centred in the box.
                Text(
                    stringResource(R.string.finish_action).uppercase(),
                    textAlign = TextAlign.Center,
                    style = TextStyles.titleStyle.copy(color = Color.White, fontSize = 18.sp),
                )
            }
        }
    }
}
