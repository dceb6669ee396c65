/*
 * Shows an alert-style dialog with an optional title, a message and up to two buttons, each chosen
 * by a nullable string resource id. The constructor inflates the layout and builds the binding
 * from six child views, throwing if any is absent. onCreate then sizes the window, fills or hides
 * each text view and hooks button taps to DialogClickAdapter, which dismisses and runs the
 * matching action. onCreate and onWindowFocusChanged apply the same system-bar setup to the
 * window.
 */
package app.dialog3

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import app.ui.util.setDebouncedClickListener
import appcontext.AppContextHolder
import databinding.DialogCommonBinding
import display.DisplayUtils
import insets.InsetsControllerImpl
import insets.InsetsControllerImpl26
import keyboard.SoftKeyboardController
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout

/**
 * Going by onCreate: positiveTextRes fills the message, neutralTextRes labels the btn_neg row and
 * negativeTextRes the btn_pos row; a null id hides that text view.
 */
class CommonDialog(
    context: Context,
    val titleRes: Int? = null,
    val positiveTextRes: Int?,
    val negativeTextRes: Int?,
    val neutralTextRes: Int?,
    val negativeAction: (() -> Unit)?,
    val neutralAction: (() -> Unit)? = null,
) : Dialog(context, R.style.Theme_AppCompat_Dialog_Alert) {

    /**
     * Always true; onCreate passes it to setCanceledOnTouchOutside, so a tap outside closes the
     * dialog.
     */
    val cancelableOnTouchOutside = true

    val binding: DialogCommonBinding

    init {
        val view = layoutInflater.inflate(R.layout.dialog_common, null, false)
        // 记录缺失的视图 id，用于异常信息
        var missingId = R.id.btn_neg
        var created: DialogCommonBinding? = null
        // Before each lookup, missingId is set to the id being sought, so a failure leaves it
        // naming the first absent view in the order btn_neg, btn_pos, tv_message, tv_neg, tv_pos,
        // tv_title; later views are not searched.
        val btnNeg = AppContextHolder.findChildViewById(R.id.btn_neg, view) as Layer?
        if (btnNeg != null) {
            missingId = R.id.btn_pos
            val btnPos = AppContextHolder.findChildViewById(R.id.btn_pos, view) as Layer?
            if (btnPos != null) {
                missingId = R.id.tv_message
                val tvMessage = AppContextHolder.findChildViewById(R.id.tv_message, view) as TextView?
                if (tvMessage != null) {
                    missingId = R.id.tv_neg
                    val tvNeg = AppContextHolder.findChildViewById(R.id.tv_neg, view) as TextView?
                    if (tvNeg != null) {
                        missingId = R.id.tv_pos
                        val tvPos = AppContextHolder.findChildViewById(R.id.tv_pos, view) as TextView?
                        if (tvPos != null) {
                            missingId = R.id.tv_title
                            val tvTitle = AppContextHolder.findChildViewById(R.id.tv_title, view) as TextView?
                            if (tvTitle != null) {
                                created = DialogCommonBinding(
                                    view as DJRoundConstraintLayout,
                                    btnNeg,
                                    btnPos,
                                    tvMessage,
                                    tvNeg,
                                    tvPos,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // created is non-null only when all six views were found; otherwise the exception message
        // ends with the resource name of the first missing view.
        if (created == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(com.bumptech.glide.c_2.o("", "") + resourceName)
        }
        binding = created
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.let { window ->
            window.setBackgroundDrawable(null)
            val attributes = window.attributes
            // Width is the screen width minus DisplayUtils.dpToPx(24): if that returns 72 on a
            // 1080-pixel screen, the result is 1008.
            attributes.width =
                context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(24).toInt()
            window.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // 应用配置
        setCanceledOnTouchOutside(cancelableOnTouchOutside)
        // Without titleRes the title is GONE and takes no space.
        binding.tvTitle.visibility = if (titleRes != null) View.VISIBLE else View.GONE
        titleRes?.let {
            binding.tvTitle.text = context.resources.getString(it)
        }
        binding.tvMessage.apply {
            positiveTextRes?.let {
                this.text = this@CommonDialog.context.resources.getString(it)
            }
            visibility = if (positiveTextRes != null) View.VISIBLE else View.GONE

        }

        // btnNeg gets a click listener only when neutralTextRes is given; kind 0 makes
        // DialogClickAdapter dismiss and then run neutralAction.
        binding.tvNeg.apply {
            visibility = if (neutralTextRes != null) View.VISIBLE else View.GONE
            neutralTextRes?.let {
                this.text = this@CommonDialog.context.resources.getString(it)
                binding.btnNeg.setDebouncedClickListener(DialogClickAdapter(this@CommonDialog, 0))
            }
        }
        // Likewise, btnPos is wired only with negativeTextRes; kind 1 runs negativeAction after
        // dismissing.
        binding.tvPos.apply {
            visibility = if (negativeTextRes != null) View.VISIBLE else View.GONE
            negativeTextRes?.let {
                this.text = this@CommonDialog.context.resources.getString(it)
                binding.btnPos.setDebouncedClickListener(DialogClickAdapter(this@CommonDialog, 1))
            }
        }
        // 隐藏导航栏
        window?.let { window ->
            AppContextHolder.setDecorFitsSystemWindows(window, false)
            val decorView = window.decorView
            val keyboardController = SoftKeyboardController(decorView)
            val sdkInt = Build.VERSION.SDK_INT
            val controller: InsetsControllerImpl
            // The controller depends on SDK level: 30 and up wraps window.insetsController, 26 to
            // 29 uses InsetsControllerImpl26, and lower levels pass the window to
            // InsetsControllerImpl.
            if (sdkInt >= 30) {
                controller = InsetsControllerImpl(window.insetsController, keyboardController)
                controller.window = window
            } else if (sdkInt >= 26) {
                controller = InsetsControllerImpl26(window, keyboardController)
            } else {
                controller = InsetsControllerImpl(window, keyboardController)
            }
            controller.hide(2)
            controller.setTransientBarsBehavior()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The same system-bar setup as in onCreate runs on every focus change, gained or lost,
        // since hasFocus is not checked.
        window?.let { window ->
            AppContextHolder.setDecorFitsSystemWindows(window, false)
            val decorView = window.decorView
            val keyboardController = SoftKeyboardController(decorView)
            val sdkInt = Build.VERSION.SDK_INT
            val controller: InsetsControllerImpl
            if (sdkInt >= 30) {
                controller = InsetsControllerImpl(window.insetsController, keyboardController)
                controller.window = window
            } else if (sdkInt >= 26) {
                controller = InsetsControllerImpl26(window, keyboardController)
            } else {
                controller = InsetsControllerImpl(window, keyboardController)
            }
            controller.hide(2)
            controller.setTransientBarsBehavior()
        }
    }
}
