package app.splash

import app.player.callback.BaseSplashThemeHelper
import android.util.TypedValue
import android.view.ViewGroup
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity

class SplashThemeHelper (
    activity: SplashActivity,
) : BaseSplashThemeHelper( activity ) {

    /**
     * One listener per helper, reused on each call to install.
     */
    private val childListener = SplashViewListener( this, activity )

    /**
     * Installs the listener on the decor view after applyAppTheme runs; it stays until a SplashScreenView
     * child is added.
     */
    override fun install() {
        ( activity as SplashActivity ).apply {
            applyAppTheme( theme, TypedValue() )
            ( window.decorView as ViewGroup )
                .setOnHierarchyChangeListener( childListener )
        }
    }

}
