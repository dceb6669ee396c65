// Compose foundation-layout's size (SizeKt) under the name the app's copy of the library gives it. Its Dp parameter
// is a plain float (dp) here, so the Java composable bodies can call it (SizeKt's own name is mangled).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** [modifier] sized [size] dp wide and high. */
    @JvmStatic
    fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
