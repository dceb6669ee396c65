package app.ui6

import kotlin.jvm.internal.Lambda
import composable.ContentLambda
import modifier.ModifierCompanion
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
        WeightChangeState.container(content, modifier, placeholder, footer, background, contentColor, elevation, composer, flags)
        return Unit
    }
}
