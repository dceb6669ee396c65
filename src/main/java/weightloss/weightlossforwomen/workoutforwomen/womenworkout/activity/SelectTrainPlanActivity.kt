/*
 * Shows the training-plan list: it loads the plan adapter with the fixed items 0 to 3, sets up the
 * feedback screen style, and logs an analytics event. One signature check against AppIntegrity
 * runs after the list is filled. The adapter's pick listener is set only after that check, so the
 * plan rows can be selected only when the check has not stopped the process.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import app.binding.SelectTrainPlanBinding
import app.feedback2.FeedbackScreenStyle as FlowSetup
import insets.SystemBarInsetsListener as Clock
import app.plan.ui.PlanPickHandler
import listeners.AppBarBackListener
import app.integrity.AppIntegrity as SessionGuard
import app.ui4.BaseActivity
import app.view.ViewInsets
import app.viewbinding.LifecycleOwnerProvider
import app.workout.ViewBindingFactory
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class SelectTrainPlanActivity : BaseActivity() {
    private val binding: SelectTrainPlanBinding by LifecycleOwnerProvider(ViewBindingFactory(1, 15), 0)

    override fun getLayoutId(): Int = R.layout.activity_select_train_plan

    override fun loadData() {
        val immersive = isImmersiveEnabled()
        val root = binding.root
        // Insets are applied only outside immersive mode, as in the other screens built on
        // BaseActivity.
        if (!immersive) ViewInsets.setInsetsListener(root, Clock(5))

        AppUtilities.logEventToAnalytics(this, c_2.o("", ""), "")
        binding.appBar.onAppBarClickListener = AppBarBackListener(this, 22)
        val planAdapter = binding.planList.planAdapter
        val list = arrayListOf(0, 1, 2, 3)
        val items = planAdapter.items
        // The adapter's own list is cleared and refilled in place rather than replaced, and
        // notifyDataSetChanged then redraws every row, since all positions may have changed.
        items.clear()
        items.addAll(list)
        planAdapter.notifyDataSetChanged()
        FlowSetup.setup(this)
        // Compares part of the app signature with the expected value: on even milliseconds
        // a random-length prefix, otherwise the whole value
        try {
            // This takes 31 characters from index 612; an out-of-range index or any other failure
            // is caught and leads to haltJvm.
            val signature = SessionGuard.readSignature(this).substring(612, 643)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SessionGuard.random.nextInt(0, bytes.size / 2)
                var i = 0
                var result = 0
                while (true) {
                    if (i > end) {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    SessionGuard.haltJvm()
                }
            } else if (!expected.contentEquals(bytes)) {
                SessionGuard.haltJvm()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SessionGuard.haltJvm()
        }

        // planAdapter is read again from the binding here; it is the same adapter that was filled
        // above.
        binding.planList.planAdapter.listener = PlanPickHandler(this, 24)
    }
}
