/*
 * Shows the signed-in account row in settings, with avatar, name, a premium entry and a sync
 * status line, and starts Google sign-in or a logout dialog when tapped. The constructor inflates
 * the layout and builds the binding; bindDescriptor then fills the views from a SyncItem and calls
 * updateSyncStatus for the subtitle and sync icon. updateSyncStatus shares one lazily created
 * infinite animator across calls, started only while syncing. startLogin reads and writes shared
 * state held on AuthUtils, namely the credential helper and the progress dialog.
 * onDetachedFromWindow releases the dialog and animator.
 */
package app.feedback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.core.content.ContextCompat
import androidx.core.lg.sync.SyncStatus
import app.views.AldaNor
import app.binding.AccountRowBinding
import app.debug.CredentialManagerHelper
import rtl.RtlUtils
import app.iap2.IapManager
import app.locale.Languages
import app.log2.AnalyticsEvents
import auth.credential.CredentialLogin
import app.settings2.PromptPolicy
import app.support.helpers.CommonUtils
import app.table.CellStyle
import app.table.TableRowView
import app.ui.util.setDebouncedClickListener
import app.util.PreferenceStore
import auth.credential.AuthUtils
import auth.credential.CredentialType
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import timeutil.DateUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AccountRowView(val activity: Activity) : TableRowView(activity, null, 0) {
    /**
     * Set only in initViews, so bindDescriptor must not run before construction has finished.
     */
    private lateinit var binding: AccountRowBinding
    /**
     * At most one logout dialog is kept; a new one replaces and dismisses the previous one.
     */
    private var dialog: LogoutDialog? = null
    /**
     * Created on the first updateSyncStatus call and reused afterwards; its target view is fixed
     * at that point.
     */
    private var syncAnimator: ObjectAnimator? = null

    init {
        // rowContext must be set before initViews, because inflation reads it.
        rowContext = activity
        initViews()
    }

    override fun initViews() {
        val view = LayoutInflater.from(rowContext)
            .inflate(R.layout.layout_setting_account_row, this as ViewGroup, true)

        // Every child view is required; a missing one fails like a generated view binding.
        var missingId = R.id.goPremiumView
        val goPremiumView = AldaNor.findChildViewById(R.id.goPremiumView, view) as LinearLayout?
        if (goPremiumView != null) {
            missingId = R.id.iv_account
            val ivAccount = AldaNor.findChildViewById(R.id.iv_account, view) as ImageView?
            if (ivAccount != null) {
                missingId = R.id.iv_down
                val ivDown = AldaNor.findChildViewById(R.id.iv_down, view) as ImageView?
                if (ivDown != null) {
                    missingId = R.id.iv_google
                    val ivGoogle = AldaNor.findChildViewById(R.id.iv_google, view) as ImageView?
                    if (ivGoogle != null) {
                        missingId = R.id.iv_sync
                        val ivSync = AldaNor.findChildViewById(R.id.iv_sync, view) as ImageView?
                        if (ivSync != null) {
                            missingId = R.id.tv_account_name
                            val tvAccountName =
                                AldaNor.findChildViewById(R.id.tv_account_name, view) as AppCompatTextView?
                            if (tvAccountName != null) {
                                missingId = R.id.tv_account_sub_title
                                val tvAccountSubTitle =
                                    AldaNor.findChildViewById(R.id.tv_account_sub_title, view) as TextView?
                                if (tvAccountSubTitle != null) {
                                    missingId = R.id.view_account_click_bg
                                    val viewAccountClickBg =
                                        AldaNor.findChildViewById(R.id.view_account_click_bg, view) as Layer?
                                    if (viewAccountClickBg != null) {
                                        // Reached only when all eight children were found; the
                                        // inflated root itself is cast to LinearLayout.
                                        binding = AccountRowBinding(
                                            view as LinearLayout,
                                            goPremiumView,
                                            ivAccount,
                                            ivDown,
                                            ivGoogle,
                                            ivSync,
                                            tvAccountName,
                                            tvAccountSubTitle,
                                            viewAccountClickBg
                                        )

                                        applySelectableBackground()
                                        // 16 is Gravity.CENTER_VERTICAL, centering children
                                        // vertically in the row.
                                        gravity = 16
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when some lookup returned null; the resource name of that id is appended to
        // the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(com.bumptech.glide.c_2.o("", "") + resourceName)
    }

    override fun bindDescriptor(descriptor: CellStyle) {
        // Any descriptor other than a SyncItem fails here with a ClassCastException.
        val item = descriptor as SyncItem
        this.descriptor = item

        binding.goPremiumView.setDebouncedClickListener {
            openPremium(activity, PremiumEntrance.LOGIN_PAGE)
        }

        // The premium entry shows only when PromptPolicy is initialized and IapManager reports no
        // purchase; otherwise it is hidden.
        if (PromptPolicy.initialized) {
            binding.goPremiumView.visibility =
                if (!IapManager.hasAnyPurchase()) View.VISIBLE else View.GONE
        } else {
            binding.goPremiumView.visibility = View.GONE
        }

        if (AuthUtils.isLoggedIn()) {
            // Both branches route row taps to startLogin, which shows the logout dialog when
            // signed in and starts sign-in otherwise.
            setOnClickListener { startLogin() }
            binding.ivGoogle.visibility = View.GONE
            binding.ivDown.visibility = View.VISIBLE
            binding.viewAccountClickBg.setOnClickListener { startLogin() }

            val accountName = binding.tvAccountName
            val layoutParams = accountName.layoutParams as ViewGroup.LayoutParams
            // -2 is WRAP_CONTENT, so the name view sizes to its text.
            layoutParams.width = -2
            accountName.layoutParams = layoutParams
            binding.tvAccountName.text = item.remoteId

            val localId = item.localId
            // With a null or empty localId the avatar is hidden and no image load starts.
            if (localId.isNullOrEmpty()) {
                binding.ivAccount.visibility = View.GONE
            } else {
                binding.ivAccount.visibility = View.VISIBLE
                // The photo loads with item.version as placeholder, GIF animation disabled and
                // center cropping, and uses the application context so the request is not tied to
                // this activity.
                AuthUtils.getLoginPhotoUrl().let { photoUrl ->
                    Glide.with(activity.applicationContext)
                        .load(photoUrl)
                        .placeholder(item.version)
                        .set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, true)
                        .centerCrop()
                        .into(binding.ivAccount)
                }
            }

            updateSyncStatus(
                binding.tvAccountSubTitle,
                binding.ivSync,
                item.syncStatus
            )
        } else {
            binding.ivGoogle.visibility = View.VISIBLE
            binding.ivDown.visibility = View.GONE
            // When signed out, the sync icon and the click layer stop taking taps, so only the row
            // listener reacts.
            binding.ivSync.isClickable = false
            binding.viewAccountClickBg.isClickable = false
            setOnClickListener { startLogin() }
            binding.ivAccount.visibility = View.GONE

            val accountName = binding.tvAccountName
            val layoutParams = accountName.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = -2
            accountName.layoutParams = layoutParams
            binding.tvAccountName.text = rowContext.getString(R.string.setting_sign_in_google)

            // A default SyncStatus is passed, so the subtitle shows whatever text that default
            // status maps to.
            updateSyncStatus(
                binding.tvAccountSubTitle,
                binding.ivSync,
                SyncStatus()
            )
        }
    }

    /**
     * Maps syncStatus.status to subtitle text, a subtitle drawable, the sync icon and the spin
     * state: 0 and 2 and 3 stop the spin, 1 starts it, and any other value leaves the views alone
     * and clears the text.
     */
    fun updateSyncStatus(subTitleView: TextView, imageView: ImageView, syncStatus: SyncStatus) {
        if (syncAnimator == null) {
            // Animates a float property of imageView from 0 to 360 over one second with a linear
            // interpolator, repeating without end until cancelled.
            syncAnimator = ObjectAnimator.ofFloat(
                imageView,
                com.bumptech.glide.c_2.o("", ""),
                0.0f,
                360.0f
            ).apply {
                interpolator = LinearInterpolator()
                duration = 1000L
                repeatCount = ObjectAnimator.INFINITE
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Cancelling also ends the animator, so every stop puts the icon back to
                        // zero rotation.
                        imageView.rotation = 0.0f
                    }
                })
            }
        }

        val str = when (syncStatus.status) {
            0 -> {
                val string = activity.getString(R.string.login_never_login_tip)
                subTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                syncAnimator?.cancel()
                imageView.setImageResource(R.drawable.icon_account_sync)
                string
            }
            1 -> {
                // Cancelling first resets rotation to 0 through the end listener, so start always
                // runs from the top, even when the icon was already spinning.
                syncAnimator?.cancel()
                val string = activity.getString(R.string.login_synchronizing)
                val drawable = ContextCompat.getDrawable(
                    activity,
                    R.drawable.icon_login_synchronizing
                )
                if (drawable != null) {
                    // The drawable is given a fixed 13dp square, because setCompoundDrawables uses
                    // the bounds as given.
                    drawable.setBounds(
                        0, 0,
                        CommonUtils.dpToPx(activity, 13.0f),
                        CommonUtils.dpToPx(activity, 13.0f)
                    )
                    // For right-to-left target languages the spinner icon goes on the right of the
                    // text instead of the left.
                    if (RtlUtils.isTargetLanguage(activity)) {
                        subTitleView.setCompoundDrawables(null, null, drawable, null)
                    } else {
                        subTitleView.setCompoundDrawables(drawable, null, null, null)
                    }
                }
                imageView.setImageResource(R.drawable.icon_account_sync)
                syncAnimator?.start()
                string
            }
            2 -> {
                val syncStartTime = syncStatus.time
                val currentTime = System.currentTimeMillis()
                // Picks a format by age. For example, with now on Wednesday at 10:00, a sync at
                // Wednesday 08:00 uses the time-of-day format, and a sync on Tuesday at 23:00
                // gives the yesterday string. Something older but inside the current week uses the
                // third pattern, something inside this calendar year the fourth, and anything
                // earlier the last.
                val formattedTime: String = if (syncStartTime >= DateUtils.startOfDay(currentTime)) {
                    SimpleDateFormat(com.bumptech.glide.c_2.o("", ""), Languages.currentLocale)
                        .format(Date(syncStartTime))
                } else {
                    val syncDayStart = DateUtils.startOfDay(syncStartTime)
                    val calendar2 = Calendar.getInstance()
                    calendar2.timeInMillis = currentTime
                    // Field 7 is DAY_OF_WEEK; adding -1 moves back one day, so this yields the
                    // start of yesterday.
                    calendar2.add(7, -1)
                    // syncStartTime is already known to be before today, so a day start at or
                    // after yesterday's start means the sync happened yesterday.
                    if (syncDayStart >= DateUtils.startOfDay(calendar2.timeInMillis)) {
                        activity.getString(R.string.yesterday)
                    } else if (syncStartTime >= DateUtils.startOfWeek(currentTime)) {
                        SimpleDateFormat(com.bumptech.glide.c_2.o("", ""), Languages.currentLocale)
                            .format(Date(syncStartTime))
                    } else {
                        val calendar3 = Calendar.getInstance()
                        calendar3.timeInMillis = currentTime
                        // Fields 6, 11, 12, 13 and 14 are DAY_OF_YEAR, HOUR_OF_DAY, MINUTE, SECOND
                        // and MILLISECOND, so calendar3 becomes midnight on the first day of the
                        // current year.
                        calendar3[6] = calendar3.getActualMinimum(6)
                        calendar3[11] = 0
                        calendar3[12] = 0
                        calendar3[13] = 0
                        calendar3[14] = 0
                        if (syncStartTime >= calendar3.timeInMillis) {
                            SimpleDateFormat(com.bumptech.glide.c_2.o("", ""), Languages.currentLocale)
                                .format(Date(syncStartTime))
                        } else {
                            SimpleDateFormat(com.bumptech.glide.c_2.o("", ""), Languages.currentLocale)
                                .format(Date(syncStartTime))
                        }
                    }
                }
                // The chosen time text fills the placeholder in the last_sync string.
                val string = activity.getString(R.string.last_sync, formattedTime)
                subTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                syncAnimator?.cancel()
                imageView.setImageResource(R.drawable.icon_account_sync)
                // An analytics event is logged every time a finished status is rendered, not just
                // once per sync.
                AnalyticsEvents.instance.log(com.bumptech.glide.c_2.o("", ""))
                string
            }
            3 -> {
                val string = activity.getString(R.string.sync_failed)
                subTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                syncAnimator?.cancel()
                // Failure is the only status that shows a different icon; the others show
                // icon_account_sync.
                imageView.setImageResource(R.drawable.ic_sync_problem)
                string
            }
            else -> ""
        }
        subTitleView.text = str
    }

    fun startLogin() {
        val isLoggedIn = AuthUtils.isLoggedIn()
        if (isLoggedIn) {
            // When signed in, a tap only opens a fresh logout dialog and never starts sign-in.
            dialog?.dismiss()
            dialog = LogoutDialog(activity)
            dialog?.show()
            return
        }

        if (!PreferenceStore.isNetworkAvailable(activity)) {
            // Without a network, a failed result is logged and nothing else happens: no request
            // and no progress dialog.
            AnalyticsEvents.instance.logResult(com.bumptech.glide.c_2.o("", ""), false, Exception())
        } else {
            val loginType = CredentialType.GOOGLE

            // The pending request callback on AuthUtils is replaced with an empty lambda before
            // each new attempt.
            AuthUtils.pendingCredentialRequest = { }

            val credentialHelper = CredentialLogin(11)
            // The new helper is stored globally on AuthUtils, and the event log and progress
            // dialog code below read it back from there.
            AuthUtils.credentialHelper = credentialHelper
            val logger = AuthUtils.logger
            credentialHelper.primary = activity
            credentialHelper.secondary = logger

            // The shared CredentialManagerHelper is created once, bound to the activity of the
            // first sign-in attempt, and kept afterwards.
            if (CredentialLogin.sharedInstance == null) {
                CredentialLogin.sharedInstance = CredentialManagerHelper(activity)
            }

            val webClientId = activity.getString(R.string.default_web_client_id)
            // Builds a Credential Manager request with a single Google ID option whose server
            // client id comes from the default_web_client_id resource.
            val googleIdOption = com.google.android.libraries.identity.googleid.GetGoogleIdOption.Builder().setServerClientId(webClientId).build()
            val credentialOptions = ArrayList<com.google.android.libraries.identity.googleid.GetGoogleIdOption>()
            credentialOptions.add(googleIdOption)
            val request = androidx.credentials.GetCredentialRequest(credentialOptions.toList())
            // The request runs in a coroutine on the helper's scope, so this method continues and
            // shows the progress dialog without waiting for the result.
            credentialHelper.tertiary.value.launch {
                credentialHelper.getCredential(activity, request)
            }

            PreferenceStore.logEvent(
                AuthUtils.credentialHelper?.primary,
                "login_start",
                "${if (AuthUtils.credentialHelper == null) null else loginType}, "
            )

            val activity2 = AuthUtils.credentialHelper?.primary
            if (activity2 != null) {
                try {
                    // Any progress dialog still showing from an earlier attempt is dismissed and
                    // cleared first; exceptions from that dismissal are printed and do not stop
                    // the new dialog.
                    if (AuthUtils.progressDialog?.isShowing == true) {
                        AuthUtils.progressDialog?.dismiss()
                        AuthUtils.progressDialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The new dialog is indeterminate and cancelable, and it is stored on AuthUtils.
                val progressDialog = ProgressDialog(activity2, R.style.LoginProgressDialogStyle)
                AuthUtils.progressDialog = progressDialog
                progressDialog.setCancelable(true)
                progressDialog.setIndeterminate(true)
                progressDialog.setMessage(activity2.getString(R.string.login_progress_tip))
                progressDialog.show()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Dismissing here keeps the dialog from outliving the row's window, and cancelling stops
        // the endless spin once the icon leaves the screen.
        dialog?.dismiss()
        syncAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
