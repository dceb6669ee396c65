/*
 * Bottom sheet that shows the signed-in account's name, avatar and e-mail and offers logout or
 * cancel. Its view binding is built by LogoutDialogAction kind 0 the first time onCreate reads it.
 * The two buttons go to DialogButtonAction, where kind 0 opens a confirmation whose action,
 * LogoutDialogAction kind 1, signs the user out.
 */
package app.feedback

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.account.LinkedAccount
import app.accountdata.AuthUser
import auth.credential.AuthUtils
import app.binding.LogoutDialogBinding
import com.bumptech.glide.load.resource.gif.GifOptions as AnimationOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy as DownscaleMode
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.util.UiHelpers
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class LogoutDialog(val activity: Activity) : BottomSheetDialog(activity) {
    /**
     * Built on first read in onCreate and reused on every later access.
     */
    val binding by lazy { LogoutDialogAction(this, 0).invoke() as LogoutDialogBinding }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.contentLayout.visibility = View.VISIBLE
        binding.layerClose.setOnClickListener(DialogCloseClick(this, 0))
        val textView = binding.tvAccount
        // A signed-out user gets an empty name; a signed-in state with no current user gives null,
        // which clears the text.
        val name: String? = if (AuthUtils.isLoggedIn()) {
            AuthUtils.getFirebaseAuth()?.currentUser?.let { (it as AuthUser).info.name }
        } else {
            ""
        }
        textView.text = name

        val requestManager = com.bumptech.glide.Glide.with(context.applicationContext)
        val photoUrl = AuthUtils.getLoginPhotoUrl()
        // Loads the photo as a Drawable with animation off, downsampled with CENTER_OUTSIDE and
        // center-cropped, and shows the default user icon while loading.
        requestManager.`as`(Drawable::class.java)
            .load(photoUrl)
            .placeholder(R.drawable.icon_user_default)
            .set(AnimationOptions.DISABLE_ANIMATION, true)
            .downsample(DownscaleMode.CENTER_OUTSIDE).transform(CenterCropTransform())
            .into(binding.ivAccount)

        // Subtitle: the account e-mail, else the first non-empty one among linked providers.
        var subtitle: String? = ""
        if (AuthUtils.isLoggedIn()) {
            val auth = AuthUtils.getFirebaseAuth()
            val email = auth?.currentUser?.let { (it as AuthUser).info.email }
            subtitle = email
            // The provider scan runs only when the main e-mail is null or empty; null entries
            // count as empty, and the first non-empty e-mail ends the loop.
            if (email.isNullOrEmpty() && auth != null) {
                val user = auth.currentUser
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
        // Null or empty hides the view with GONE so it takes no space; a signed-out user always
        // lands here because subtitle stays "".
        if (subtitle != null && subtitle.isNotEmpty()) {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = subtitle
        } else {
            binding.tvSubTitle.visibility = View.GONE
        }
        // Both buttons use UiHelpers' debounced setter; kind 0 leads to the logout confirmation
        // and kind 1 only dismisses.
        UiHelpers.setDebouncedClickListener(binding.tvLogout, DialogButtonAction(this, 0))
        UiHelpers.setDebouncedClickListener(binding.tvCancel, DialogButtonAction(this, 1))
    }
}
