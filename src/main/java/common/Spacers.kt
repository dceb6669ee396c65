package common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.callComposable

/** Gaps of the compiled list screens. */
object Spacers {
    /** A gap [height] dp high, laid on [modifier] when given. */
    @JvmStatic
    fun verticalSpace(height: Int, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer) { Spacer((modifier ?: Modifier).height(height.dp)) }
    }
}
