/*
 * Serves as the base screen that hosts fragments through a FragmentDelegate, which the init block
 * configures before any lifecycle call runs. onCreate sets the status-bar style, then
 * initFragmentSetup builds the transaction handler and animations and only afterwards reaches
 * super.onCreate through onCreateInternal; onDestroy mirrors this by unregistering the sensor
 * before super.onDestroy. A value read from SharedCounter selects extra behaviour: 1 registers the
 * ShakeDialogListener for accelerometer events, and 2 adds a draggable floating button in
 * onPostCreate. Fragment loading, show/hide and back presses are queued as tasks on the delegate's
 * handler, and immersive mode is reapplied on resume and on focus gain whenever isImmersiveEnabled
 * allows it.
 */
package app.ui4

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.base.BaseCompatActivity
import app.common.ActivityActionLambda
import app.context.AppContextHolder
import app.delegate.FragmentDelegate
import app.fragmentation.BackPressTask
import app.fragmentation.FragmentCallbacks
import app.fragmentation.LoadRootFragmentsTask
import app.fragmentation.SharedCounter
import app.fragmentation.ReplaceFragmentTask as ShowHideFragmentTask
import app.fragmentation.SupportFragmentHost
import app.iap2.IapManager
import app.listeners.ViewClickLambda
import app.livedata.AppLiveData
import app.log2.AnalyticsListener
import app.log2.Logger2
import app.bridge.DelegatingAdapter as ActionQueue
import app.speech.RemoteConfig
import app.speech.SpeechFlags
import app.transaction.TransactionDelegate
import app.transition.TransitionConfig
import ui.expandlist.DragTouchListener
import ui.expandlist.ShakeDialogListener
import app.ui7.CommonUtils
import app.view.WindowInsetsHelper
import app.view.WindowInsetsHelper26
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

abstract class BaseActivity : BaseCompatActivity(), SupportFragmentHost, Logger2 {

    /**
     * Assigned to this at the very start of onCreate, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: BaseActivity
    @JvmField val delegate2 = FragmentDelegate()
    override val supportDelegate: FragmentDelegate get() = delegate2

    /**
     * Runs during construction, so the delegate already points at this activity and owns a
     * ShakeDialogListener bound to it before onCreate, onPostCreate or onDestroy read it.
     */
    init {
        delegate2.also { d ->
            d.enabled = true
            d.host = this
            d.hostActivity = this
            d.shakeListener = ShakeDialogListener().apply { this.activity = this@BaseActivity }
        }
    }

    override fun log(event: String, vararg args: Any?) {

    }

    /**
     * When the delegate is disabled, the expression short-circuits to true and super is never
     * called, so every touch is consumed without reaching any view; when it is enabled, dispatch
     * proceeds normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return !delegate2.enabled || super.dispatchTouchEvent(ev)
    }

    override fun getTags() = arrayOf<String>()

    /**
     * Does not call super, so the platform's default back handling is not run here; a
     * BackPressTask is placed on the delegate's action queue instead.
     */
    override fun onBackPressed() {
        ((delegate2.handler as TransactionDelegate).queue as ActionQueue).enqueue(BackPressTask(delegate2))
    }

