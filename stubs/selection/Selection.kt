package selection

import androidx.compose.ui.semantics.SemanticsPropertyKey
import app.input.CursorKind

/** Stands for a selection handle's semantics record: which handle, where, its anchor and whether it shows. */
data class ActionRecord(val handle: CursorKind, val position: Long, val anchor: Int, val visible: Boolean)

/** Stands for the cursor's owner: [position] is the handle's packed position. */
fun interface HandleOwner {
    fun position(): Long
}

object ResetTarget {
    @JvmField val handleInfoKey = SemanticsPropertyKey<ActionRecord>("SelectionHandleInfo")
}
