/*
 * Hosts the Explore screen as a Compose view and owns its view model. It forwards two fragment
 * events to the view model as DismissedState and ReadyState, while navigation is allowed. Once
 * workouts are loaded, a SendEventCoroutine is run each time the fragment is resumed.
 */
package app.workout6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import actioninfo.ActionBaseFragment
import kotlinx.coroutines.launch
import app.ui7.CommonUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class WorkoutFragment : ActionBaseFragment() {

    /**
     * The view model is scoped to this fragment through the viewModels delegate, and getViewModel
     * exposes it to the screen content.
     */
    private val explore_title by viewModels<ExploreViewModel>()
    fun getViewModel(): ExploreViewModel {
        return explore_title
    }


    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        val screenFactory = ScreenContentLambda(this, 1)
        // ScreenContentLambda builds the screen for this fragment, and CommonUtils wraps it in the
        // returned Compose view.
        val content = CommonUtils.createDialogComposeView(this, composableLambdaInstance(-1989347345, true, screenFactory))
        return content
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun getTitleRes() = 0

    override fun onEvent(event: String, vararg args: Any?) {
        if (event == com.bumptech.glide.c_2.o("", "")) {
            // Both events are dropped while canNavigate returns false.
            if (!canNavigate()) return
            getViewModel().onEvent(DismissedState.instance)
        } else if (event == com.bumptech.glide.c_2.o("", "")) {
            if (!canNavigate()) return
            getViewModel().onEvent(ReadyState.instance)
        }
    }

    override fun loadWorkouts() {
        lifecycleScope.launch {
            // repeatOnLifecycle starts the coroutine each time the fragment reaches RESUMED and
            // cancels it when the fragment drops below that state.
            repeatOnLifecycle(Lifecycle.State.RESUMED, SendEventCoroutine(this@WorkoutFragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Two permission strings are required by the base fragment.
     */
    override fun getRequiredPermissions(): Array<String?> {
        return arrayOf(
            com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", "")
        )
    }


}
