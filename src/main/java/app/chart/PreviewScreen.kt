/*
 * Renders a titled preview card that lays out a flat list of (image model, caption) pairs as four
 * day rows. PreviewGrid slices the list into consecutive groups of four and passes each group,
 * with its row number, to PreviewRow. PreviewRow picks the row's title from that number and draws
 * one equally wide tile per pair. Each tile stacks a looping loading animation under an
 * asynchronously loaded image, then a grey caption strip with auto-sized text.
 */
package app.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.DisplayText
import app.text.AutoSizeText
import app.text.AutoSizeTextConfig
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

@Composable
fun PreviewGrid(
    modifier: Modifier,
    previewList: List<Pair<Any, String>>
) {
    // An empty list draws nothing at all, not even the heading.
    if (previewList.isEmpty()) return
    Column(
        modifier = Modifier
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DisplayText(stringResource(R.string.preview))
        Spacer(Modifier.height(13.dp))
        // Padding is applied before and after the rounded background: the first 16dp insets the
        // card from the screen edge, and the second insets the rows inside the card.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f)
                .background(AppColors.cardBackground, RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(18.dp))
            // Four rows of four previews each
            for(index in 0 until 4) {
                // subList needs at least 16 entries. Row 2, for example, takes (2 * 4) until (3 *
                // 4), which is items 8 to 11, and entries past the sixteenth are never shown.
                PreviewRow(previewList.subList(index * 4, (index + 1) * 4), index)
                Spacer(Modifier.height(14.dp))
            }
            Spacer(Modifier.height(6.dp))
        }
    }
}

@Composable
fun PreviewRow(list: List<Pair<Any, String>>, index: Int) {
    // The row number selects the title, mapping rows 0 to 3 to chest, back, full easy and abs in
    // that order; any other number falls back to the chest title.
    val titleStringID = when(index) {
        0 -> R.string.preview_chest_text
        1 -> R.string.preview_back_text
        2 -> R.string.preview_full_easy
        3 -> R.string.preview_abs
        else -> R.string.preview_chest_text
    }
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shows a one-based day number, so row 0 is labelled as day 1.
        Text(
            text = stringResource(R.string.day_preview_text, index + 1),
            fontSize = 13.sp,
            style = TextStyles.caption.copy(color = AppColors.secondaryText)
        )
        Text(
            text = stringResource(titleStringID),
            fontSize = 16.sp,
            style = TextStyles.asapMedium.copy(color = Color.Black)
        )
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This index shadows the row parameter and counts tiles within the row, while the
            // titles above stay bound to the row number.
            for(index in list.indices) {
                // Every tile takes weight 1f of the row's width and a 0.74 width-to-height ratio,
                // so tiles in a row share the width equally and end up the same height.
                Column(
                    modifier = com.facebook.appevents.m_2.n(
                        Modifier
                            .weight(1f)
                            .aspectRatio(0.74f),
                        RoundedCornerShape(9.dp)
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The square box fills the top of the tile, and the rest of the 0.74-ratio
                    // height is left for the caption strip below.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .aspectRatio(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        val mContext = LocalContext.current
                        // Loading animation shown underneath while the image loads
                        val loadingAnim = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.gif_loading))
                        // Drawn first so it sits underneath the image and is covered once the
                        // image loads; Int.MAX_VALUE iterations keep it looping until then.
                        LottieAnimation(
                            loadingAnim.value,
                            modifier = Modifier.fillMaxSize(),
                            iterations = Int.MAX_VALUE,
                            contentScale = ContentScale.Crop
                        )
                        // The pair's first element goes in untyped as the image model, so any
                        // model the image loader accepts can be used.
                        AsyncImage(
                            model = list[index].first,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            imageLoader = com.facebook.appevents.h_2.P(mContext)
                        )
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .alpha(1f)
                            .background(Color(0xFFEEEEEF), RectangleShape)
                            .padding(horizontal = 3.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        AutoSizeText(
                            text = list[index].second,
                            modifier = Modifier.fillMaxWidth(1f),
                            textAlign = TextAlign.Center,
                            style = TextStyles.asapMedium.copy(color = AppColors.secondaryText, fontSize = 13.sp),
                            config = AutoSizeTextConfig()
                        )
                    }
                }
                // Adds a 5dp gap between tiles but none after the last one.
                if(index != list.size - 1)
                    Spacer(Modifier.width(5.dp))
            }
        }
    }
}
