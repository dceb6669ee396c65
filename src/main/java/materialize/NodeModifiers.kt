package materialize

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * The first steps of a compiled Column/Row/Box layout node: its modifier composed in [composer], then the node's
 * group started ([composer].startReusableNode). The two strings are the hidden source-info marks ("" at run time).
 */
object NodeModifiers {
    @JvmStatic
    fun nodeModifier(composer: Composer, modifier: Modifier, sourceInfo: String, key: String): Modifier {
        val materialized = composer.materialize(modifier)
        composer.startReusableNode()
        return materialized
    }

    @JvmStatic
    fun columnModifier(composer: Composer, modifier: Modifier, sourceInfo: String, key: String): Modifier =
        nodeModifier(composer, modifier, sourceInfo, key)

    @JvmStatic
    fun rowModifier(composer: Composer, modifier: Modifier, sourceInfo: String, key: String): Modifier =
        nodeModifier(composer, modifier, sourceInfo, key)
}
