package utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Page changes of the workout player (BaseDoActionActivity): pages live in the player layout's
 * do_action_content, each under its [NamedFragment] name.
 */
object AppUtils {
    /** Argument a page reads to pick the direction it slides in from. */
    const val SWITCH_DIRECTION = "switch_direction"

    /** Lays [fragment] over the pages on screen (which are hidden, not removed, so they can be shown again). */
    @JvmStatic
    fun showFragment(manager: FragmentManager, fragment: Fragment, tag: String) {
        val transaction = manager.beginTransaction()
        for (shown in manager.fragments) {
            if (shown.isAdded && !shown.isHidden && shown.id == R.id.do_action_content) transaction.hide(shown)
        }
        transaction.add(R.id.do_action_content, fragment, tag).commitAllowingStateLoss()
    }

    /**
     * Replaces the page [from] with [to]; [animate] lets the new page slide in from [direction]
     * (0 from the side, 1 from below). Nothing happens when there is no page to show.
     */
    /** [switchFragment] under the name the exercise page uses after the pause screen. */
    @JvmStatic
    fun replaceFragment(manager: FragmentManager, from: Fragment?, to: Fragment?, animate: Boolean, direction: Int) =
        switchFragment(manager, from, to, animate, direction)

    @JvmStatic
    fun switchFragment(manager: FragmentManager, from: Fragment?, to: Fragment?, animate: Boolean, direction: Int) {
        if (to == null || to === from) return
        if (!to.isAdded && !manager.isStateSaved) {
            to.arguments = (to.arguments ?: Bundle()).apply { putInt(SWITCH_DIRECTION, direction) }
        }
        val transaction = manager.beginTransaction()
            .setTransition(if (animate) FragmentTransaction.TRANSIT_FRAGMENT_OPEN else FragmentTransaction.TRANSIT_UNSET)
        if (from != null) transaction.remove(from)
        if (to.isAdded) transaction.show(to) else transaction.add(R.id.do_action_content, to, (to as? NamedFragment)?.getActionName())
        transaction.commitAllowingStateLoss()
    }
}
