package textfield

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

/** What a back handler's effect (androidx.lifecycle.r1_2 kind 9) undoes when it leaves: its [callback] stops listening. [kind] is the lambda number (5). */
class DisposeLambda(private val callback: Any?, @Suppress("unused") private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        (callback as OnBackPressedCallback).remove()
    }
}
