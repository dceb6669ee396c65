package base

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.compat.AnimOptions
import app.locale.LocaleHelper
import app.logging.AppLogger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Root of the app's classic screens (app.ui4.BaseActivity builds on it as BaseCompatActivity): the picked
 * language on every context, the layout from [getLayoutId] and the create-time hooks the screens fill in,
 * called in this order: [setupWindow], [disableAds], layout, [setupContent], [initView], [initViews],
 * [restoreState], [initObserver], [initListeners], [initData], [loadData]; then [onPostCreate2]. A screen that
 * names events in [listenEvents] gets them in [onEvent] while it lives ([sendEvent]).
 */
abstract class BaseActivity : AppCompatActivity() {
    private var languageDelegate: AnimOptions? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createLocalizedContext(newBase))
    }

    override fun getDelegate(): AppCompatDelegate =
        languageDelegate ?: AnimOptions(super.getDelegate()).also { languageDelegate = it }

    /** The screen's layout; 0 for a screen that sets its own content (Compose). */
    @LayoutRes
    open fun getLayoutId(): Int = 0

    open fun setupWindow() {}
    open fun disableAds() {}
    open fun setupContent(savedInstanceState: Bundle?) {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initViews() {}
    open fun restoreState(savedInstanceState: Bundle?) {}
    open fun initObserver() {}
    open fun initListeners() {}
    open fun initData() {}
    open fun loadData() {}
    open fun onPostCreate2(savedInstanceState: Bundle?) {}
    /** Whether the screen hides the navigation bar (this base's screens keep it). */
    open fun isImmersiveEnabled(): Boolean = false

    /** Names of the app events this screen wants while it lives; null for none. */
    open fun listenEvents(): Array<out String?>? = null

    open fun onEvent(eventType: String, vararg args: Any?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        setupWindow()
        super.onCreate(savedInstanceState)
        AppLogger.getInstance().log(javaClass.simpleName + " onCreate")
        disableAds()
        val layout = getLayoutId()
        if (layout != 0) setContentView(layout)
        setupContent(savedInstanceState)
        initView(savedInstanceState)
        initViews()
        restoreState(savedInstanceState)
        initObserver()
        initListeners()
        initData()
        loadData()
        if (!listenEvents().isNullOrEmpty()) listeners.add(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        onPostCreate2(savedInstanceState)
    }

    override fun onDestroy() {
        listeners.remove(this)
        super.onDestroy()
        AppLogger.getInstance().log(javaClass.simpleName + " onDestroy")
    }

    companion object {
        private val listeners = CopyOnWriteArrayList<BaseActivity>()

        /** Hands [event] to every live screen that listens for it. */
        @JvmStatic
        fun sendEvent(event: String, vararg args: Any?) {
            for (screen in listeners) {
                if (screen.listenEvents()?.contains(event) == true) screen.onEvent(event, *args)
            }
        }
    }
}
