// Stand-in for Compose's PlatformTypefaces (internal to ui-text, so app code can't implement it): makes the Android
// Typeface for a generic family or the default family at a weight and style (FontStyle's value: 0 normal, 1 italic).
package font

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

interface TypefaceFactory {
    fun createNamed(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface

    fun createDefault(weight: FontWeight, style: Int): Typeface
}
