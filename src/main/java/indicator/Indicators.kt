package indicator

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A spinning loading indicator [size] dp across ([modifier] laid on it when given). */
object Indicators {
    @JvmStatic
    fun loading(size: Int, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        app.compose.callComposable(composer) {
            CircularProgressIndicator((modifier ?: Modifier).size(size.dp), strokeWidth = 2.dp)
        }
    }
}
