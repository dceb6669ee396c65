package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The paywall tests read a Compose screen through its semantics: every node of the activity's Compose root. */
internal fun composeNodes(activity: Activity): List<SemanticsNode> = windowNodes(activity.window)

/** Every node of the Compose root in [window] (an activity's, or a dialog's own window). */
internal fun windowNodes(window: Window): List<SemanticsNode> {
    fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    val all = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
    walk(root(window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    return all
}

/** A node's text and content description. */
internal fun nodeLabel(n: SemanticsNode) =
    (n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: "") +
        (n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: "")

/** Clicks the nearest clickable node at or above the first node whose label holds [text]. */
internal fun clickNode(activity: Activity, text: String) {
    val node = composeNodes(activity).first { nodeLabel(it).contains(text) }
    generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
        .config[SemanticsActions.OnClick].action!!.invoke()
}
