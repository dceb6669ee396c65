package details

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.callComposable
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles

/** The explaining line under a guide page's title. */
object DetailComposables {
    /**
     * [text] in the page's body style, [padding] dp in from the sides, on [modifier] when given; [highlight] is an ARGB
     * color for the line (0: the secondary text color).
     */
    @JvmStatic
    fun detailText(modifier: Modifier?, highlight: Int, padding: Int, text: String, composer: Composer, changed: Int) {
        callComposable(composer) {
            Text(
                text,
                (modifier ?: Modifier).padding(horizontal = padding.dp),
                color = if (highlight != 0) Color(highlight) else AppColors.secondaryText,
                fontSize = 16.sp,
                style = TextStyles.body,
            )
        }
    }
}