    /**
     * Order matters: the status-bar style is applied and the delegate's handler and animator are
     * built before super.onCreate, which runs only inside initFragmentSetup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activity = this
        CommonUtils.applyStatusBarStyle(this, true)
        initFragmentSetup(savedInstanceState)

        val barStyleDetector = androidx.activity.k0_2.f
        androidx.activity.q_2.a(
            this,
            androidx.activity.l0_2(0, 0, 1, barStyleDetector),
            androidx.activity.l0_2(0, 0, 1, barStyleDetector)
        )
        // Observed with this activity as lifecycle owner, so the observer follows the activity's
        // lifecycle and is dropped when it is destroyed.
        val liveData: androidx.lifecycle.LiveData<Any?> = AppLiveData()
        liveData.observe(this, FunctionObserver(ActivityActionLambda(this, 6)))
    }

    fun initFragmentSetup(savedInstanceState: Bundle?) {
        delegate2.also { d ->
            d.handler = d.createDispatch()
            d.fragmentAnimator = TransitionConfig().also {
                it.enterAnim = R.anim.v_fragment_enter
                it.exitAnim = R.anim.v_fragment_exit
                it.popEnterAnim = R.anim.v_fragment_pop_enter
                it.popExitAnim = R.anim.v_fragment_pop_exit
            }
            // Example: a value of 1 registers the accelerometer listener here, a value of 2 is
            // handled later in onPostCreate, and any other value enables neither.
            val appCounts = SharedCounter.getInstance().value
            (d.shakeListener as ShakeDialogListener).apply {
                // Mode 1 listens to the accelerometer
                if (appCounts == 1) {
                    val manager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                    // Stored on the listener so onDestroy can unregister it; in every mode other
                    // than 1 it is never set here, and onDestroy's safe call then does nothing.
                    sensorManager = manager
                    manager.registerListener(
                        this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_NORMAL
                    )
                }
            }
        }
        onCreateInternal(savedInstanceState)
    }

    /**
     * Calls super.onCreate and then registers the analytics listener; the lazy property creates
     * that listener on this first access.
     */
    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.facebook.appevents.j_2.J().register(eventListenerLazy as AnalyticsListener)
    }

    /**
     * Stops accelerometer updates before the superclass teardown and before the analytics listener
     * is unregistered.
     */
    override fun onDestroy() {
        (delegate2.shakeListener as ShakeDialogListener).apply {
            sensorManager?.unregisterListener(this)
        }
        onDestroyInternal()
    }

    fun onDestroyInternal() {
        super.onDestroy()
        com.facebook.appevents.j_2.J().unregister(eventListenerLazy as AnalyticsListener)
    }

    /**
     * If the content view is not a FrameLayout, the as? cast yields null and no button is added.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegate2.also { d ->
            val appCounts = SharedCounter.getInstance().value
            (d.shakeListener as ShakeDialogListener).apply {
                // Mode 2 shows a draggable button over the content
                if (appCounts == 2) {
                    (activity.findViewById<View>(android.R.id.content) as? FrameLayout)?.also { container ->
                        val iv = ImageView(activity)
                        iv.setImageResource(R.drawable.fragmentation_ic_stack)
                        val lp = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        lp.gravity = Gravity.END
                        // 18 dp converted to pixels and truncated; at a density of 2.0 this gives
                        // 36, so the button sits 252 px from the top and 36 px from the end edge,
                        // and the drag slop is 9 px.
                        val swipeSlop = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 18f, activity.resources
                                .displayMetrics
                        )
                            .toInt()
                        lp.topMargin = (swipeSlop * 7)
                        lp.rightMargin = swipeSlop
                        iv.layoutParams = lp
                        container
                            .addView(iv)
                        // The drag listener moves the button itself and receives a quarter of the
                        // margin unit as its threshold before a drag starts.
                        DragTouchListener().also {
                            it.floatingView = iv
                            it.touchSlop = swipeSlop / 4
                            iv.setOnTouchListener(it)
                        }
                        iv.setOnClickListener(ViewClickLambda(this, 11))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 30 and above the helper wraps window.insetsController, on 26 to 29 it uses
        // WindowInsetsHelper26, and below 26 it uses the window-based WindowInsetsHelper; each one
        // receives the same behaviour value and then hides the system bars.
        if (isImmersiveEnabled()) {
            val window = activity.window
            if (window != null) {
                AppContextHolder.setDecorFitsSystemWindows(window, false)
                val decorView = window.decorView
                val keyboardController = SoftKeyboardController(decorView)
                val sdkInt = Build.VERSION.SDK_INT
                val controller: WindowInsetsHelper
                if (sdkInt >= 30) {
                    controller = WindowInsetsHelper(window.insetsController, keyboardController)
                    controller.window = window
                } else if (sdkInt >= 26) {
                    controller = WindowInsetsHelper26(window, keyboardController)
                } else {
                    controller = WindowInsetsHelper(window, keyboardController)
                }
                controller.setSystemBarsBehavior(2)
                controller.hideSystemBars()
            }
        }
    }

    /**
     * Repeats the onResume immersive steps each time the window gains focus; losing focus changes
     * nothing.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isImmersiveEnabled() && hasFocus) {
            val window = this.window
            if (window != null) {
                AppContextHolder.setDecorFitsSystemWindows(window, false)
                val decorView = window.decorView
                val keyboardController = SoftKeyboardController(decorView)
                val sdkInt = Build.VERSION.SDK_INT
                val controller: WindowInsetsHelper
                if (sdkInt >= 30) {
                    controller = WindowInsetsHelper(window.insetsController, keyboardController)
                    controller.window = window
                } else if (sdkInt >= 26) {
                    controller = WindowInsetsHelper26(window, keyboardController)
                } else {
                    controller = WindowInsetsHelper(window, keyboardController)
                }
                controller.setSystemBarsBehavior(2)
                controller.hideSystemBars()
            }
        }
    }

    /** The screen itself, as the helpers that take an Activity read it. */
    fun getActivity(): android.app.Activity = this

    /** Whether this base pads the screen for the system bars itself (then a screen adds no insets listener). */
    open fun handlesWindowInsets(): Boolean = false

    /**
     * Any purchase forces true; otherwise the result is false only when RemoteConfig reports
     * offline and SpeechFlags reports support, e.g. no purchase, offline, supported gives false.
     */
    override fun isImmersiveEnabled(): Boolean {
        if (IapManager.hasAnyPurchase()) return true
        return !RemoteConfig.isOffline() || !SpeechFlags.isSupported(this)
    }

    fun loadRootFragments(containerId: Int, vararg toFragments: FragmentCallbacks) {
        // A separate copy of the array is handed to the queued task.
        val fragments = toFragments.copyOf()
        val handler = delegate2.handler as TransactionDelegate
        // hostActivity is set to this activity in the init block, so the cast succeeds and the
        // manager is this activity's own.
        val fragmentManager = (delegate2.hostActivity as BaseActivity).supportFragmentManager
        handler.enqueueAction(
            fragmentManager,
            LoadRootFragmentsTask(handler, fragmentManager, fragments, containerId)
        )
    }

    /**
     * Queued on the same handler as root loading, rather than committed immediately.
     */
    fun showHideFragment(showFragment: FragmentCallbacks, hideFragment: FragmentCallbacks) {
        val handler = delegate2.handler as TransactionDelegate
        val fragmentManager = (delegate2.hostActivity as BaseActivity).supportFragmentManager
        handler.enqueueAction(
            fragmentManager,
            ShowHideFragmentTask(handler, fragmentManager, showFragment, hideFragment)
        )
    }

    /**
     * Matches the exact class name only, so subclasses of fragmentClass are not found; returns
     * null when no fragment matches or the matching fragment is not a FragmentCallbacks.
     */
    fun findFragment(fragmentClass: Class<*>): FragmentCallbacks? {
        val fragments = supportFragmentManager.fragments
        // Search from the top of the stack down
        for (i in fragments.indices.reversed()) {
            val fragment = fragments[i]
            if (fragment is FragmentCallbacks && fragment.javaClass.name == fragmentClass.name) {
                return fragment
            }
        }
        return null
    }

    /**
     * The same instance is registered in onCreateInternal and unregistered in onDestroyInternal,
     * and the lazy delegate guarantees both calls receive that single object.
     */
    val eventListenerLazy by lazy { AnalyticsListener(this) }
}
