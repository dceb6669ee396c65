/*
 * Shows a bottom-sheet confirmation with a back button that only dismisses and a skip button that
 * dismisses and then calls owner.onReady(). The constructor inflates the layout and checks for the
 * back, skip and title views in that order. If any is absent, it throws with the first missing
 * view's resource name.
 */
package app.dialog3

import android.content.Context
import android.widget.TextView
import app.ui.util.setDebouncedClickListener
import appcontext.AppContextHolder
import databinding.DialogGuideBackConfirmBinding
import dialogbase.BottomSheetDialogBase
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

class GuideBackConfirmDialog(
    context: Context,
    val owner: ActionCallbacks,
) : BottomSheetDialogBase(context) {
    /** Skip runs [launchAction]. */
    constructor(context: Context, launchAction: () -> Unit) : this(context, object : ActionCallbacks {
        // The lambda form supplies a callback whose onCancel does nothing, and this class never
        // calls onCancel.
        override fun onReady() = launchAction()
        override fun onCancel() {}
    })


    init {
        val inflate =
            layoutInflater.inflate(R.layout.dialog_guide_back_confirm, null, false)

        // 记录缺失的视图 id，用于异常信息
        var missingId = R.id.back_btn
        // return@bind leaves the block once setup succeeds; falling through to the end means some
        // lookup failed, and missingId then holds that view's id.
        run bind@{
            val backBtn = AppContextHolder.findChildViewById(R.id.back_btn, inflate) as DJRoundTextView?
            if (backBtn != null) {
                missingId = R.id.skip_btn
                val skipBtn = AppContextHolder.findChildViewById(R.id.skip_btn, inflate) as DJRoundTextView?
                if (skipBtn != null) {
                    missingId = R.id.title_tv
                    if (AppContextHolder.findChildViewById(R.id.title_tv, inflate) as TextView? != null) {
                        val root = inflate as DJRoundConstraintLayout
                        DialogGuideBackConfirmBinding(root, backBtn, skipBtn)
                        setContentView(root)
                        backBtn.setDebouncedClickListener {
                            dismiss()
                        }
                        skipBtn.setDebouncedClickListener {
                            dismiss()
                            owner.onReady()
                        }
                        return@bind
                    }
                }
            }
            val resourceName = inflate.resources.getResourceName(missingId)
            throw NullPointerException(com.bumptech.glide.c_2.o("", "") + resourceName)
        }
    }
}
