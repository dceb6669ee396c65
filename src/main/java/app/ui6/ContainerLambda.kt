/*
 * Composable body that, when called with a Composer, draws a Material TopAppBar. It fills the
 * bar's title, navigation icon and actions slots with the stored content, placeholder and footer
 * lambdas, and applies the stored colors and elevation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui6

import kotlin.jvm.internal.Lambda
import composable.ContentLambda
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class ContainerLambda(
    private val content: ContentLambda,
    private val modifier: ModifierCompanion,
    private val placeholder: ContentLambda,
    private val footer: ContentLambda,
    private val background: Long,
    private val contentColor: Long,
    private val elevation: Float,
    i: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        val flags = updateChangedFlags(1573255)
        // The colors are kept as packed Long values and rebuilt as Color through toULong, and the
        // elevation becomes Dp. Inside the actions slot, this is the RowScope, so footer receives
        // it.
        app.compose.callComposable(composer) { androidx.compose.material.TopAppBar({ content(androidx.compose.runtime.currentComposer, 0) }, modifier, { placeholder(androidx.compose.runtime.currentComposer, 0) }, { footer(this, androidx.compose.runtime.currentComposer, 0) }, androidx.compose.ui.graphics.Color(background.toULong()), androidx.compose.ui.graphics.Color(contentColor.toULong()), androidx.compose.ui.unit.Dp(elevation)) }
        return Unit
    }
}
