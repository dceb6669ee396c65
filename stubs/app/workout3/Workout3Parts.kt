package app.workout3

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.dispatch2.CanvasCallback
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/** Stands for a layer that records with its draw block ([drawCallback]). */
class ClickHandler {
    @JvmField var drawCallback: CanvasCallback? = null
}

/** Stands for a registry of weak listener references; [onEmpty] runs when the last one leaves. */
class ListenerRegistry(@JvmField val onEmpty: () -> Unit) {
    @JvmField val refs: MutableVector<WeakReference<*>> = mutableVectorOf()
}

/** The flag that lets only the first signal through. */
object OnceFlag {
    @JvmField val fired = AtomicBoolean(false)
}
