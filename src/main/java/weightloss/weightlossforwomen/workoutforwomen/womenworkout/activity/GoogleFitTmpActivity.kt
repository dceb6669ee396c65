/*
 * Screen for switching Google Fit sync on or off, with an info text that can grow from a "read
 * more" link. The switch, both buttons and the client's connectionState LiveData all lead into
 * toggleFit. That method shows loading and then connects or disconnects the lazily built
 * GoogleFitClient; activity results are passed back to the same client. The expanded flag survives
 * recreation through the saved-instance Bundle, under the key written in onSaveInstanceState.
 * FitDataSync and HealthDataSync start every time initView runs.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import base.BaseActivity
import click.throttle
import databinding.ActivityGoogleFitTmpBinding
import fitsync.FitDataSync
import googlefit.GoogleFitClient
import healthsync.HealthDataSync
import prefs.UserPrefs
import spans.TextBuilder
import strings.StringDecoder
import textparts.TextParts
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.utils.LoadingHelper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.Callback

class GoogleFitTmpActivity : BaseActivity() {

    val binding by viewBinding(ActivityGoogleFitTmpBinding::bind)
    /**
     * Lazy, so the client is first built by toggleFit or onActivityResult rather than when the
     * activity is constructed.
     */
    val fitClient = lazy { GoogleFitClient(this) }
    val loadingHelper = lazy {
        LoadingHelper().also { it.context = this }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.appBar.onAppBarClickListener = Callback { finish() }
        binding.appBar.titleView.text =
            getString(
                R.string.dash_my_activity,
                getString(R.string.fitness_sync)
            )
        // This button flips the switch, and its checked-change listener then calls toggleFit; the
        // secondary button always asks for a connection.
        binding.primaryButton.throttle {
            binding.fitSwitch.toggle()
        }
        binding.secondaryButton.throttle {
            toggleFit(true)
        }
        // Each value the LiveData emits while this activity is active calls toggleFit again with
        // that value.
        GoogleFitClient.connectionState.observe(this) {
            toggleFit(it)
        }

        // Set before the listener is attached, so restoring the stored preference does not itself
        // call toggleFit.
        binding.fitSwitch.isChecked = UserPrefs.isGoogleFitEnabled(this)
        binding.fitSwitch.setOnCheckedChangeListener { _, isChecked ->
            toggleFit(isChecked)
        }

        FitDataSync.sync(this)
        HealthDataSync.sync(this)

        // Check expanded
        val expandedString = when {
            // Only a restored Bundle can bring back true; a fresh start is always collapsed.
            savedInstanceState != null -> {
                savedInstanceState.getBoolean(StringDecoder.decode("", ""), false)
            }

            else -> {
                false
            }
        }
        expanded = expandedString

        // Both fit_info strings take the fitness_sync text in the slots filled by this value.
        val numRemindersStr = getString(R.string.fitness_sync)
        val fitAppStr = getString(R.string.fitness_app)
        if (expanded) {
            binding.infoText.text =
                getString(
                    R.string.fit_info_3,
                    numRemindersStr,
                    fitAppStr,
                    getString(R.string.fit_info_more, numRemindersStr, numRemindersStr)
                )
        } else {
            val readMore = getString(R.string.read_more)
            // The collapsed text is the full message with read_more in its last slot and newlines
            // turned into spaces. TextParts.before/after split it around readMore so that piece
            // can carry the click span.
            val fullStr = getString(R.string.fit_info_3, numRemindersStr, fitAppStr, readMore)
                .replace("\n", " ")
            val spanText = TextBuilder(binding.infoText)
            spanText.append(TextParts.before(fullStr, readMore))
            spanText.append(readMore)
            val readMoreSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // After a click the text is replaced with plain expanded text, so the link
                    // disappears and expanded is saved as true.
                    expanded = true
                    binding.infoText.text = getString(
                        R.string.fit_info_3,
                        numRemindersStr,
                        fitAppStr,
                        getString(R.string.fit_info_more, numRemindersStr, numRemindersStr)
                    )
                }
            }
            // The "read more" part needs a movement method to receive clicks
            val textView = spanText.textView
            if (textView != null && textView.movementMethod == null) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            spanText.clickSpan = readMoreSpan
            spanText.append(TextParts.after(fullStr, readMore))
            // The text is built only after the click span and both surrounding parts are in place.
            spanText.create()
        }
    }

    /**
     * Starts false and is reassigned in initView and by the read-more click.
     */
    var expanded = false

    override fun getLayoutId(): Int {
        return R.layout.activity_google_fit_tmp
    }

    fun toggleFit(expanded: Boolean) {
        // Loading is shown before every connect or disconnect and is not hidden in this method.
        LoadingHelper.showLoading(loadingHelper.value)
        // Both Exception and Error are caught and printed, so a client failure here does not end
        // the activity.
        try {
            if (!expanded) fitClient.value.disconnect()
            else fitClient.value.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded; the data Intent is not passed on.
        fitClient.value.handleActivityResult(requestCode, resultCode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before the super call, under the same key initView reads back.
        outState.putBoolean(StringDecoder.decode("", ""), expanded)
        super.onSaveInstanceState(outState)
    }
}
