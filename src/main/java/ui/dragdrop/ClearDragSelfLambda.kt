/*
 * Visitor run over DragAndDropNode instances when a drag and drop session starts, returning a
 * traversal directive for each node. A node whose m flag is false has its subtree skipped. Any
 * other node must start with a null selfReference, which is then set from its owner applied to the
 * start event. Nodes that end up with a target are added to the drag-and-drop manager reached from
 * the root node, and foundSelf records whether any node did.
 */
package ui.dragdrop

import common.AppContextHolder
import app.dispatch3.o_2
import app.dispatch3.x1_2
import app.workout3.n1_2
import app.workout3.v_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.draganddrop.DragAndDropEvent as b_2

// Checks every attached node at the start of a drag and drop session; detached subtrees are skipped.
class ClearDragSelfLambda(
    private val startEvent: b_2,
    private val rootNode: DragAndDropNode,
    private val foundSelf: Ref.BooleanRef,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(element: Any?): Any? {
        val node = element as DragAndDropNode
        if (!node.m) {
            return x1_2.SkipSubtreeAndContinueTraversal
        } else {
            if (node.selfReference != null) {
                AppContextHolder.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                throw NullPointerException()
            } else {
                // The owner's result becomes this node's own target for the session and may be
                // null.
                node.selfReference = node.owner.invoke(startEvent) as d_2?
                if (node.selfReference != null) ((o_2.g(rootNode) as v_2).dragAndDropManager as n1_2).b.add(node)
                val foundSelf = foundSelf
                // The OR keeps the flag true once any visited node has produced a target.
                foundSelf.element = foundSelf.element || node.selfReference != null
                return x1_2.ContinueTraversal
            }
        }
    }
}
