package app.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.data.vo.ActionFrames
import app.video.ActionVideoPlayer
import workout.WorkoutSession

/**
 * The base of the debug page's exercise info page (actioninfo.ActionInfoFragment), the older form of
 * base.ActionBaseFragment: the page inflates [getLayoutId], looks up its views in [initViews], fills the page in
 * [onViewCreated] (a subclass first picks its workout there; the base then reads the exercise name, [loadActionName]); [onStart] runs when its views are restored.
 * Back leaves the page: it is taken off its host's fragment stack (or removed when the stack is empty; the host stays).
 */
abstract class BaseInfoFragment : Fragment() {
    var introduceView: TextView? = null
    var mainContainer: ConstraintLayout? = null
    var actionNameView: TextView? = null
    @JvmField var webViewContainer: View? = null
    @JvmField var workoutSession: WorkoutSession? = null
    @JvmField var currentPage = 0
    @JvmField var currentTab = 0
    @JvmField var videoUrl: String? = null
    @JvmField var videoPlayer: ActionVideoPlayer? = null
    @JvmField var actionFrames: ActionFrames? = null
    @JvmField var actionName: String? = null

    val rootView: View get() = requireView()

    fun w(): Boolean = isAdded && !isDetached && view != null

    fun l(): FragmentActivity = requireActivity()

    abstract fun getLayoutId(): Int

    open fun initViews() {}

    /** The exercise on the page; -1 when its host names none. */
    open fun getActionId(): Int = -1

    open fun loadActionName(savedInstanceState: Bundle?) {}

    /** Fills the page; the base shows the exercise's name. */
    open fun onViewCreated(savedInstanceState: Bundle?) {
        loadActionName(savedInstanceState)
        actionNameView?.text = actionName
    }

    open fun onStart(bundle: Bundle?) {}

    open fun onBackPressed() {
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack()
        else manager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    fun findViewById(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentPage = arguments?.getInt("info_watch_status", 0) ?: 0
        initViews()
        onViewCreated(savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        onStart(savedInstanceState)
    }
}
