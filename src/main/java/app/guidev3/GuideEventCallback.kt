package app.guidev3

import app.model.SingletonStateK
import app.model.SingletonStateP
import app.model.SingletonStateP2

/** A click of the Compose guide's frame handed to [onEvent]: 8 back, 9 previous stage, 10 next stage. */
class GuideEventCallback(private val onEvent: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> onEvent(SingletonStateK.INSTANCE)
            9 -> onEvent(SingletonStateP.INSTANCE)
            else -> onEvent(SingletonStateP2.INSTANCE)
        }
    }
}
