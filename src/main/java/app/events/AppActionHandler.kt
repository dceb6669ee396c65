/*
 * Implements many callback interfaces in one class and picks its behaviour from kind, fixed at
 * construction. apply maps listener, response, item and entry objects to a value; applyGammaCurve
 * converts between linear and sRGB values; create builds a VersionPublisher around a lazily
 * created shared VersionRegistry. onResult runs one screen or ad action per kind against
 * PlaybackState.activity or ActionFragment.host and ends by completing the given IndexedRunnable,
 * with listOf(null) on success or the value from CommonUtils.logAndCollectError on failure.
 */
package app.events

import actioninfo.SettingsFragment
import android.view.View
import app.messaging.ResultCallback
import app.speech.SpeechFlags
import app.support.helpers.CommonUtils
import app.table.TableCallback
import app.workout5.MainDiscoverFragment
import ads.AdRegistry
import adloader.NativeCardAd
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.c_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentContainer
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import editor.input.IndexedRunnable
import entries.Entry
import eventbus.Event
import eventbus.EventCallback
import fragments.InfoFragment
import fragments.PanelFragment
import handlers.EventHandler
import kotlinx.coroutines.launch
import media.Response2
import media.Wrapper
import menus.ActionMenuTouchListener
import notifiers.Notifier
import observers.Observer
import receivers.Receiver
import results.ResultHolder
import tracks.Item
import versions.VersionEntry
import versions.VersionPublisher
import versions.VersionRegistry
import voice.SpeechCallback
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity

