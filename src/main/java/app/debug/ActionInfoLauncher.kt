/*
 * Launches the debug action-info screen and answers action-card callbacks. startActionInfo passes
 * the WorkoutVo through a static field on DebugActionInfoActivity and the index through an intent
 * extra, onConfirm refreshes the shared SessionManager, and the other callbacks do nothing.
 */
package app.debug

import actions.ActionCardEditor
import actions.ActionCardListener
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.data.vo.WorkoutVo
import com.bumptech.glide.c_2
import session.SessionManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActionInfoActivity

class ActionInfoLauncher(@JvmField val mode: Int) : ActionCardListener, ActionCardEditor {

    // Helper method to start specific workout info
    companion object {
        @JvmStatic
        fun startActionInfo(context: Activity, workoutVo: WorkoutVo, index: Int) {
            val intent = Intent(context, DebugActionInfoActivity::class.java)
            // This is set before startActivity because WorkoutVoProvider reads the field with !!
            // and throws if it is still null.
            DebugActionInfoActivity.workoutVo = workoutVo
            intent.putExtra(c_2.o("", ""), index)
            context.startActivity(intent)
        }
    }

    override fun onConfirm() {
        SessionManager.instance.refresh()
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun close() {}

}
