/*
 * Performs one of two actions for LogoutDialog, picked by kind. Kind 0 inflates the sheet layout
 * and returns a LogoutDialogBinding; LogoutDialog's lazy binding calls it. Kind 1 signs the user
 * out and returns Unit; it is the confirm action of the dialog that DialogButtonAction opens.
 * Because invoke returns Any, callers cast the result to what they expect.
 */
package app.feedback

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import app.account.LinkedAccount
import app.accountdata.AuthUser
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import auth.credential.ScopeProvider
import auth.credential.AuthUtils
import app.auth.GoogleSignOutTask
import app.binding.LogoutDialogBinding
import auth.credential.CredentialLogin.Companion as SingletonHolder
import app.debug.CredentialManagerHelper as ContextBoundService
import androidx.credentials.ClearCredentialStateRequest as LogoutRequest
import app.views.AldaNor
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

class LogoutDialogAction(
    val dialog: LogoutDialog,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val d = dialog
        when (kind) {
            0 -> {
                // Inflates the layout and binds its views; a missing view fails with its resource name.
                val rootView = d.layoutInflater.inflate(R.layout.layout_logout_dialog, null, false)
                // id always holds the view currently being looked up, so a failed lookup makes the
                // throw below name exactly that view; if tv_cancel is missing, for example, id is
                // R.id.tv_cancel when the exception is raised.
                var id = R.id.iv_account
                val ivAccount: ImageView? = AldaNor.findChildView(R.id.iv_account, rootView)
                if (ivAccount != null) {
                    id = R.id.iv_close_logout
                    if (AldaNor.findChildView<ShapeableImageView>(R.id.iv_close_logout, rootView) != null) {
                        id = R.id.iv_google
                        if (AldaNor.findChildView<ImageView>(R.id.iv_google, rootView) != null) {
                            id = R.id.layer_close
                            val layerClose: Layer? = AldaNor.findChildView(R.id.layer_close, rootView)
                            if (layerClose != null) {
                                // The root is passed twice to the binding, once as the root and
                                // once as the layout field.
                                val layout = rootView as DJRoundConstraintLayout
                                id = R.id.tv_account
                                val tvAccount: TextView? = AldaNor.findChildView(R.id.tv_account, rootView)
                                if (tvAccount != null) {
                                    id = R.id.tv_cancel
                                    val tvCancel: DJRoundTextView? = AldaNor.findChildView(R.id.tv_cancel, rootView)
                                    if (tvCancel != null) {
                                        id = R.id.tv_logout
                                        val tvLogout: DJRoundTextView? = AldaNor.findChildView(R.id.tv_logout, rootView)
                                        if (tvLogout != null) {
                                            id = R.id.tv_sub_title
                                            val tvSubTitle: AppCompatTextView? =
                                                AldaNor.findChildView(R.id.tv_sub_title, rootView)
                                            if (tvSubTitle != null) {
                                                // Reached only when all eight lookups succeed;
                                                // iv_close_logout and iv_google are only checked for
                                                // presence and are not stored in the binding.
                                                return LogoutDialogBinding(
                                                    layout, ivAccount, layerClose, layout,
                                                    tvAccount, tvCancel, tvLogout, tvSubTitle
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = rootView.resources.getResourceName(id)
                throw NullPointerException(com.bumptech.glide.c_2.o("", "") + resourceName)
            }
            else -> {
                val activity = d.activity
                try {
                    // Everything inside try is caught and printed, so a failure here never leaves
                    // the click handler; Firebase signOut runs only if the provider loop does not
                    // throw.
                    val auth: FirebaseAuth? = AuthUtils.getFirebaseAuth()
                    val user = auth?.currentUser
                    if (user != null) {
                        val providers = (user as AuthUser).providers
                        if (providers != null) {
                            for (item in providers) {
                                val account = item as LinkedAccount?
                                if (account?.providerId() == "google.com") {
                                    val scope = lazy(ScopeProvider.backgroundScope)
                                    // Creates the CredentialLogin singleton from the activity if
                                    // none exists yet, before the clear request is built.
                                    if (SingletonHolder.instance == null) {
                                        SingletonHolder.instance = ContextBoundService(activity)
                                    }
                                    val request = LogoutRequest()
                                    (scope.value as CoroutineScope).launch { GoogleSignOutTask(request, null).run() }
                                }
                            }
                        }
                    }
                    // Signs out of Firebase for every user, Google-linked or not; the launched
                    // clear tasks are not awaited, so this can run before they finish.
                    val auth1 = AuthUtils.getFirebaseAuth()
                    auth1?.signOut()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                com.facebook.appevents.j_2.J().a(com.bumptech.glide.c_2.o("", ""))
                return Unit
            }
        }
    }
}
