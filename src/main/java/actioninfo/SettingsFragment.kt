/*
 * Builds a settings screen as a list of group descriptors handed to a ContainerView, and sends row
 * clicks on to other screens, dialogs or the shared view model. buildSettingsList assembles five
 * groups in a fixed order: the account row, reminder and workout rows, profile and language rows
 * with optional rows, app actions, and the version text. It runs on the first resume, from the two
 * UI-state watchers set up in setupView, and from the dialog callback. onEvent patches only the
 * account row in place by rebinding its SyncItem, so the rest of the list is not rebuilt. The
 * scroll view's bottom padding follows whether a banner is expected.
 */
package actioninfo

import accountrow.NewVersionItem
import app.feedback.SyncItem
import app.workout7.AppUtilities
import android.content.Intent
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import appinfo.AppInfo
import app.coroutines.openPrivacyPolicy
import app.coroutines.showErrorToast
import app.coroutines.showSuccessToast
import cleanup.ActivityCleanup
import com.cytevex.widget.setting.view.ContainerView
import app.support.helpers.CommonUtils
import app.config2.FeatureFlags
import crash.CrashLogger
import descriptor.GroupDescriptor
import descriptor.RowChangeListener
import descriptor.RowDescriptor
import descriptor.TextDescriptor
import app.dialog3.ComposeDialogFragment
import app.workout4.EventLogger
import app.workout4.UpgradeDialogHelper as RateUsController
import feedback.FeedbackHelper
import app.download.FontLoader
import helper.ActionHelperB
import app.iap2.IapManager
import app.locale.LanguageInfo
import app.locale.Languages
import localeutil.LocaleResolver
import auth.credential.AuthUtils
import auth.credential.SyncStatusStore
import prefs.LanguagePrefs
import raterecord.RateUsRecorder
import ratetrack.RateUsTracker
import app.table.TableRowView
import rtl.RtlUtils
import sync.UserDataSync
import app.prefs3.AppStateViewModel
import app.prefs3.LoadingState
import app.prefs3.ResultState
import app.prefs3.UiState2
import app.flowwatch.StateWatch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.LanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyProfileActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity

/**
 * buildSettingsList registers this fragment as the container's listener, so row clicks arrive at
 * onItemClick below.
 */
class SettingsFragment : ActionBaseFragment(), RowChangeListener {

    /**
     * Resolved on first access through requireView, so it must not be touched before the view
     * exists; the !! throws if the layout has no setting_list view.
     */
    private val settingsView: ContainerView by lazy {
        requireView().findViewById<ContainerView>(R.id.setting_list)!!
    }

    /**
     * Created on the first rate click and bound to the activity current at that moment.
     */
    private val rateUsController by lazy {
        RateUsController(requireActivity())
    }

    /**
     * Time in milliseconds of the last accepted click; starting at 0 means the first click is
     * never ignored, because the current time is far past 600.
     */
    private var lastClickTime: Long = 0

    /**
     * Scoped to the host activity, so other screens of the same activity share this state.
     */
    private val viewModel: AppStateViewModel by activityViewModels()

    /**
     * Limits the onResume build to the first resume; later rebuilds come from the state watchers
     * and the dialog callback.
     */
    private var firstLoad: Boolean = true

