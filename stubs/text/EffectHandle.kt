package text

import androidx.compose.runtime.DisposableEffectResult
import effects.EffectOwner

/** Stands for the result of a disposable effect: leaving the composition calls the owner's [EffectOwner.onDispose]. */
class EffectHandle(private val owner: EffectOwner, val kind: Int) : DisposableEffectResult {
    override fun dispose() = owner.onDispose()
}
