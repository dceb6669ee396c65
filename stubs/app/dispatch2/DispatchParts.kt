package app.dispatch2

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** Stands for a layer's draw block: draws on a canvas, into a graphics layer if one is given. */
fun interface CanvasCallback {
    fun invoke(canvas: Canvas, layer: GraphicsLayer?)
}

/** Stands for a snapshot read observer: its [lock] and the reader of the scope now observed. */
class SectionImage {
    @JvmField val lock = Any()
    @JvmField var currentReader: ChunkReader? = null
}

/** Stands for one observed scope map: the current scope and token, and the reads of each scope. */
class ChunkReader {
    @JvmField var scope: Any? = null
    @JvmField var token: Int = 0
    @JvmField var scopeReads: MutableObjectIntMap<Any>? = null
    @JvmField val scopeValues = MutableScatterMap<Any, MutableObjectIntMap<Any>>()

    /** Notes that [value] was read in [scope] at [token]. */
    fun recordRead(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any>) {
        if (value != null) reads[value] = token
    }
}
