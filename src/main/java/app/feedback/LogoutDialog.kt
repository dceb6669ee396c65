package app.feedback

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.account.LinkedAccount
import app.accountdata.AuthUser
import auth.credential.AuthUtils
import app.binding.LogoutDialogBinding
import app.imageload.decode.AnimationOptions
import app.imageload.transform.CenterCropTransform
import app.imageload.transform.DownscaleMode
import app.ui.dialog.BottomSheetDialogBase
import app.ui.util.UiHelpers
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class LogoutDialog(val activity: Activity) : BottomSheetDialogBase(activity) {
    val binding by lazy { LogoutDialogAction(this, 0).invoke() as LogoutDialogBinding }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.contentLayout.visibility = View.VISIBLE
        binding.layerClose.setOnClickListener(ClickDispatcher(this, 0))
        val textView = binding.tvAccount
        val name: String? = if (AuthUtils.isLoggedIn()) {
            AuthUtils.getFirebaseAuth()?.f?.let { (it as AuthUser).info.name }
        } else {
            ""
        }
        textView.text = name

        val requestManager = com.bumptech.glide.b_2.e(context.applicationContext)
        val photoUrl = AuthUtils.getLoginPhotoUrl()
        com.bumptech.glide.k_2(requestManager.a, requestManager, Drawable::class.java, requestManager.b)
            .x(photoUrl)
            .h(R.drawable.icon_user_default)
            .k(AnimationOptions.DISABLE_ANIMATION, true)
            .f(DownscaleMode.CENTER_OUTSIDE, CenterCropTransform())
            .u(binding.ivAccount)

        // Subtitle: the account e-mail, else the first non-empty one among linked providers.
        var subtitle: String? = ""
        if (AuthUtils.isLoggedIn()) {
            val auth = AuthUtils.getFirebaseAuth()
            val email = auth?.f?.let { (it as AuthUser).info.email }
            subtitle = email
            if (email.isNullOrEmpty() && auth != null) {
                val user = auth.f
                if (user != null) {
                    for (item in (user as AuthUser).providers) {
                        val providerEmail = (item as LinkedAccount?)?.email() ?: ""
                        if (providerEmail.isNotEmpty()) {
                            subtitle = providerEmail
                            break
                        }
                    }
                }
            }
        }
        if (subtitle != null && subtitle.isNotEmpty()) {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = subtitle
        } else {
            binding.tvSubTitle.visibility = View.GONE
        }
        UiHelpers.setDebouncedClickListener(binding.tvLogout, DialogButtonAction(this, 0))
        UiHelpers.setDebouncedClickListener(binding.tvCancel, DialogButtonAction(this, 1))
    }
}
