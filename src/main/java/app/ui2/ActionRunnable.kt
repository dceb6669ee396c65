/*
 * Wraps a target object and an int so that a single call can be posted or run later as a Runnable.
 * run() casts target according to kind and passes value to it, so a kind that does not match
 * target's type throws ClassCastException. The two extra constructors fix kind to 6 for a G1
 * target and 5 for an AlphaUpdater target.
 */
package app.ui2

import actioninfo.ActionInfoFragment
import android.view.View
import app.media.music.activity.MusicActivity
import app.playback.AlphaUpdater
import app.playback.FloatUpdater
import audiofocus.AudioFocusCompat
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.p
import com.google.android.material.sidesheet.z
import com.inmobi.media.A
import com.inmobi.media.G1
import com.inmobi.media.R1
import com.inmobi.media.m6_2
import com.inmobi.media.v6_2
import events.DispatchEvent
import tasks.IndexHandler
import java.util.function.IntConsumer

/** Runs one of several int-taking actions on [target]; [kind] selects which one. */
class ActionRunnable(val target: Any, val value: Int, val kind: Int) : Runnable {

    constructor(value: Int, ad: G1) : this(ad, value, 6)

    constructor(updater: AlphaUpdater, value: Int, flag: Boolean) : this(updater, value, 5)

    override fun run() {
        when (kind) {
            0 -> {
                val behavior = target as SideSheetBehavior<*>
                // The p reference is force-unwrapped, so a null p throws; if it holds no view,
                // nothing happens.
                val view = behavior.p!!.get() as View?
                if (view != null) {
                    behavior.z(view, value, false)
                }
            }
            1 -> (target as AudioFocusCompat).listener.onAudioFocusChange(value)
            2 -> (target as IntConsumer).accept(value)
            3 -> {
                val activity = target as MusicActivity
                activity.binding.recyclerView.smoothScrollToPosition(value)
            }
            4 -> (target as IndexHandler).handle(value)
            5 -> {
                val updater = target as AlphaUpdater
                // Reads the entry at index value, which throws if value is out of range, before
                // dispatching on the updater's dispatcher stamped with its current eventTime().
                val float = (updater.entries[value].source as FloatUpdater).value
                val node = updater.dispatcher
                node.dispatch(node.eventTime(), 1033, DispatchEvent(4))
            }
            6 -> A.b(value, target as G1)
            7 -> R1.x(target as R1, value)
            8 -> m6_2.a(target as m6_2, value)
            9 -> v6_2.a(target as v6_2, value)
            else -> {
                // Any kind other than 0 to 9, including negatives, lands here and expects an
                // ActionInfoFragment.
                val fragment = target as ActionInfoFragment
                if (fragment.l() != null && fragment.w()) {
                    val tabLayout = fragment.actionTabLayout
                    if (tabLayout != null) {
                        // Selects the tab at index value; getTabAt returns null for an
                        // out-of-range index, so nothing is selected then, but the scroll below
                        // still resets to the top.
                        val tab = tabLayout.getTabAt(value)
                        tab?.select()
                    }
                    val view = fragment.detailScrollView
                    view?.scrollTo(0, 0)
                }
            }
        }
    }
}
