/*
 * Shows a feedback page for an occupation, built from a Lottie pose animation, a headline, a
 * highlighted body text and a next button. The animation JSON is read from a raw resource and its
 * numbered placeholders are filled from the parcelable's labels and tags once per distinct
 * parcelable. Lottie then parses the result. The headline and body come from the parcelable's
 * resource ids, and nothing is composed while visible is false.
 */
package app.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guidev3.FlexibleSpace
import app.guidev3.VerticalSpace
import app.guidev3.GuideNextButton
import app.guidev3.GuideTopSpace
import app.context.IntListPairParcelable
import app.guidev3.TextSizing
import richtext.styledText
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.guidev3.AdaptiveText
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlin.text.Charsets
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

@Composable
fun OccupationFeedbackPage(occupationFeedback: IntListPairParcelable, visible: Boolean, onNextClick: () -> Unit) {
    // The early return skips the remember below. While the page is hidden the remembered JSON
    // leaves composition, so showing it again reads and rewrites the raw resource anew.
    if (!visible) {
        return
    }

    val context = LocalContext.current
    // Fills the twelve numbered placeholders of the pose animation: 5 to 8 take tags, the rest take labels
    val json = remember(occupationFeedback) {
        val list = occupationFeedback.tags
        // The whole raw file is read into memory as UTF-8, and use closes the reader even if
        // reading throws.
        val rawJson = context.resources.openRawResource(R.raw.lottie_pose).bufferedReader(Charsets.UTF_8).use { it.readText() }
        val builder = StringBuilder(rawJson)
        val mutableMapOf = mutableMapOf<String, String>()
        // iIndex walks tags and jIndex walks labels. Labels therefore need at least eight entries
        // and tags at least four, or indexing throws.
        var iIndex = 0
        var jIndex = 0
        for (k in 1..12) {
            // Each key is a quote, the number k and a fixed suffix. For k = 3 the key starts with
            // a quote followed by 3.
            val oldVal = "\"" + k + com.bumptech.glide.c_2.o("", "")
            val newText: String
            if (k !in listOf(5, 6, 7, 8)) {
                val labels = occupationFeedback.labels
                val labelIndex = jIndex
                jIndex++
                newText = labels[labelIndex]
            } else {
                val tags = list
                val tagIndex = iIndex
                iIndex++
                newText = tags[tagIndex]
            }
            // Each k gives a distinct key, so every placeholder gets exactly one replacement,
            // wrapped in fixed prefix and suffix strings.
            mutableMapOf.put(oldVal, com.bumptech.glide.c_2.o("", "") + newText + com.bumptech.glide.c_2.o("", ""))
        }
        // mutableMapOf keeps insertion order, so keys are replaced in order from k = 1 to 12, each
        // at every place it occurs.
        for ((oldVal, newVal) in mutableMapOf.entries) {
            var iIndexOf = 0
            do {
                iIndexOf = builder.indexOf(oldVal, iIndexOf)
                if (iIndexOf != -1) {
                    builder.replace(iIndexOf, oldVal.length + iIndexOf, newVal)
                    // The search resumes after the inserted text. A replacement that contains its
                    // own key is therefore never matched again, and the loop ends. For example, a
                    // 4-character key at index 40 replaced by 10 characters makes the next search
                    // start at 50.
                    iIndexOf += newVal.length
                }
            } while (iIndexOf != -1)
        }
        builder.toString()
    }

    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        GuideTopSpace()
        VerticalSpace(30)
        Box(modifier = Modifier.widthIn(max = 500.dp)) {
            val composition by rememberLottieComposition(
                LottieCompositionSpec.JsonString(json),
                imageAssetsFolder = com.bumptech.glide.c_2.o("", ""),
            )
            LottieAnimation(
                composition,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.1904762f),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
        }
        // Weight gives this column the height left between the animation and the button, and it
        // scrolls when the text does not fit. FlexibleSpace is called with the same arguments
        // above and below the text.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            FlexibleSpace(1f, null)
            // rangeStart and rangeEnd are both read as string resource ids. This first one is the
            // headline, limited to three lines and sized through TextSizing.
            AdaptiveText(
                stringResource(occupationFeedback.rangeStart),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 35.dp),
                textAlign = TextAlign.Center,
                maxLines = 3,
                style = TextStyles.headline.copy(fontSize = 30.sp),
                sizing = TextSizing(),
            )
            val bodyStyle = TextStyles.body
            // styledText receives the body string with the highlight span, and the base style
            // gives the remaining text the secondary color at the same 16 sp size.
            Text(
                styledText(
                    stringResource(occupationFeedback.rangeEnd),
                    SpanStyle(color = AppColors.highlight, fontSize = 16.sp, fontFamily = bodyStyle.fontFamily),
                ),
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 35.dp),
                textAlign = TextAlign.Center,
                style = bodyStyle.copy(color = AppColors.textSecondary, fontSize = 16.sp),
            )
            FlexibleSpace(1f, null)
        }
        // Leaving the page happens only through onNextClick, because this page keeps no state of
        // its own.
        GuideNextButton(
            Modifier.padding(top = 10.dp, bottom = 24.dp),
            AppColors.buttonPrimary,
            onClick = onNextClick,
        )
    }
}
