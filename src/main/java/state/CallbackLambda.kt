package state

import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * A view callback of androidx.lifecycle.r1_2 (kind 6's walk over a view tree); [kind] is the lambda number (16): for
 * a container view, the fragment that [fragmentManager] shows in it, if any.
 */
class CallbackLambda(private val fragmentManager: FragmentManager?, @Suppress("unused") private val kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? =
        if (view.id == View.NO_ID) null else fragmentManager?.findFragmentById(view.id)
}
