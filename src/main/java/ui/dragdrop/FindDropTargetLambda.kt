/*
 * Visitor that DragAndDropNode.onMoved uses to choose the child that should receive a drag. A
 * visited node qualifies only if it is in the drag-and-drop manager's b collection, which
 * ClearDragSelfLambda fills at session start, and if i_2.a accepts it for the event position. The
 * match is handed back through the shared result reference.
 */
package ui.dragdrop

import app.input.key.c_2
import app.dispatch3.o_2
import app.dispatch3.x1_2
import app.dispatch3.y1_2
import app.workout3.n1_2
import app.workout3.v_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.draganddrop.DragAndDropEvent as b_2
import ui.dragdrop.i_2

// Stores the first registered node that lies under the drag position and stops the traversal there.
class FindDropTargetLambda(
    private val result: Ref.ObjectRef<y1_2?>,
    private val rootNode: DragAndDropNode,
    private val event: b_2,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(element: Any?): Any? {
        val node = element as y1_2
        val target = node as DragAndDropNode
        // The manager is reached from the root node, so every candidate is checked against the
        // collection of that same session.
        if (((o_2.g(rootNode) as v_2).dragAndDropManager as n1_2).b.contains(target)
        ) {
            val dragEvent = event.a
            if (i_2.a(target, c_2.h(dragEvent.x, dragEvent.y))
            ) {
                val result = result
                result.element = node
                // Cancelling keeps the first match, so a later node that also qualifies never
                // replaces it.
                return x1_2.CancelTraversal
            }
        }
        return x1_2.ContinueTraversal
    }
}
