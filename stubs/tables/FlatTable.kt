package tables

import java.nio.ByteBuffer

/** Stands for flatbuffers' Table: a position in a buffer and its vtable offsets. */
open class FlatTable {
    @JvmField var buffer: ByteBuffer? = null
    @JvmField var position: Int = 0
    @JvmField var vtableStart: Int = 0
    @JvmField var vtableSize: Int = 0

    /** The offset of a field in the vtable, 0 when the table has no such field. */
    fun offsetOf(vtableOffset: Int): Int {
        val data = buffer ?: return 0
        return if (vtableOffset < vtableSize) data.getShort(vtableStart + vtableOffset).toInt() else 0
    }
}
