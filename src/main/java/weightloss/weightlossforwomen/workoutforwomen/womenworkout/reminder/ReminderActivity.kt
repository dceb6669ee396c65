/*
 * Shows the editable list of reminders and runs the permission flow for them. initView first
 * builds a summary of the currently selected reminders and logs it. It then attaches a spacing
 * decoration, the lazily built reminderAdapter and an empty view to the list, and runs two
 * integrity comparisons. After that it wires the add and cancel buttons. Only on a fresh start
 * does it check the notification permission, then either requests it directly or shows a guide
 * dialog. The adapter's time dialog and this activity's own dialog are both dismissed in
 * onDestroy.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder

import app.workout7.AppUtilities
import android.os.Build
import android.os.Bundle
import appcontext.AppContextHolder
import base.BaseActivity
import certificate.CertificateValidator
import app.ui.util.setDebouncedClickListener
import com.bumptech.glide.c_2
import androidx.core.content.ContextCompat
import databinding.ActivityReminderBinding
import app.reminder2.SpacingItemDecoration
import dialog.PermissionGuideDialog
import app.dialog3.ReminderTimeDialog
import guide.PermissionGuideCallback
import insets.SystemBarInsetsListener as InsetsListener
import notification.NotificationChecker
import permission.PermissionRequestCallback
import recycler.DecorationConfig
import app.reminder.AlarmSettings
import app.reminder.PermissionHelper
import app.reminder.ReminderHelper
import report.EventHelper
import signature.SignatureValidator
import viewbinding.ActivityBindingDelegate
import androidx.core.view.ViewCompat
import java.util.Arrays
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ReminderActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_reminder

    private val binding by ActivityBindingDelegate(ActivityReminderBinding::bind, 0)
    /**
     * Dismissed in onDestroy together with the adapter's dialog.
     */
    var dialog: ReminderTimeDialog? = null

    /**
     * Built on first access from ReminderHelper.loadReminders(this, false). The list, the add
     * button and onDestroy all share this one instance.
     */
    val reminderAdapter by lazy { ReminderAdapter(ReminderHelper.loadReminders(this, false)) }
    private val permissionHelper by lazy { PermissionHelper() }

    override fun initView(savedInstanceState: Bundle?) {
        val isImmersiveEnabled = false // base.BaseActivity draws no edge-to-edge screen
        // The flag is false, so the insets listener is always installed on flRoot.
        if (!isImmersiveEnabled) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.flRoot, InsetsListener(5))
        }
        // These reminders are used only to build the logged summary below, not to fill the list.
        val reminders = ReminderHelper.getSelectedReminders(this, true)
        val sb = StringBuilder()
        val daySeparator = c_2.o("", "")
        val itemSeparator = c_2.o("", "")

        // Each reminder adds four fields: its 1-based position, its formatted time, its repeat
        // days and its on/off flag. The fields are joined by EventHelper.separator, and records
        // are closed by itemSeparator.
        for ((index, reminder) in reminders.withIndex()) {
            sb.append(c_2.o("", "") + (index + 1))
            sb.append(EventHelper.separator)
            sb.append(c_2.o("", "") + ReminderHelper.formatTime(reminder))
            sb.append(EventHelper.separator)

            // repeat[0] is logged as day 7, the remaining days as 1..n
            val repeatSb = StringBuilder()
            val repeat = reminder.repeat
            val firstDaySelected = repeat[0]
            // Skips repeat[0] and labels each later entry with its index + 1. For example, with
            // repeat = [true, true, false, false, false, false, true], entries 1 and 6 give "1"
            // and "6", then repeat[0] adds "7". coerceAtLeast keeps the takeLast count from going
            // negative.
            repeat.takeLast((repeat.size - 1).coerceAtLeast(0)).forEachIndexed { day, selected ->
                if (selected) {
                    repeatSb.append("${day + 1}$daySeparator")
                }
            }
            if (firstDaySelected) {
                repeatSb.append("7$daySeparator")
            }
            // Removes the trailing day separator; with no days selected the field stays empty.
            sb.append(c_2.o("", "") + repeatSb.toString().dropLast(daySeparator.length))
            sb.append(EventHelper.separator)

            sb.append(c_2.o("", "") + (if (reminder.isSelected) c_2.o("", "") else c_2.o("", "")))
            sb.append(itemSeparator)
        }
        // Removes the last record separator, so an empty reminder list logs empty content.
        val content = sb.toString().dropLast(itemSeparator.length)
        AppUtilities.logEventToAnalytics(this, c_2.o("", ""), content)
        AppUtilities.logEventOnce(this, c_2.o("", ""), content)
        val binding = binding
        binding.rvList.run {
            val decoration = SpacingItemDecoration(context)
            DecorationConfig(25).invoke(decoration)
            addItemDecoration(decoration)
            adapter = reminderAdapter
            // The empty-view layout is shown while the adapter has no items.
            reminderAdapter.setEmptyView(R.layout.reminder_empty_view)
        }

        // Integrity checks: compare part of the app signature with the expected value
        val activity = this
        try {
            // Takes 31 characters of the signature string. A shorter string throws, which the
            // catch below turns into SignatureValidator.fail().
            val signature = SignatureValidator.getSignature(activity).substring(2, 33)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The parity of the current time picks the check. On even milliseconds a random-length
            // prefix is compared; otherwise the whole arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                // end is drawn from [0, size/2), and positions 0..end are compared. For 31 bytes,
                // size/2 = 15, so up to 15 leading bytes are checked. result is 16 at the first
                // mismatch and 134217728 (equal to 0x8000000) if all match. The xor is zero only
                // in the matching case.
                val end = SignatureValidator.random.nextInt(0, bytes.size / 2)
                var position = 0
                var result = 0
                while (true) {
                    if (position > end) {
                        result = 134217728
                        break
                    }
                    if (bytes[position] != expected[position]) {
                        result = 16
                        break
                    }
                    position++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureValidator.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureValidator.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureValidator.fail()
        }
        try {
            // Same scheme as above, applied to characters 1869 up to 1899 of the certificate
            // string.
            val signature = CertificateValidator.getSignature(activity).substring(1869, 1900)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = CertificateValidator.random.nextInt(0, bytes.size / 2)
                var position = 0
                var result = 0
                while (true) {
                    if (position > end) {
                        result = 134217728
                        break
                    }
                    if (bytes[position] != expected[position]) {
                        result = 16
                        break
                    }
                    position++
                }
                if ((result xor 0x8000000) != 0) {
                    CertificateValidator.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                CertificateValidator.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateValidator.fail()
        }

        binding.tvAdd.setDebouncedClickListener {
            AppUtilities.logEventToAnalytics(AppContextHolder.getContext(), c_2.o("", ""), "")
            // getNewReminderItem may return null, in which case nothing is added.
            ReminderHelper.getNewReminderItem(this)?.let(reminderAdapter::addData)
        }
        binding.tvCancel.setDebouncedClickListener {
            AppUtilities.logEventToAnalytics(AppContextHolder.getContext(), c_2.o("", ""), "")
            finish()
        }

        // Runs only on a fresh start, not on recreation with saved state. The launcher is
        // registered before any request below uses it.
        if (savedInstanceState == null) {
            permissionHelper.registerPermissionLauncher(this)
            with(permissionHelper) {
                // On API 33 and above the runtime permission is checked, where 0 means granted.
                // Below 33 the code checks whether notifications are enabled.
                val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextCompat.checkSelfPermission(this@ReminderActivity, c_2.o("", "")) == 0
                } else {
                    NotificationChecker(this@ReminderActivity).areNotificationsEnabled()
                }
                if (!hasPermission) {
                    // A direct request needs API 33+ plus either AlarmSettings.enabledPref or a
                    // rationale to show. Every other case without permission, including all
                    // versions below 33, gets the guide dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        (AlarmSettings.enabledPref || shouldShowRequestPermissionRationale(c_2.o("", "")))
                    ) {
                        val context = AppContextHolder.getContext()
                        EventHelper.logAdEventHelper(context, c_2.o("", ""))
                        AppUtilities.logEventToAnalytics(
                            this@ReminderActivity,
                            c_2.o("", ""),
                            c_2.o("", "")
                        )
                        callbackHolder.value.requestPermission(PermissionRequestCallback(17, this@ReminderActivity, this))
                    } else {
                        AppUtilities.logEventToAnalytics(
                            this@ReminderActivity,
                            c_2.o("", ""),
                            c_2.o("", "")
                        )
                        val guideDialog = PermissionGuideDialog.newInstance(false)
                        guideDialog.showDialog(supportFragmentManager, PermissionGuideCallback(16, this@ReminderActivity, this))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Closes any open dialog before the activity is torn down.
        reminderAdapter.dialog?.dismiss()
        dialog?.dismiss()
        super.onDestroy()
    }
}
