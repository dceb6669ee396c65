/*
 * Base activity that swaps in a localized context before attachment, caches a wrapped AppCompat
 * delegate, and runs a fixed onCreate sequence of overridable hooks after inflating layoutId. Each
 * lifecycle callback from onCreate to onDestroy logs the subclass's simple name with the event
 * name. Toolbar menu clicks are always reported as handled.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as ToolbarHost
import app.locale.LocaleHelper
import app.holders.SharedStateHolder
import app.aldanor.ToolbarLookupLambda
import app.aldanor.ViewFinderLambda
import base.AppBaseActivity
import androidx.appcompat.app.AppCompatDelegate as AppDelegate
import compat.DelegateWrapper
import logging.AppLogger

abstract class BaseActivity : AppBaseActivity(), ToolbarHost {
    private val toolbar: Toolbar? by SharedStateHolder(ToolbarLookupLambda(ViewFinderLambda.activityFinder, 0))
    private var delegate: DelegateWrapper? = null

    /** Subclasses override this to provide the layout to inflate. */
    @get:LayoutRes
    abstract val layoutId: Int

    open fun initToolbar() {}

    /**
     * Final, so every subclass starts from the context returned by
     * LocaleHelper.createLocalizedContext rather than the raw base context.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createLocalizedContext(newBase))
    }

    final override fun getDelegate(): AppDelegate {
        // The first call wraps the framework delegate and stores it, and later calls return that
        // same wrapper.
        return delegate ?: DelegateWrapper(super.getDelegate()).also { delegate = it }
    }

    open fun loadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.getInstance().log(javaClass.simpleName + " onCreate")
        // The layout is set before initToolbar and initViews so their views exist; restoreState
        // follows initListeners, and loadData and onPostCreate2 run last.
        setContentView(layoutId)
        initToolbar()
        initViews()
        initListeners()
        restoreState(savedInstanceState)
        loadData()
        onPostCreate2(savedInstanceState)
    }

    open fun initViews() {}
    open fun initListeners() {}
    open fun restoreState(savedInstanceState: Bundle?) {}
    open fun onPostCreate2(savedInstanceState: Bundle?) {}

    /**
     * Final and always true, so every toolbar menu item counts as consumed and subclasses cannot
     * handle items here.
     */
    final override fun onMenuItemClick(item: MenuItem?): Boolean = true


    open fun onToolbarRightTextClick(view: View) {}

    /**
     * Final, so subclasses cannot add onStart work; it only logs.
     */
    final override fun onStart() {
        super.onStart()
        AppLogger.getInstance().log(javaClass.simpleName + " onStart")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.getInstance().log(javaClass.simpleName + " onResume")
    }

    override fun onPause() {
        super.onPause()
        AppLogger.getInstance().log(javaClass.simpleName + " onPause")
    }

    override fun onStop() {
        super.onStop()
        AppLogger.getInstance().log(javaClass.simpleName + " onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.getInstance().log(javaClass.simpleName + " onDestroy")
    }

}
