/*
 * Dismissable callbacks for MainActivity, where source picks the behaviour. Source 1 reacts to
 * attach, and to stop by dropping the plan banner ad and starting ShowAdCoroutine. Source 0 fades
 * in the banner layout when set active, and other values do nothing.
 */
package app.ui4

import adloader.ActionTextProvider
import adloader.PlanBannerAltAd
import adloader.ShowAdCoroutine
import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.binding.BindingHolder
import app.feedback.MultiAnimatorListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import callbacks.Dismissable
import app.support.helpers.CommonUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

class MainActivityCallback(
    val receiver: MainActivity,
    val source: Int
) : Dismissable() {

    override fun onAttach(context: Context) {
        when (this.source) {
            1 -> {
                com.facebook.appevents.j_2.J().a(com.bumptech.glide.c_2.o("", ""))
            }
        }
    }

    override fun onStop() {
        val activity = this.receiver

        when (this.source) {
            1 -> {
                PlanBannerAltAd.planInstance.destroy(activity)
                // lifecycleScope ties the coroutine to the activity, so it is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch(block = ShowAdCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    override fun setActive(isVisible: Boolean) {
        val activity = this.receiver
        when (this.source) {
            0 -> {
                ActionTextProvider.variant3.value = null
                val binding = BindingHolder(activity.binding.bannerLayout)
                // Starting from alpha 0 makes the 300 ms fade run from invisible; the update
                // listener gets a 60 dp offset converted to pixels for this screen's density.
                binding.view.alpha = 0.0f
                val offset = CommonUtils.dpToPx(activity, 60.0f)
                binding.view.animate().alpha(1.0f).setDuration(300L)
                    .setUpdateListener(MainAnimationListener(binding, offset))
                    .setListener(MultiAnimatorListener(binding, 2)).start()
            }
        }
    }
}
