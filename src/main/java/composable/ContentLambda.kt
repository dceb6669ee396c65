package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made outside composition (the compiler's singleton form): [block] is the
 * lambda's code, [key] its group key, [tracked] whether it is recomposed on its own.
 */
class ContentLambda(key: Int, block: Any?, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block!!)
