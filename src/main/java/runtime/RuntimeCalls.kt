package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The composition steps that the compiled-form screen bodies (com.facebook.appevents.m_2) take with the Composer they
 * hold: node updates, effects, local values, a remembered coroutine scope.
 */
object RuntimeCalls {
    /** Calls a composable that returns a value with [composer] (a composable lambda is a (Composer, Int) -> T). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> composableValue(composer: Composer, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T)(composer, 0)

    @JvmStatic
    fun floatState(value: Float): MutableFloatState = mutableFloatStateOf(value)

    /** A scope on the composition's coroutine context (its own job), held so that it ends with the composition. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun compositionCoroutineScope(context: CoroutineContext, composer: Composer): ScopeHolder =
        ScopeHolder(CoroutineScope(composer.applyCoroutineContext + context + Job(composer.applyCoroutineContext[Job])))

    /** Sets [value] on the node being built through [setter] when it is new or changed. */
    @JvmStatic
    fun <V> updateNode(value: V, setter: Any.(V) -> Unit, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    /** Runs [block] while this point of the composition stands, restarted when [key] changes. */
    @JvmStatic
    fun launchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        app.compose.callComposable(composer) { LaunchedEffect(key, block) }
    }

    /** Composes [content] with [values] provided. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun provideLocals(values: Array<ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) {
        app.compose.callComposable(composer) {
            CompositionLocalProvider(*values) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
        }
    }
}
