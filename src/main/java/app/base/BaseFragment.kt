/*
 * Base fragment that inflates getLayout into rootView, keeps the attaching activity in mActivity,
 * and logs lifecycle events with the subclass name. Once the activity is created, it makes a found
 * toolbar taller by the status bar height and pads its top by that same amount, then calls
 * initViews. Toolbar menu clicks are always reported as handled.
 */
package app.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as ToolbarHost
import app.holders.SharedStateHolder
import app.ui7.AppUtils
import app.aldanor.ToolbarLookupLambda
import app.aldanor.ViewFinderLambda
import logging.AppLogger

/** Base for app Fragments. Owns lifecycle logging, [ToolbarHost] contract, and the toolbar lookup. */
abstract class BaseFragment : Fragment(), ToolbarHost {
    private val toolbar: Toolbar? by SharedStateHolder(ToolbarLookupLambda(ViewFinderLambda.fragmentFinder, 0))
    /**
     * Set in onAttach; reading it before attachment throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
    /**
     * Set in onCreateView; reading it before the view is inflated throws.
     */
    lateinit var rootView: View

    @LayoutRes
    abstract fun getLayout(): Int

    open fun initViews() {}

    fun R(view: View) {}

    final override fun onMenuItemClick(item: MenuItem?): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.getInstance().log(javaClass.simpleName + " onCreate")
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLogger.getInstance().log("${javaClass.simpleName} onActivityCreated")
        // Copied to a local so the delegated getter runs once and the null check can smart-cast.
        val toolbar = toolbar
        if (toolbar != null) {
            // Extend the toolbar below the status bar.
            val statusHeight = AppUtils.getStatusBarHeight(toolbar.context)
            val params = toolbar.layoutParams
            // Example: a 56px toolbar with a 24px status bar becomes 80px tall with 24px top
            // padding, leaving 56px for content when bottom padding is zero. setPadding replaces
            // the top padding rather than adding to it.
            params.height += statusHeight
            toolbar.layoutParams = params
            toolbar.setPadding(toolbar.paddingLeft, statusHeight, toolbar.paddingRight, toolbar.paddingBottom)
        }
        // Runs after onCreateView and the toolbar adjustment, so rootView and the resized toolbar
        // are both in place.
        initViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppLogger.getInstance().log("${javaClass.simpleName} onCreateView")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayout(), container, false).also { rootView = it }
    }

    override fun onResume() {
        super.onResume()
        AppLogger.getInstance().log("${javaClass.simpleName} onResume")
    }

    override fun onPause() {
        super.onPause()
        AppLogger.getInstance().log("${javaClass.simpleName} onPause")
    }

    /**
     * Final, so subclasses cannot add onStop work; it only logs.
     */
    final override fun onStop() {
        super.onStop()
        AppLogger.getInstance().log("${javaClass.simpleName} onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.getInstance().log(javaClass.simpleName + " onDestroy")
    }
}
