package guideheader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors

/** A guide page's question: its title, centred, and the subtitle under it when there is one. */
object GuideHeader {
    /** Called from compiled-form bodies with their composer ([changed]/[defaults] are the compiled flags). */
    @JvmStatic
    fun render(modifier: Modifier?, title: String, subtitle: String?, composer: Composer, changed: Int, defaults: Int) {
        app.compose.callComposable(composer) {
            Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, fontSize = 26.sp, fontWeight = FontWeight.Bold, color = AppColors.title, textAlign = TextAlign.Center)
                if (!subtitle.isNullOrEmpty()) {
                    Text(subtitle, modifier = Modifier.padding(top = 8.dp), fontSize = 16.sp, color = AppColors.secondaryText, textAlign = TextAlign.Center)
                }
            }
        }
    }
}
