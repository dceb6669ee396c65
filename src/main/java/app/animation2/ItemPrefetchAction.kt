/*
 * A one-argument action with two behaviours, chosen by kind, and each set by its own constructor.
 * Kind 0 places an array of items inside a box of width by height, using the owner's content
 * alignment. Kind 1 fills in index keys for the part of an index range that lies inside one
 * interval entry, and writes each key both to a map and to a buffer. The two integer fields hold
 * width and height for kind 0 and the index range for kind 1.
 */
package app.animation2

import collectionsupport.IndexKeyMap
import lazylist.DefaultItemKey
import lazylist.IntervalEntry
import placement.PlacedItem
import placement.PlacementContext
import sizes.SizePacking
import support.IndexedBuffer
import units.Direction
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ItemPrefetchAction : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Is 0 when built from placeables and a policy, and 1 when built from a key map and a buffer.
     */
    @JvmField
    val kind: Int
    @JvmField
    val startIndex: Int
    @JvmField
    val endIndex: Int
    @JvmField
    val data: Any?
    @JvmField
    val holder: Any?

    constructor(startIndex: Int, endIndex: Int, keyMap: IndexKeyMap, buffer: IndexedBuffer) : super(1) {
        kind = 1
        this.startIndex = startIndex
        this.endIndex = endIndex
        data = keyMap
        holder = buffer
    }

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = obj as PlacementContext
                for (placeable in data as Array<PlacedItem?>) {
                    if (placeable != null) {
                        // Aligns each non-null item within the box in left-to-right direction;
                        // null slots are skipped and place nothing.
                        val result = (holder as AlignedLayoutPolicy).owner.contentAlignment.align(
                            SizePacking.pack(placeable.width, placeable.height),
                            SizePacking.pack(startIndex, endIndex),
                            Direction.Ltr
                        )
                        // The aligned result packs x in its high 32 bits and y in its low 32 bits.
                        PlacementContext.place(scope, placeable, (result shr 32).toInt(), (result and 0xffffffffL).toInt())
                    }
                }
                Unit
            }
            else -> {
                val entry = obj as IntervalEntry
                val key = entry.content.key
                val first = startIndex
                val entryStart = entry.startIndex
                // Clips the requested range to the entry's span. Example: range 5..12 with an
                // entry that starts at 10 and has size 5 gives 10..12; an entry of size 0 gives an
                // empty span, so nothing is written.
                var index = Math.max(first, entryStart)
                val last = entry.size + entryStart - 1
                val end = Math.min(endIndex, last)
                if (index <= end) {
                    while (true) {
                        // The key function takes the position within the entry, not the global
                        // index; with no key function, or when it returns null, DefaultItemKey of
                        // the global index is used.
                        var itemKey: Any? = if (key != null) key.invoke(index - entryStart) else null
                        if (itemKey == null) {
                            itemKey = DefaultItemKey(index)
                        }
                        (data as IndexKeyMap).put(index, itemKey)
                        val buffer = holder as IndexedBuffer
                        (buffer.items as Array<Any?>)[index - buffer.offset] = itemKey
                        if (index == end) {
                            break
                        }
                        index++
                    }
                }
                Unit
            }
        }
    }

    constructor(placeables: Array<PlacedItem?>, policy: AlignedLayoutPolicy, width: Int, height: Int) : super(1) {
        kind = 0
        data = placeables
        holder = policy
        startIndex = width
        endIndex = height
    }
}
