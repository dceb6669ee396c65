package guideicon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors

/** A guide page's hint line: the drawable [iconRes] ([sizeDp] square) and the [text] beside it. */
object GuideIcon {
    /** Called from compiled-form bodies with their composer ([changed] is the compiled flags). */
    @JvmStatic
    fun render(modifier: Modifier?, iconRes: Int, sizeDp: Int, text: String, composer: Composer, changed: Int) {
        app.compose.callComposable(composer) {
            Row((modifier ?: Modifier).padding(horizontal = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(sizeDp.dp))
                Text(text, modifier = Modifier.padding(start = 10.dp), fontSize = 15.sp, color = AppColors.secondaryText)
            }
        }
    }
}
