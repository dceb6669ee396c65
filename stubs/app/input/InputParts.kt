package app.input

/** Stands for the text handles: the cursor's. */
enum class CursorKind { Cursor, SelectionStart, SelectionEnd }

/** Stands for a scroller's position: [offset] within 0..[limit]. */
class SliderState {
    class FloatCell(private var v: Float = 0f) {
        fun get(): Float = v
        fun set(value: Float) { v = value }
    }

    @JvmField val offset = FloatCell()
    @JvmField val limit = FloatCell()
}
