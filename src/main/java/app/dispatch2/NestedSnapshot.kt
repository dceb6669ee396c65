/*
 * Models a child snapshot that keeps its parent retained from construction until it finishes. On
 * apply, it folds its modified set, its id, its previous ids and its pinned ids into the parent.
 * dispose and apply share the finished flag, so the parent's release runs at most once, whichever
 * path ends the snapshot. apply returns success when the merge goes through, innerApply's failure
 * when that fails, or a new ActionFragment when the parent is already disposed or closed.
 */
package app.dispatch2

import kotlin.Unit

/**
 * A mutable snapshot on top of a parent [SnapshotBase]; applying it merges its changes into the parent.
 */
class NestedSnapshot(
    id: Int,
    invalid: ContentRenderer,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
    val parent: SnapshotBase
) : SnapshotBase(
    id, invalid, readObserver, writeObserver
) {
    /**
     * Set to true just before the parent is released; it guards that release in both dispose and
     * apply.
     */
    var finished = false

    init {
        // This retain is balanced by the single release in dispose or apply.
        parent.retain()
    }

    override fun dispose() {
        // Acts only on a snapshot that is not yet closed, and runs the superclass disposal before
        // releasing the parent.
        if (!closed) {
            super.dispose()

            if (!finished) {
                finished = true
                parent.release()
            }
        }
    }

    /**
     * Commits the changes of this snapshot into the parent.
     */
    override fun apply(): DayViewStateListener {
        val parent = parent
        return if (!parent.disposed && !parent.closed) {
            val modified = modified
            val id = id

            // Merges are computed outside the global lock, and only when this snapshot has a
            // modified set.
            val merges = if (modified != null) {
                SnapshotRegistry.computeMerges(parent, this, parent.invalid())
            } else {
                null
            }

            synchronized(SnapshotRegistry.lock) {

                // Unregisters this snapshot under the lock before any state moves to the parent.
                SnapshotRegistry.unregister(this)

                if (modified != null && modified.size != 0) {
                    val result = innerApply(
                        this.parent.currentId(), merges, this.parent.invalid()
                    )

                    // Returning here skips the rest of apply, so on this path disposed stays false
                    // and the parent is not released.
                    if (result != FileTextUtils.success) {
                        return result
                    }

                    // If the parent already has a modified set, this snapshot's changes are added
                    // to it. Otherwise the set is handed over and this snapshot drops its
                    // reference, so the two never share one set.
                    val parentModified = this.parent.modifiedOrNull()

                    if (parentModified != null) {
                        parentModified.addAll(modified)
                    } else {
                        this.parent.setModified(modified)
                        this.modified = null
                    }
                } else {
                    // With nothing modified, the snapshot is simply closed while the lock is held.
                    closeLocked()
                }

                // Moves the parent's id forward when it is still behind this snapshot's id.
                if (this.parent.currentId() < id) {
                    this.parent.advance()
                }
                val target = this.parent
                // Clears this id and all previousIds from the parent's invalid set, so the parent
                // now treats these changes as visible.
                target.setInvalid(target.invalid().clear(id).andNot(previousIds))
                this.parent.recordPrevious(id)

                // Hand this snapshot's pin over to the parent
                val pinnedParent = this.parent
                // Moves this snapshot's pin to the parent, where -1 means no pin. Example: parent
                // pins [4, 7] plus handle 9 become [4, 7, 9].
                val handle = pinHandle
                pinHandle = -1
                if (handle >= 0) {
                    val pinned = pinnedParent.pinnedIds
                    val length = pinned.size
                    val extended = pinned.copyOf(length + 1)
                    extended[length] = handle
                    pinnedParent.pinnedIds = extended
                }
                this.parent.recordPreviousList(previousIds)

                val listParent = this.parent
                // Appends this snapshot's pinned ids after the parent's, so parent [4] and own [5,
                // 6] become [4, 5, 6]. If the parent has none, it takes this array as it is.
                var ownPinned = pinnedIds
                if (ownPinned.size != 0) {
                    val parentPinned = listParent.pinnedIds
                    if (parentPinned.size != 0) {
                        val length = parentPinned.size
                        val length1 = ownPinned.size
                        val merged = parentPinned.copyOf(length + length1)
                        System.arraycopy(ownPinned, 0, merged, length, length1)
                        ownPinned = merged
                    }
                    listParent.pinnedIds = ownPinned
                }
            }
            // Marked disposed only after the lock is released and the merge has succeeded.
            disposed = true

            if (!finished) {
                finished = true
                this.parent.release()
            }
            FileTextUtils.success
        } else {
            ActionFragment()
        }
    }
}
