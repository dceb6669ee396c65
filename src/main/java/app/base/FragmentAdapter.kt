package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.fragmentation.FragmentCallbacks
import app.fragmentation.TransitionState

/**
 * Base of the app's screen fragments (the main tabs, the guide pages, the exercise info page).
 * It inflates [getLayoutRes] and, once the view is there, runs the set-up steps a subclass
 * overrides: [onAttachData], [initViews], [bindViews], [setupView], [setupContent], [onInitViews],
 * [loadWorkouts] and [refreshData]. [listEvents]/[getPages] name the app events a screen handles
 * in [onEvent].
 */
abstract class FragmentAdapter : Fragment(), FragmentCallbacks {

    /** The fragment's root view; null before onCreateView and after onDestroyView. */
    val H: View?
        get() = view

    /** The fragment manager it is added to; null while not added. */
    val s: FragmentManager?
        get() = if (isAdded) parentFragmentManager else null

    /** Its transition state: custom animations and the enter/exit animation holder. */
    @JvmField
    val transitionState: TransitionState = TransitionState().apply {
        // Int.MIN_VALUE: no custom animation resource.
        animationResId = Int.MIN_VALUE
        exitAnimResId = Int.MIN_VALUE
        popAnimResId = Int.MIN_VALUE
    }

    /** The hosting activity, if attached. */
    fun l(): FragmentActivity? = activity

    /** The context of the attached fragment. */
    fun U(): Context = requireContext()

    /** Whether the fragment is attached and has its view, so views can be changed. */
    fun w(): Boolean = isAdded && !isDetached && view != null

    /** Whether the fragment can still start navigation (attached and its state not yet saved). */
    fun canNavigate(): Boolean = isAdded && !isStateSaved

    val backStackCount: Int
        get() = if (isAdded) parentFragmentManager.backStackEntryCount else 0

    open fun getLayoutId(): Int = 0

    open fun getLayoutRes(): Int = getLayoutId()

    open fun getTitleRes(): Int = 0

    open fun listEvents(): Array<String> = emptyArray()

    open fun getPages(): Array<String> = listEvents()

    open fun onEvent(event: String, vararg args: Any?) {}

    open fun getRequiredPermissions(): Array<String?> = emptyArray()

    fun getRootView(): View = requireView()

    fun findViewById(id: Int): View? = view?.findViewById(id)

    fun getViewById(id: Int): View? = findViewById(id)

    open fun onAttachData(savedInstanceState: Bundle?) {}

    open fun initViews() {}

    open fun bindViews() {}

    open fun setupView() {}

    open fun setupContent(savedInstanceState: Bundle?) {}

    open fun onInitViews() {}

    open fun loadWorkouts() {}

    open fun refreshData() {}

    /** Back on this screen: leaves the screen (pops it, or finishes its activity when it is the last one). */
    open fun onBackPressedInternal() {
        if (isAdded && parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    /** Runs as the view goes away (before onDestroyView). */
    open fun I() {}

    /** Runs once the view's saved state is restored. */
    open fun S(savedInstanceState: Bundle?) {}

    override fun onReady() {}

    override fun restoreState(bundle: Bundle) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        transitionState.fragment = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = getLayoutRes()
        return if (layout != 0) inflater.inflate(layout, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onAttachData(savedInstanceState)
        initViews()
        bindViews()
        setupView()
        setupContent(savedInstanceState)
        onInitViews()
        loadWorkouts()
        refreshData()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        S(savedInstanceState)
    }

    override fun onDestroyView() {
        I()
        super.onDestroyView()
    }
}
