/*
 * Routes drag and drop callbacks between a node's own target in selfReference and at most one
 * child in activeChild. On a drop the child answers first. Enter and change events reach the child
 * only when there is no own target. Each move recomputes the child under the pointer and sends
 * entered and exited calls whenever that child changes. Exiting clears activeChild, and t0 clears
 * both references, ready for the next session.
 */
package ui.dragdrop

import app.input.key.c_2
import c2.o_2
import app.dispatch3.y1_2
import app.workout3.l_2
import kotlin.jvm.internal.Ref
import androidx.compose.ui.draganddrop.DragAndDropEvent as b_2
import ui.dragdrop.d_2
import ui.dragdrop.e_2
import ui.dragdrop.i_2

// Forwards drag and drop events to its own target and to the child node under the drag position.
class DragAndDropNode(val owner: l_2) : o_2(), y1_2,
    d_2 {
    var activeChild: d_2? = null

    var selfReference: d_2? = null

    fun onDrop(event: b_2): Boolean {
        // A false from the child is returned as is and not retried on the own target, and the
        // result is false only when there is no handler.
        return (activeChild as DragAndDropNode?)?.onDrop(event)
            ?: ((selfReference as DragAndDropNode?)?.onDrop(event) ?: false)
    }

    fun onEntered(event: b_2) {
        (selfReference as DragAndDropNode?)?.onEntered(event)
            ?: (activeChild as DragAndDropNode?)?.onEntered(event)
    }

    fun onExited(event: b_2) {
        (selfReference as DragAndDropNode?)?.onExited(event)
        (activeChild as DragAndDropNode?)?.onExited(event)
        activeChild = null
    }

    fun onMoved(event: b_2) {
        val previousChild = activeChild
        val newChild = run {
            // The previous child is kept while i_2.a accepts it for the event's x and y, which
            // avoids a new search.
            if (previousChild != null && i_2.a(
                    previousChild, c_2.h(
                        event.a.x,
                        event.a.y
                    )
                )
            ) {
                previousChild
            } else if (!a.m) {
                null
            } else {
                val result = Ref.ObjectRef<y1_2?>()
                // Otherwise FindDropTargetLambda walks the nodes from here and writes the first
                // matching registered node into result.
                pg.d_2.c0(
                    this,
                    FindDropTargetLambda(result, this, event)
                )
                result.element as d_2?
            }
        }
        // Moving from no child to a child enters and moves the child and then exits the own
        // target. The next branch handles the reverse, entering and moving the own target before
        // the old child exits.
        if (newChild != null && previousChild == null) {
            (newChild as DragAndDropNode).onEntered(event)
            newChild.onMoved(event)
            (selfReference as DragAndDropNode?)?.onExited(event)
        } else if ((newChild == null) && (previousChild != null)) {
            val self = selfReference as DragAndDropNode?
            if (self != null) {
                self.onEntered(event)
                self.onMoved(event)
            }
            (previousChild as DragAndDropNode).onExited(event)
        } else if (newChild != previousChild) {
            (newChild as DragAndDropNode?)?.onEntered(event)
            newChild?.onMoved(event)
            (previousChild as DragAndDropNode?)?.onExited(event)
        } else if (newChild != null) {
            (newChild as DragAndDropNode).onMoved(event)
        } else {
            (selfReference as DragAndDropNode?)?.onMoved(event)
        }
        // Stored last, so the next move compares against the child chosen for this event.
        activeChild = newChild
    }

    fun onChanged(event: b_2) {
        (selfReference as DragAndDropNode?)?.onChanged(event)
            ?: (activeChild as DragAndDropNode?)?.onChanged(event)
    }

    override fun k(): Any {
        return e_2.a
    }

    override fun t0() {
        // Clearing selfReference here is what lets the next session pass ClearDragSelfLambda's
        // check that it starts null.
        selfReference = null
        activeChild = null
    }
}
