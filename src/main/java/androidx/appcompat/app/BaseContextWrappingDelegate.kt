/*
 * Wraps an AppCompatDelegate so that an activity's localized context comes from one place.
 * attachBaseContext2 lets the wrapped delegate build its context first and then applies the saved
 * language through LocaleHelper. Every other member returns or forwards the wrapped delegate's own
 * result. The wrapper keeps no state of its own: action bar, content view, window features and
 * night mode all live in the wrapped delegate.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import app.locale.LocaleHelper

/**
 * The activities' AppCompatDelegate: hands every call to the platform delegate it wraps and puts the app's
 * chosen language on the context the delegate builds (attachBaseContext2). It lives in this package because
 * AppCompatDelegate can only be extended from here.
 */
open class BaseContextWrappingDelegate(private val base: AppCompatDelegate) : AppCompatDelegate() {
    /**
     * The wrapped delegate builds its context first, and the locale is applied to that result, so
     * the returned context carries both the delegate's changes and the chosen language.
     */
    override fun attachBaseContext2(context: Context): Context =
        LocaleHelper.createLocalizedContext(base.attachBaseContext2(context))

    /**
     * Passed straight through with no locale; only attachBaseContext2 localizes.
     */
    override fun attachBaseContext(context: Context) = base.attachBaseContext(context)
    /**
     * This is the wrapped delegate's context, not one this wrapper keeps.
     */
    override fun getContextForDelegate(): Context? = base.contextForDelegate
    override fun setOnBackInvokedDispatcher(dispatcher: android.window.OnBackInvokedDispatcher?) =
        base.setOnBackInvokedDispatcher(dispatcher)

    override fun getSupportActionBar(): ActionBar? = base.supportActionBar
    override fun setSupportActionBar(toolbar: Toolbar?) = base.setSupportActionBar(toolbar)
    override fun getMenuInflater(): MenuInflater = base.menuInflater
    /**
     * Lifecycle calls from onCreate to onDestroy reach the wrapped delegate unchanged, so it keeps
     * the state it builds in them.
     */
    override fun onCreate(savedInstanceState: Bundle?) = base.onCreate(savedInstanceState)
    override fun onPostCreate(savedInstanceState: Bundle?) = base.onPostCreate(savedInstanceState)
    override fun onConfigurationChanged(newConfig: Configuration?) = base.onConfigurationChanged(newConfig)
    override fun onStart() = base.onStart()
    override fun onStop() = base.onStop()
    override fun onPostResume() = base.onPostResume()
    override fun setTheme(themeResId: Int) = base.setTheme(themeResId)
    /**
     * Looks in the wrapped delegate's content, which is where the setContentView and
     * addContentView overloads put views.
     */
    override fun <T : View?> findViewById(id: Int): T? = base.findViewById<T>(id)
    override fun setContentView(v: View?) = base.setContentView(v)
    override fun setContentView(resId: Int) = base.setContentView(resId)
    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = base.setContentView(v, lp)
    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = base.addContentView(v, lp)
    override fun setTitle(title: CharSequence?) = base.setTitle(title)
    override fun invalidateOptionsMenu() = base.invalidateOptionsMenu()
    override fun onDestroy() = base.onDestroy()
    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? = base.drawerToggleDelegate
    /**
     * As with any AppCompatDelegate, a feature is requested before the content view is set; the
     * wrapper adds no check of its own.
     */
    override fun requestWindowFeature(featureId: Int): Boolean = base.requestWindowFeature(featureId)
    override fun hasWindowFeature(featureId: Int): Boolean = base.hasWindowFeature(featureId)
    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? = base.startSupportActionMode(callback)
    override fun installViewFactory() = base.installViewFactory()
    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? =
        base.createView(parent, name, context, attrs)
    override fun setHandleNativeActionModesEnabled(enabled: Boolean) = base.setHandleNativeActionModesEnabled(enabled)
    override fun isHandleNativeActionModesEnabled(): Boolean = base.isHandleNativeActionModesEnabled
    override fun onSaveInstanceState(outState: Bundle) = base.onSaveInstanceState(outState)
    /**
     * Night mode is applied by the wrapped delegate alone, and setLocalNightMode and
     * getLocalNightMode read and write that same value.
     */
    override fun applyDayNight(): Boolean = base.applyDayNight()
    override fun setLocalNightMode(mode: Int) = base.setLocalNightMode(mode)
    override fun getLocalNightMode(): Int = base.localNightMode
}
