/*
 * Composable body that hands its stored dp value, text style and content to
 * TextStyleProvider.provide, along with the current Composer and the saved defaults mask.
 */
package app.ui6

import kotlin.jvm.internal.Lambda
import composable.ContentLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import text.TextStyle

class ContentWrapperLambda(
    private val dp: Long,
    private val textStyle: TextStyle,
    private val content: ContentLambda,
    private val changed: Int,
    private val defaultsChanged: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        // The stored changed mask gets its lowest bit set before going through updateChangedFlags,
        // and the result is passed on as provide's change flags.
        val flags = updateChangedFlags(changed or 1)
        TextStyleProvider.provide(dp, textStyle, content, composer, flags, defaultsChanged)
        return Unit
    }
}