    /**
     * Returns at once when w() is false; otherwise it picks a branch by event name, and names
     * matching no branch do nothing.
     */
    override fun onEvent(event: String, vararg args: Any?) {
        if (!w()) {
            return
        }

        when (event) {
            com.bumptech.glide.c_2.o("", "") -> {
                // The first argument must be a Boolean; a missing or differently typed argument
                // throws here.
                val deleted = args[0] as Boolean
                if (deleted) {
                    requireActivity().showSuccessToast(getString(2131953398))
                    // The account row is looked up by id and patched; if it is not in the list or
                    // its descriptor is not a SyncItem, the whole block is skipped.
                    val rowView: TableRowView? = settingsView.findViewById(R.id.setting_account)
                    (rowView?.descriptor as? SyncItem)?.let { item ->
                        item.photoUrl = AuthUtils.getLoginPhotoUrl()
                        item.defaultPhotoRes = R.drawable.icon_user_default
                        // The display name is used only when logged in and may itself be null;
                        // otherwise the name is cleared to an empty string.
                        item.userName = if (AuthUtils.isLoggedIn()) {
                            AuthUtils.getFirebaseAuth()?.currentUser?.displayName
                        } else {
                            ""
                        }
                        item.syncStatus = SyncStatusStore.getSyncStatus()
                        updateAccountItem(item)
                        // User data sync starts only after the row shows the new login state.
                        UserDataSync.syncUserData(requireActivity())
                    }
                } else {
                    requireActivity().showErrorToast(getString(2131953456))
                }
            }

            com.bumptech.glide.c_2.o("", "") -> {
                // Padding is recomputed first, then the account row is rebound with its current
                // values unchanged.
                updateScrollPadding()
                val rowView: TableRowView? = settingsView.findViewById(R.id.setting_account)
                (rowView?.descriptor as? SyncItem)?.let { item ->
                    updateAccountItem(item)
                }
            }

            com.bumptech.glide.c_2.o("", "") -> {
                // Puts the row back to its signed-out look: no photo and the default name string
                // from resources.
                val rowView: TableRowView? = settingsView.findViewById(R.id.setting_account)
                (rowView?.descriptor as? SyncItem)?.let { item ->
                    item.photoUrl = null
                    item.userName = requireActivity().getString(2131953234)
                    item.syncStatus = SyncStatusStore.getSyncStatus()
                    updateAccountItem(item)
                }
            }

            com.bumptech.glide.c_2.o("", "") -> {
                if (w()) {
                    val rowView: TableRowView? = settingsView.findViewById(R.id.setting_account)
                    (rowView?.descriptor as? SyncItem)?.let { item ->
                        val status = SyncStatusStore.getSyncStatus()
                        item.syncStatus = status
                        if (status.status == 2) {
                            requireActivity().showSuccessToast(getString(2131953403))
                        } else if (item.syncStatus.status == 3) {
                            requireActivity().showErrorToast(getString(2131953399))
                        }
                        updateAccountItem(item)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (firstLoad) {
            firstLoad = false
            buildSettingsList()
        }

        // Logged on every resume, not only the first.
        EventLogger.logEvent(requireContext(), com.bumptech.glide.c_2.o("", ""))
    }

    /**
     * Styles the container before any list is built, then sets up the rebuild triggers and the
     * initial padding.
     */
    override fun setupView() {
        AppUtilities.logEventToAnalytics(l(), com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))

        settingsView.run {
            // Each row is 60 dp tall with 19 dp of padding; the container uses these when it lays
            // out items.
            itemHeight = ActionHelperB.dp(60)
            itemPadding = ActionHelperB.dp(19)
            // Dividers start after the icon, so the margin sits on the opposite side in RTL layouts
            val dividerMargin = 53.5
            if (RtlUtils.isRtl(requireActivity())) {
                dividerMarginLeft = 0
                dividerMarginRight = ActionHelperB.dp(dividerMargin)
            } else {
                dividerMarginLeft = ActionHelperB.dp(dividerMargin)
                dividerMarginRight = 0
            }
            // Headers use a 16 sp semibold font, and titles, subtitles and right-side text share
            // the regular font.
            headerSize = ActionHelperB.sp(16)
            headerColor = R.color.theme_color_highlight
            headerStyle = FontLoader.getFont(requireActivity(), R.font.asap_semibold)

            val typeface = FontLoader.getFont(requireActivity(), R.font.asap_regular)
            titleColor = R.color.black
            rightTextStyle = typeface
            titleStyle = typeface
            titleSize = ActionHelperB.sp(18)

            subTitleStyle = typeface
            subTitleSize = ActionHelperB.sp(14)
        }

        // Both watches pass one property of the shared UI state and a full rebuild;
        // buildSettingsList reads both active and featureEnabled, so either property can change
        // which rows appear.
        StateWatch.I(viewModel.uiStateFlow, viewLifecycleOwner, UiState2::active) {
            buildSettingsList()
        }

        StateWatch.I(viewModel.uiStateFlow, viewLifecycleOwner, UiState2::featureEnabled) {
            buildSettingsList()
        }

        updateScrollPadding()
    }

    /**
     * Rebinds the given descriptor onto the existing row view; does nothing if the row is not
     * present.
     */
    private fun updateAccountItem(item: SyncItem) {
        val row: TableRowView? = settingsView.findViewById(R.id.setting_account)
        row?.bindDescriptor(item)
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_settings

    /**
     * Any exception from the cleanup, including requireActivity throwing once detached, is printed
     * instead of escaping onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()

        try {
            ActivityCleanup.clear(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Five event names are listed; onEvent acts only on a name that matches one of its branches.
     */
    override fun listEvents(): Array<String> = arrayOf(com.bumptech.glide.c_2.o("", ""),
        com.bumptech.glide.c_2.o("", ""),
        com.bumptech.glide.c_2.o("", ""),
        com.bumptech.glide.c_2.o("", ""),
        com.bumptech.glide.c_2.o("", "")
    )

    /**
     * Each branch logs an analytics event first, except the new-version and fit branches, then
     * opens a screen or runs an action.
     */
    override fun onItemClick(id: Int) {
        // Ignore clicks that come within 600 ms of the previous one
        val current = System.currentTimeMillis()
        // Example: with lastClickTime 10000, a click at 10450 lies in 10000 until 10600 and is
        // dropped, while a click at 10600 is outside the range and accepted.
        if (current in lastClickTime until (lastClickTime + 600)) { return }
        // The time is read again instead of reusing current; an accepted click starts a new 600 ms
        // window.
        lastClickTime = System.currentTimeMillis()

        when (id) {
            R.id.setting_reminder -> {
                AppUtilities.logEventToAnalytics(l(), com.bumptech.glide.c_2.o("", ""), "")
                val context = requireActivity()
                context.startActivity(android.support.v4.media.session.b_2.x(context, ReminderActivity::class.java))
            }

            R.id.setting_sound_options -> {
                AppUtilities.logEventToAnalytics(l(), com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
                WorkoutSettingsActivityV2.start(4, -1L, requireActivity())
            }

            R.id.settings_feedback -> {
                AppUtilities.logEventToAnalytics(l(), com.bumptech.glide.c_2.o("", ""), "")
                FeedbackHelper.openFeedback(requireActivity())
            }

            R.id.setting_language -> {
                AppUtilities.logEventToAnalytics(l(), com.bumptech.glide.c_2.o("", ""), "")
                val activity = requireActivity()
                activity.startActivity(Intent(activity, LanguageActivity::class.java))
            }

            R.id.setting_profile -> {
                AppUtilities.logEventToAnalytics(l(), com.bumptech.glide.c_2.o("", ""), "")
                val activity = requireActivity()
                activity.startActivity(Intent(activity, MyProfileActivity::class.java))
            }

            R.id.settings_share -> {
                AppUtilities.logEventToAnalytics(l(), com.bumptech.glide.c_2.o("", ""), "")
                ActionHelperB.shareApp(requireActivity())
            }

            R.id.settings_rate_us -> {
                AppUtilities.logEventToAnalytics(l(), com.bumptech.glide.c_2.o("", ""), "")
                val controller = rateUsController
                // Uses the same language check that decides whether this row is built; the dialog
                // opens only when the activity is still alive, after both recorders log the click.
                if (LocaleResolver.resolveLanguageCode(Languages.currentLocale) != Languages.rateExcludedLanguage.code) {
                    val activity = controller.activity
                    if (ActionHelperB.isActivityAlive(activity)) {
                        RateUsTracker.onRateClick(activity)
                        RateUsRecorder.onRateClick(activity)
                        controller.showRatingDialog(null)
                    }
                }
            }

            R.id.settings_privacy -> {
                AppUtilities.logEventToAnalytics(l(), com.bumptech.glide.c_2.o("", ""), "")
                requireActivity().openPrivacyPolicy()
            }

            R.id.settings_new_version -> {
                // The row only sends a loading effect and then an event to the shared view model;
                // what follows happens there.
                viewModel.sendEffects(LoadingState.INSTANCE)
                viewModel.onEvent(ResultState.INSTANCE)
            }

            R.id.setting_google_fit -> {
                try {
                    // The dialog's callback rebuilds the whole list, so rows that depend on its
                    // outcome refresh when it reports back.
                    val data = ComposeDialogFragment().apply {
                        callback = { buildSettingsList() }
                    }
                    // Any exception thrown while showing the dialog is swallowed, so the click
                    // then does nothing visible.
                    data.show(childFragmentManager, com.bumptech.glide.c_2.o("", ""))
                } catch (exp: Exception) {
                }
            }
        }
    }

    /**
     * Rebuilds every group from scratch on each call and replaces the container's items, so rows
     * never linger from an earlier build.
     */
    fun buildSettingsList() {
        val accountItem = SyncItem(R.id.setting_account).apply {
            photoUrl = ""
            userName = ""
            syncStatus = SyncStatusStore.getSyncStatus()
            photoUrl = AuthUtils.getLoginPhotoUrl()
        }
        // The default name string is kept when logged out; when logged in it is replaced by the
        // display name, which may be null.
        var userName: String? = requireActivity().getString(2131953234)
        if (AuthUtils.isLoggedIn()) {
            userName = AuthUtils.getFirebaseAuth()?.currentUser?.displayName
        }
        accountItem.userName = userName
        // A Throwable from this second status read is logged instead of thrown, and the value set
        // in the apply block stays in place.
        try {
            accountItem.syncStatus = SyncStatusStore.getSyncStatus()
        } catch (e: Throwable) {
            CrashLogger.log(e)
        }

        // The account group has no header or dividers, and its clicks go to onItemClick by row id.
        val appConfigItem = GroupDescriptor().apply {
            hasDivider = false
            showGroupDivider = false
            backgroundColor = R.color.white
            cellPadding = ActionHelperB.dp(22)
            clickListener = { onItemClick(it) }
        }.addItem(accountItem)

        val soundEffectsItem = GroupDescriptor().apply {
            backgroundColor = R.color.white
            hasDivider = true
            dividerColor = R.color.bg_color_eeeeee
            headerTitle = 2131953793
            separatorHeight = ActionHelperB.dp(5)
            cellPadding = ActionHelperB.dp(22)
            // Divider padding is mirrored for right-to-left layouts so dividers start after the 69
            // dp icon column on the start side; the same block repeats in the next two groups.
            if (RtlUtils.isRtl(requireActivity())) {
                dividerPaddingStart = 0
                dividerPaddingEnd = ActionHelperB.dp(69)
            } else {
                dividerPaddingStart = ActionHelperB.dp(69)
                dividerPaddingEnd = 0
            }
        }
        soundEffectsItem.addItem(RowDescriptor(R.id.setting_reminder).apply {
            imageResId = R.drawable.icon_me_reminder
            rightIconResId = R.drawable.icon_me_plus
            title = 2131951698
            iconMargin = ActionHelperB.dp(15)
        })
        soundEffectsItem.addItem(RowDescriptor(R.id.setting_sound_options).apply {
            imageResId = R.drawable.icon_me_workout
            title = 2131953803
            marginBottom = ActionHelperB.dp(12)
        })

        val sysMethod = GroupDescriptor().apply {
            backgroundColor = R.color.white
            hasDivider = true
            dividerColor = R.color.bg_color_eeeeee
            headerTitle = 2131953237
            separatorHeight = ActionHelperB.dp(5)
            cellPadding = ActionHelperB.dp(22)
            if (RtlUtils.isRtl(requireActivity())) {
                dividerPaddingStart = 0
                dividerPaddingEnd = ActionHelperB.dp(69)
            } else {
                dividerPaddingStart = ActionHelperB.dp(69)
                dividerPaddingEnd = 0
            }
        }
        sysMethod.addItem(RowDescriptor(R.id.setting_profile).apply {
            imageResId = R.drawable.icon_me_profile
            title = 2131952817
        })

        val languageItem = RowDescriptor(R.id.setting_language).apply {
            imageResId = R.drawable.icon_me_language
            title = 2131951970
        }
        val context = requireActivity()
        // Example: with 10 languages, a saved index of 10 or -1 fails the range check and the
        // default text is shown instead of a language name.
        val index = LanguagePrefs.getLanguageIndex(context)
        // Show the selected language, or the default text when the saved index is out of range
        languageItem.rightText = if (index >= 0 && index < Languages.languages.size) {
            (Languages.languages[index] as LanguageInfo).name
        } else {
            context.getString(2131952806)
        }
        languageItem.marginBottom = ActionHelperB.dp(3)
        sysMethod.addItem(languageItem)

        // Read once so the fit row's margin and the new-version row both follow the same value
        // within one build.
        val active = viewModel.uiStateFlow.value.active

        if (viewModel.uiStateFlow.value.featureEnabled) {
            sysMethod.addItem(RowDescriptor(R.id.setting_google_fit).apply {
                imageResId = R.drawable.icon_me_google_fit
                rightIconResId = R.drawable.help_circle
                title = 2131952391
                iconMargin = ActionHelperB.dp(18)
                // The fit row takes the 12 dp bottom margin only when it is the group's last row;
                // when active, the new-version row is added after it and carries that margin.
                if (!active) {
                    marginBottom = ActionHelperB.dp(12)
                }
            })
        }
        if (active) {
            // When active, this group also gets a click listener that sends row ids to
            // onItemClick.
            sysMethod.clickListener = { onItemClick(it) }
            sysMethod.addItem(NewVersionItem(R.id.settings_new_version).apply {
                imageResId = R.drawable.icon_setting_new
                title = 2131952090
                endMargin = ActionHelperB.dp(5)
                marginBottom = ActionHelperB.dp(12)
            })
        }

        val appItem = GroupDescriptor().apply {
            backgroundColor = R.color.white
            hasDivider = true
            dividerColor = R.color.bg_color_eeeeee
            headerTitle = 2131953236
            separatorHeight = ActionHelperB.dp(5)
            cellPadding = ActionHelperB.dp(22)
            if (RtlUtils.isRtl(requireActivity())) {
                dividerPaddingStart = 0
                dividerPaddingEnd = ActionHelperB.dp(69)
            } else {
                dividerPaddingStart = ActionHelperB.dp(69)
                dividerPaddingEnd = 0
            }
        }
        appItem.addItem(RowDescriptor(R.id.settings_share).apply {
            imageResId = R.drawable.icon_me_share
            title = 2131953245
        })
        // The rate entry is hidden for one language
        if (LocaleResolver.resolveLanguageCode(Languages.currentLocale) != Languages.rateExcludedLanguage.code) {
            appItem.addItem(RowDescriptor(R.id.settings_rate_us).apply {
                imageResId = R.drawable.icon_me_rate
                title = 2131953080
            })
        }
        appItem.addItem(RowDescriptor(R.id.settings_feedback).apply {
            imageResId = R.drawable.icon_me_feedback
            title = 2131952279
        })
        appItem.addItem(RowDescriptor(R.id.settings_privacy).apply {
            imageResId = R.drawable.icon_me_privavy
            title = 2131953045
            // As in the other groups, the last row gets a 12 dp bottom margin to close the group.
            marginBottom = ActionHelperB.dp(12)
        })

        val version = GroupDescriptor().apply {
            // Drawn on a transparent background 8 dp below the last group; the text fills the
            // resource format with the app's version name.
            topMargin = ActionHelperB.dp(8)
            hasDivider = true
            backgroundColor = android.R.color.transparent
        }.addItem(TextDescriptor(R.id.settings_version).apply {
            text = getString(2131953678, AppInfo.getVersionName(requireActivity()))
            // An empty handler, so tapping the version text does nothing.
            onClick = { }
            textColor = R.color.text_color_888888
            textSize = ActionHelperB.sp(14)
            typeface = FontLoader.getFont(requireActivity(), R.font.asap_medium)
        })

        // List order sets on-screen order, from the account group at the top to the version text
        // at the bottom.
        val settingsItems = arrayListOf(appConfigItem, soundEffectsItem, sysMethod, appItem, version)
        val view = settingsView
        view.items = settingsItems
        view.listener = this
        // Called last, after items and listener are set, so the rows are built from the new list.
        view.populateItems()
    }

    /**
     * Does nothing when the scroll view cannot be found, for example before the view exists.
     */
    private fun updateScrollPadding() {
        (findCachedViewById(R.id.scrollView) as NestedScrollView?)?.let {
            // Leave room at the bottom for the banner when it is shown
            val hasAd = FeatureFlags.isEnabled() && !IapManager.hasAnyPurchase()
            if (hasAd) {
                it.setPadding(0, 0, 0, CommonUtils.dpToPx(requireContext(), 90f))
                // With clipping off, content can scroll through the padded area instead of being
                // cut off above it.
                it.setClipToPadding(false)
            } else {
                // Only the padding is reset here; clipToPadding keeps whatever value it last had.
                it.setPadding(0, 0, 0, 0)
            }
        }
    }

    // Screens not in the build yet are named by class name until they join (then the lines above go back)

    companion object {
        const val DEFAULT_CODE = 0
    }
}
