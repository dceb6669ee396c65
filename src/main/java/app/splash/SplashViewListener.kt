/*
 * Hierarchy listener on the decor view that waits for a SplashScreenView child to be added. For
 * that child, it computes system window insets on the child's root view from empty insets and an
 * unbounded rect, then detaches itself from the decor view. Any other child is ignored, and the
 * listener stays in place.
 */
package app.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity

class SplashViewListener(
    private val splashHelper: SplashThemeHelper,
    private val activity: SplashActivity
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded( parent: View, child: View ) {
        if ( child is SplashScreenView ) {
            child.rootView.let { rootView ->
                val insets =
                    WindowInsets.Builder().build()
                val outLocalInsets =
                    Rect( Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE )
                val newInsets =
                    rootView.computeSystemWindowInsets( insets, outLocalInsets )
                if (
                    insets === newInsets &&
                    outLocalInsets.isEmpty()
                ) Unit
            }
        } else return
        ( activity.window.decorView as ViewGroup )
            .setOnHierarchyChangeListener(null)
    }
    override fun onChildViewRemoved( parent: View, child: View ) {}
}
