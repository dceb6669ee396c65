package cleanup

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Drops the input method manager's references to the views of a closing screen, so the screen can be freed. */
object ActivityCleanup {

    @JvmStatic
    fun clear(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        for (name in arrayOf("mCurRootView", "mServedView", "mNextServedView")) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                field.isAccessible = true
                val view = field.get(imm) as? View ?: continue
                if (view.context === activity) {
                    field.set(imm, null)
                }
            } catch (e: Throwable) {
                // the field is not there on this Android version
            }
        }
    }
}
