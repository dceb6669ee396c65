@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package effects

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import records.Record
import saveable.SaveableEntry
import saveable.SaveableRegistry

/**
 * What androidx.lifecycle.r1_2's disposable effects undo when they leave the composition, told apart by [kind]:
 * - 0: a dialog's back-stack [Record] leaves: its host hears the transition is complete and the record leaves the list;
 * - 1: an animated content's state leaves the visible list and its slot's target sizes;
 * - 2: a saveable key's entry saves its state into the registry, and the key is free again.
 */
class DisposeHandle private constructor(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?
) : DisposableEffectResult {
    constructor(host: RecordHost, record: Record, records: SnapshotStateList<Any?>, kind: Int) :
        this(kind, host, record, records)

    internal constructor(visible: SnapshotStateList<Any?>, state: Any?, slot: AnimatedContentTransitionScopeImpl<*>) :
        this(1, visible, state, slot)

    constructor(entry: SaveableEntry, registry: SaveableRegistry, key: Any?, kind: Int) : this(kind, entry, registry, key)

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                val record = b as Record
                (a as RecordHost).onTransitionComplete(record)
                (c as SnapshotStateList<Any?>).remove(record)
            }
            1 -> {
                (a as SnapshotStateList<Any?>).remove(b)
                ((c as AnimatedContentTransitionScopeImpl<Any?>).targetSizeMap).remove(b)
            }
            else -> {
                val registry = b as SaveableRegistry
                (a as SaveableEntry).saveTo(registry.restored)
                registry.registered.remove(c)
            }
        }
    }
}