class AppActionHandler(val kind: Int) :
    ResultCallback, EventCallback, Observer, TableCallback, Receiver, Consumer<Any>,
    Notifier, SpeechCallback, EventHandler, SuccessContinuation<ResultHolder, Void> {

    // character codes of the frame ids "COMM" and "MLLT"
    override fun matchesSignature(version: Int, c0: Int, c1: Int, c2: Int, c3: Int): Boolean {
        // With version 2 the fourth code is not checked, so the three-letter prefixes COM and MLL
        // also match; for other versions all four codes must match.
        return (c0 == 67 && c1 == 79 && c2 == 77 && (c3 == 77 || version == 2)) || (c0 == 77 && c1 == 76 && c2 == 76 && (c3 == 84 || version == 2))
    }

    override fun onEvent(obj: Any) {
        val event = obj as Event<*>
        val i: Int = MainDiscoverFragment.currentIndex
    }

    /**
     * Casts to Wrapper and asserts content is non-null; a non-Wrapper throws ClassCastException
     * and a null content throws NullPointerException.
     */
    override fun accept(any: Any) {
        (any as Wrapper).content!!
    }

    override fun apply(o: Any?): Any? {
        return when (kind) {
            15 -> (o as ActionMenuTouchListener).target().javaClass.simpleName
            // Each body item is mapped by a new kind-18 handler, so the result is the list of the
            // items' value fields.
            16 -> (o as Response2).body().items.map { AppActionHandler(18).apply(it) }
            18 -> (o as Item).value
            else -> (o as Entry).payload
        }
    }

    override fun onRequested() {
        val code = SettingsFragment.DEFAULT_CODE
        AdRegistry
    }

    override fun onMessage(str: String) {
    }

    override fun create(container: ComponentContainer): Any {
        // All VersionEntry components registered in the container are handed to the publisher.
        val set = container.setOf(VersionEntry::class.java)
        // shared registry, created once under a lock
        var registry = VersionRegistry.instance
        if (registry == null) {
            synchronized(VersionRegistry::class.java) {
                registry = VersionRegistry.instance
                // The second check inside the lock stops a thread that waited on the lock from
                // replacing a registry another thread has just stored.
                if (registry == null) {
                    registry = VersionRegistry(0)
                    VersionRegistry.instance = registry
                }
            }
        }
        return VersionPublisher(set, registry)
    }

    override fun then(result: ResultHolder?): Task<Void> {
        // Ignores the result and returns an already completed task with a null value.
        return Tasks.forResult(null)
    }

    // 9: sRGB encoding of a linear value, 10: sRGB decoding to a linear value
    override fun applyGammaCurve(c: Double): Double {
        return when (kind) {
            9 -> {
                var r = Math.abs(c)
                val divisor: Double
                // Below the threshold the linear segment applies, and dividing by 1/12.92
                // multiplies by 12.92, so 0.001 becomes 0.01292; above it the result is
                // 1.055·r^(1/2.4) − 0.055, so 1.0 maps to 1.0.
                if (r >= 0.0031308049535603718) {
                    r = Math.pow(r, 0.4166666666666667) - 0.05213270142180095
                    divisor = 0.9478672985781991
                } else {
                    divisor = 0.07739938080495357
                }
                // copySign mirrors the curve for negative inputs, so -1.0 gives -1.0.
                Math.copySign(r / divisor, c)
            }
            10 -> {
                val r = Math.abs(c)
                Math.copySign(
                    if (r >= 0.04045) {
                        Math.pow(0.9478672985781991 * r + 0.05213270142180095, 2.4)
                    } else {
                        r * 0.07739938080495357
                    }, c
                )
            }
            else -> c
        }
    }

    override fun onResult(result: Any?, dispatcher: IndexedRunnable) {

        when (kind) {
            0 -> {
                // The result must be a list holding at least two strings; these casts sit outside
                // runCatching, so a list of the wrong shape throws before the dispatcher is
                // completed.
                val args = result as List<*>
                val type = args[0] as String
                val showType = args[1] as String
                // A type already present with a non-null entry in AnalyticsTracker.registeredTypes
                // throws here, so it completes through the error path instead of with
                // listOf(null).
                val existingHandlerWithSingleParam = runCatching {
                    if (AnalyticsTracker.registeredTypes.containsKey(type) && AnalyticsTracker.registeredTypes[type] != null) {
                        throw ClassCastException()
                    }
                    listOf(null)
                }.getOrElse {
                    CommonUtils.logAndCollectError(it)
                }
                dispatcher.complete(existingHandlerWithSingleParam)
            }
            1 -> {
                val focusRequest = (result as List<*>)[0] as String
                val startMonitoringforSearch = runCatching {
                    // Any exception from the request goes to logAndCollectError, and its return
                    // value completes the dispatcher.
                    AudioFocusListener.request(focusRequest)
                    listOf(null)
                }.getOrElse {
                    CommonUtils.logAndCollectError(it)
                }
                dispatcher.complete(startMonitoringforSearch)
            }
            2 -> {
                val startRatingCardAndListeners = runCatching {
                    // Nothing happens when no activity is set; the inner try prints and swallows
                    // failures, so this branch completes with listOf(null) even when showing the
                    // card fails.
                    PlaybackState.activity?.let { mainActivity ->
                        try {
                            val cardAd = NativeCardAd
                            // Only with a loaded native ad is the animation view hidden and the
                            // banner shown before the card is placed in adContainer.
                            if (cardAd.nativeAd != null) {
                                mainActivity.lottieView.visibility = View.GONE
                                mainActivity.bannerView.visibility = View.VISIBLE
                                val layout = mainActivity.adContainer
                                cardAd.show(
                                    mainActivity,
                                    layout,
                                    SpeechFlags.isSupported(mainActivity)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    listOf(null)
                }.getOrElse {
                    CommonUtils.logAndCollectError(it)
                }
                dispatcher.complete(startRatingCardAndListeners)
            }
            3 -> {
                val restoreDefaultMapTheme = runCatching {
                    PlaybackState.activity?.collapseBannerView()
                    listOf(null)
                }.getOrElse {
                    CommonUtils.logAndCollectError(it)
                }
                dispatcher.complete(restoreDefaultMapTheme)
            }
            4 -> {
                val syncProfileToGlobalContextIfExec = runCatching {
                    ActionFragment.host?.apply {
                        (this as SplashActivity).apply {
                            contentReady = true
                            // The previous job is cancelled before a new one is launched in the
                            // activity's lifecycleScope, so destroyJob holds only the latest job.
                            destroyJob?.cancel(null)
                            destroyJob = lifecycleScope.launch {
                            }
                        }
                    }
                    listOf(null)
                }.getOrElse {
                    CommonUtils.logAndCollectError(it)
                }
                dispatcher.complete(syncProfileToGlobalContextIfExec)
            }
            5 -> {
                val screen = (result as List<*>)[0] as String
                val launchIntroOnboardingIfNeeded = runCatching {
                    // The screen value is compared with two values from c_2.o; the first equal one
                    // adds PanelFragment or InfoFragment over android.R.id.content, and any other
                    // value adds nothing.
                    when (screen) {
                        c_2.o("", "") -> {
                            ActionFragment.host?.let {
                                (it as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, PanelFragment()).commit()
                            }
                        }
                        c_2.o("", "") -> {
                            ActionFragment.host?.let {
                                (it as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, InfoFragment()).commit()
                            }
                        }
                    }
                    listOf(null)
                }.getOrElse {
                    CommonUtils.logAndCollectError(it)
                }
                dispatcher.complete(launchIntroOnboardingIfNeeded)
            }
            6 -> {
                val pipelineLoading = runCatching {
                    // A host that is not a SplashActivity throws ClassCastException, which
                    // completes through the error path.
                    ActionFragment.host?.let {
                        (it as SplashActivity).navigate()
                    }
                    listOf(null)
                }.getOrElse {
                    CommonUtils.logAndCollectError(it)
                }
                dispatcher.complete(pipelineLoading)
            }
            else -> {
                val clearGreetingNotification = runCatching {
                    val it = ActionFragment.host
                    // Completes with a one-element list holding needsGuide()'s result, or holding
                    // null when no host is set.
                    listOf(it?.let {
                        (it as SplashActivity).needsGuide()
                    })
                }.getOrElse {
                    CommonUtils.logAndCollectError(it)
                }
                dispatcher.complete(clearGreetingNotification)
            }
        }
    }
}
