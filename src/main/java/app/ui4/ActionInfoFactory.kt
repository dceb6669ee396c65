/*
 * Produces the values behind the action info screen's lazy properties, with kind picking which
 * one. The values are view bindings for the preview and video layouts, three intent extras with
 * their defaults, the action passed in the intent, and an activity result launcher. Each call
 * inflates or registers anew.
 */
package app.ui4

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.actionplayview.ActionPlayView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.data.vo.ActionListVo
import app.binding.ActionPlayBinding
import app.binding.ContentFrameBinding
import app.ui4.ActionInfoReplaceResult as ActivityResultCallback
import com.airbnb.lottie.LottieAnimationView
import lookup.ViewLookup
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

class ActionInfoFactory(
    private val kind: Int,
    private val activity: ActionInfoActivity
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> invoke1()
            1 -> invoke2()
            2 -> invoke3()
            3 -> invoke4()
            4 -> invoke5()
            5 -> invoke6()
            else -> invoke7()
        }
    }

    private fun invoke1(): Any? {
        val view: View = activity.layoutInflater.inflate(R.layout.layout_info_preview, null, false)
        // i always holds the id being looked up, so a missing view's resource name ends up in the
        // NullPointerException message; views are checked in the order anim_card,
        // info_action_play_view, loadingView, and the first missing one is reported.
        var i = R.id.anim_card
        val animCard = ViewLookup.findChildViewById(R.id.anim_card, view) as CardView?
        return if (animCard != null) {
            i = R.id.info_action_play_view
            val playView = ViewLookup.findChildViewById(R.id.info_action_play_view, view) as ActionPlayView?
            if (playView != null) {
                i = R.id.loadingView
                val loadingView = ViewLookup.findChildViewById(R.id.loadingView, view) as LottieAnimationView?
                if (loadingView != null) {
                    // The inflated root must be a ConstraintLayout, otherwise this cast throws.
                    ActionPlayBinding(view as ConstraintLayout, playView, loadingView)
                } else {
                    val resourceName = view.resources.getResourceName(i)
                    throw NullPointerException(com.bumptech.glide.c_2.o("", "") + resourceName)
                }
            } else {
                val resourceName = view.resources.getResourceName(i)
                throw NullPointerException(com.bumptech.glide.c_2.o("", "") + resourceName)
            }
        } else {
            val resourceName = view.resources.getResourceName(i)
            throw NullPointerException(com.bumptech.glide.c_2.o("", "") + resourceName)
        }
    }

    private fun invoke2(): Any? {
        val view: View = activity.layoutInflater.inflate(R.layout.layout_info_video, null, false)
        var i = R.id.info_webview_container
        val frameLayout = ViewLookup.findChildViewById(R.id.info_webview_container, view) as FrameLayout?
        return if (frameLayout != null) {
            i = R.id.web_card
            val webCard = ViewLookup.findChildViewById(R.id.web_card, view) as CardView?
            if (webCard != null) {
                ContentFrameBinding(view as ConstraintLayout, frameLayout)
            } else {
                val resourceName = view.resources.getResourceName(i)
                throw NullPointerException(com.bumptech.glide.c_2.o("", "") + resourceName)
            }
        } else {
            val resourceName = view.resources.getResourceName(i)
            throw NullPointerException(com.bumptech.glide.c_2.o("", "") + resourceName)
        }
    }

    private fun invoke3(): Any? {
        // A missing extra falls back to false here, 5 in invoke4 and 0 in invoke5.
        return activity.intent.getBooleanExtra(com.bumptech.glide.c_2.o("", ""), false)
    }

    private fun invoke4(): Any? {
        return activity.intent.getIntExtra(com.bumptech.glide.c_2.o("", ""), 5)
    }

    private fun invoke5(): Any? {
        return activity.intent.getIntExtra(com.bumptech.glide.c_2.o("", ""), 0)
    }

    private fun invoke6(): Any? {
        val intent = activity.intent
        // A missing or differently typed extra makes this cast throw, so the screen needs an
        // ActionListVo in its intent.
        return intent.getSerializableExtra(com.bumptech.glide.c_2.o("", "")) as ActionListVo
    }

    private fun invoke7(): Any? {
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // value has to be created during setup; results go to ActionInfoReplaceResult with kind 4.
        return activity.registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback(activity, 4)
        )
    }
}
