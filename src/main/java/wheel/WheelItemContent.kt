package wheel

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlin.math.abs

/**
 * One value of a wheel picker (com.facebook.applinks.b_2.h): item index's text by [formatter], in [selectedStyle]
 * when it is the wheel's middle item, else in [style] dimmed by [wheelStyle] for its distance from the middle.
 */
class WheelItemContent(
    private val dataList: List<*>,
    private val formatter: (Any?) -> String,
    private val wheelState: WheelState,
    private val selectedStyle: TextStyle,
    private val style: TextStyle,
    private val wheelStyle: WheelStyle
) : (Int, Composer, Int) -> Unit {
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        app.compose.callComposable(composer) {
            val distance = abs(index - wheelState.currentPage.intValue())
            if (distance == 0) {
                Text(formatter(dataList[index]), style = selectedStyle)
            } else {
                val color = if (style.color == Color.Unspecified) Color.Black else style.color
                Text(formatter(dataList[index]), style = style.copy(color = color.copy(alpha = wheelStyle.alphaAt(distance))))
            }
        }
    }
}
