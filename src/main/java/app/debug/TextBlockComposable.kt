/*
 * Draws a title with a subtitle in one of two layouts, chosen by kind. Kind 0 is a compact centred
 * pair with fixed colours and sizes, and it needs a non-null subtitle. Any other kind is a padded
 * heading: the title uses ResizableText from TitleTextStyle at 30sp, and the subtitle, when
 * present, uses BodyTextStyle. In that layout the UI language sets the line limit for both texts.
 */
package app.debug

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.ResizableText
import textsizing.SizingStep
import textsizing.TextSizing
import theme.BodyTextStyle
import theme.SubtitleColor
import theme.TitleTextStyle

/** Title and subtitle block; [kind] 0 draws a centred pair, any other value a heading with an optional subtitle. */
class TextBlockComposable(
    private val title: String,
    private val subtitle: String?,
    private val kind: Int
) {
    @Composable
    operator fun invoke(a: Any?): Any {
        when (kind) {
            0 -> {
                androidx.compose.foundation.layout.Column(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                    horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                ) {
                    // The title is dark grey, 16sp and semi-bold, and the subtitle below it is
                    // lighter grey at 12sp.
                    androidx.compose.material3.Text(
                        text = title,
                        color = Color(0xFF222222),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // With kind 0, a null subtitle throws NullPointerException here.
                    androidx.compose.material3.Text(
                        text = subtitle!!,
                        modifier = androidx.compose.ui.Modifier.padding(top = 2.dp),
                        color = Color(0xFF888888),
                        fontSize = 12.sp,
                    )
                }
            }

            else -> {
                androidx.compose.foundation.layout.Column(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(start = 26.dp, top = 8.dp, end = 26.dp)
                ) {
                    // Reading LocalConfiguration makes this block recompose when the
                    // configuration, and so the locale, changes.
                    val variant = androidx.compose.ui.platform.LocalConfiguration.current
                    // The line limit depends on the UI language
                    val maxLines = if (variant.locale.language == com.bumptech.glide.c_2.o("", "")) 2 else 3
                    // The title spans the full padded width and is centred, and TextSizing with a
                    // default SizingStep is handed to ResizableText.
                    ResizableText(
                        text = title,
                        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        maxLines = maxLines,
                        style = TitleTextStyle.copy(fontSize = 30.sp),
                        sizing = TextSizing(step = SizingStep())
                    )
                    // A null subtitle adds nothing, neither the spacer nor any text. A non-null
                    // one gets an 8dp gap and a height of at least 40dp.
                    when (subtitle) {
                        null -> Unit
                        else -> {
                            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(8.dp))
                            ResizableText(
                                text = subtitle,
                                modifier = androidx.compose.ui.Modifier.heightIn(min = 40.dp),
                                textAlign = TextAlign.Center,
                                maxLines = maxLines,
                                style = BodyTextStyle.copy(color = SubtitleColor, fontSize = 16.sp)
                            )
                        }
                    }
                }
            }
        }
        return Unit
    }
}
