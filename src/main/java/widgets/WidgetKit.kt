package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.callComposable
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles

/** Parts of the guide's list pages: the page title, a click without ripple, the card backgrounds. */
object WidgetKit {
    /** Card background of a chosen item. */
    @JvmField val selectedBrush: Brush = SolidColor(AppColors.selectedBackground)

    /** Card background of an item not chosen. */
    @JvmField val unselectedBrush: Brush = SolidColor(AppColors.cardBackground)

    /** The page title, on [modifier]; [style] (null: the page title style) sets its look. */
    @JvmStatic
    fun titleText(modifier: Modifier, text: String, style: Any?, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) {
            Text(
                text,
                modifier.padding(horizontal = 20.dp),
                color = AppColors.textPrimary,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                style = (style as? androidx.compose.ui.text.TextStyle) ?: TextStyles.headline,
            )
        }
    }

    /** [modifier] clickable by [onClick], without ripple (its interaction source remembered in [composer]). */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int): Modifier {
        var source = composer.rememberedValue()
        if (source === Composer.Empty) {
            source = MutableInteractionSource()
            composer.updateRememberedValue(source)
        }
        return modifier.clickable(source as MutableInteractionSource, null, onClick = onClick)
    }
}
