// Compose foundation-layout's padding (PaddingKt) under the name the app's copy of the library gives it. Its Dp
// parameter is a plain float (dp) here, so the Java composable bodies can call it (PaddingKt's own name is mangled).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** [modifier] padded by [all] dp on each side. */
    @JvmStatic
    fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
