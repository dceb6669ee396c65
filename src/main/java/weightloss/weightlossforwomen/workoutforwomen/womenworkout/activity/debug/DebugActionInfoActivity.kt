package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug

import actioninfo.ActionInfoFragment
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.data.vo.WorkoutVo
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The debug page's host (written from its callers: app.debug.ActionInfoLauncher starts it with the exercise in an
 * extra and the workout in [workoutVo]; actioninfo.ActionInfoFragment reads [actionId] and [workoutVo]).
 */
class DebugActionInfoActivity : AppCompatActivity() {
    @JvmField var actionId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_action_info)
        actionId = intent.getIntExtra(c_2.o("", ""), -1)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, ActionInfoFragment()).commit()
        }
    }

    companion object {
        @JvmField var workoutVo: WorkoutVo? = null
    }
}
