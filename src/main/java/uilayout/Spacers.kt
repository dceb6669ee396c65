package uilayout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An empty gap of [modifier]'s size, emitted with the Composer the compiled-form bodies hold. */
object Spacers {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) {
        app.compose.callComposable(composer) { Spacer(modifier) }
    }
}
