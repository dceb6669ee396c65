package setup

import android.app.Activity
import androidx.core.view.WindowCompat

/** Lays a Compose screen out edge to edge: its content draws behind the transparent system bars. */
object ActivitySetup {
    @JvmStatic
    fun init(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
