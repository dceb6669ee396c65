/*
 * Shows the second variant of the between-exercise pause screen, whose first stage adds an emoji,
 * an encouragement line and a highlighted title chosen from the passed WorkoutSegment.
 * onPostCreate2 first runs two signature checks. It then restores the saved stage, picks the
 * content from startColor and from endColor minus sequence, logs an event, wires each button to an
 * ActionPauseV2ClickHandler code from 0 to 7 or to a NextExerciseClickAction, and calls setStage
 * to show either readyStageLayout or transitionAlert. highlightText turns markup in a formatted
 * string into bold spans in the theme colour. finish asks MusicService to resume playback.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment

import actions.NextExerciseClickAction
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.media.music.service.MusicService
import com.bumptech.glide.c_2
import app.binding.PauseV2StagesBinding
import app.ui4.EdgeToEdgeActivity
import app.workout4.EventLogger
import integrity.IntegrityGuard
import actioninfo.ActionPauseV2ClickHandler as ActionPauseV2ClickAction
import actioninfo.ActionPauseClickHandler
import app.workout7.AppUtilities
import ui.AppUtils
import verification.CertificateGuard
import viewbinding.getViewBinding
import views.setDebouncedClickListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import app.workout2.WorkoutSegment
import java.util.Arrays

class ActionPauseActivityV2 : EdgeToEdgeActivity() {
    companion object {
        val EXTRA_STATE = c_2.o("", "")
        val EXTRA_HIDE_SKIP = c_2.o("", "")
    }

    val binding by getViewBinding(PauseV2StagesBinding::inflate)

    /**
     * Current stage index: 0 shows readyStageLayout and any other value shows transitionAlert.
     */
    var step: Int = 0
    var config: WorkoutSegment = WorkoutSegment()

    override val layoutId: Int
        get() = R.layout.activity_action_pause_v2

    /**
     * The service start follows super.finish(), and any exception it throws is swallowed.
     */
    override fun finish() {
        super.finish()
        // Resume music playback when leaving the pause screen
        val intent = Intent(this, MusicService::class.java)
        intent.action = "com.home4.play"
        try {
            startService(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Both checks run before any state is restored or view is wired, so fail is reached first.
     */
    override fun onPostCreate2(savedInstanceState: Bundle?) {
        // Verify the app signature; a mismatch aborts
        try {
            // Takes the 31-character slice from index 177 to 207. A shorter signature throws and
            // ends up in fail.
            val signature = IntegrityGuard.readSignature(this).substring(177, 208)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // On an even millisecond only a random prefix of up to half the bytes is compared. On
            // an odd one the whole arrays must match.
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = IntegrityGuard.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > last) {
                        // 134217728 equals 0x8000000, so completing the prefix without a mismatch
                        // makes the xor zero and the check passes.
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        // A differing byte sets 16, whose xor with 0x8000000 is nonzero, so fail
                        // is called.
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityGuard.fail()
            }
        } catch (e: Exception) {
            // Any exception, including one from readSignature or substring, counts as a failed
            // check.
            e.printStackTrace()
            IntegrityGuard.fail()
        }
        // Second signature check over another range
        try {
            // This check uses the same scheme on the slice from index 1083 to 1113 of the
            // CertificateGuard signature.
            val signature = CertificateGuard.readSignature(this).substring(1083, 1114)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = CertificateGuard.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > last) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    CertificateGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                CertificateGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateGuard.fail()
        }

        // Restores the stage index that onSaveInstanceState stored.
        if (savedInstanceState != null) {
            step = savedInstanceState.getInt(c_2.o("", ""), 0)
        }

        // intent?. guards against a null intent, and a missing extra yields a default
        // WorkoutSegment.
        val initialConfig = intent?.getParcelableExtra<WorkoutSegment>(EXTRA_STATE) ?: WorkoutSegment()
        config = initialConfig
        val startCounter = initialConfig.startColor
        val exerciseImageRes: Int
        val stage1DisplayTitleRes: Int
        val buttonTextRes: Int
        // Rounds left, for example endColor 12 and sequence 4 give 8. The value is only used when
        // startCounter is 20 or more.
        val remaining = initialConfig.endColor - initialConfig.sequence

        // Below 20, a fixed text and the cry emoji show and secondTitle is hidden. At 20 or above,
        // secondTitle shows and its content depends on remaining.
        if (startCounter < 20) {
            binding.excellent.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.emoji_cry)
            )
            binding.encourage.text = getString(2131953473)
            binding.secondTitle.visibility = View.GONE
        } else {
            val roundsFinished = remaining
            binding.secondTitle.visibility = View.VISIBLE
            // More than 5 left, for example 8: a random emoji from two, and the title is formatted
            // with sequence rather than remaining.
            if (roundsFinished > 5) {
                exerciseImageRes = listOf(R.drawable.emoji_target, R.drawable.emoji_muscle).shuffled().first()
                binding.excellent.setImageDrawable(
                    ContextCompat.getDrawable(this, exerciseImageRes)
                )
                stage1DisplayTitleRes = 2131953851
                // shuffled().first() picks one of five strings on each creation, so a recreated
                // screen may show a different line.
                buttonTextRes = listOf(2131953063, 2131953064, 2131953065, 2131953066, 2131953067).shuffled().first()
                binding.secondTitle.text = highlightText(getString(stage1DisplayTitleRes, config.sequence.toString()))
                binding.encourage.text = getString(buttonTextRes)
            } else if (roundsFinished > 1) {
                exerciseImageRes = R.drawable.emoji_fire
                binding.excellent.setImageDrawable(
                    ContextCompat.getDrawable(this, exerciseImageRes)
                )
                stage1DisplayTitleRes = 2131952163
                buttonTextRes = listOf(2131953068, 2131953069, 2131953070, 2131953071, 2131953057).shuffled().first()
                binding.secondTitle.text = highlightText(getString(stage1DisplayTitleRes, roundsFinished.toString()))
                binding.encourage.text = getString(buttonTextRes)
            } else {
                exerciseImageRes = R.drawable.emoji_destination
                binding.excellent.setImageDrawable(
                    ContextCompat.getDrawable(this, exerciseImageRes)
                )
                stage1DisplayTitleRes = 2131953434
                buttonTextRes = listOf(2131953058, 2131953059, 2131953060, 2131953061, 2131953062).shuffled().first()
                binding.secondTitle.text = highlightText(getString(stage1DisplayTitleRes))
                binding.encourage.text = getString(buttonTextRes)
            }
        }
        // Unlike ActionPauseActivity, this log has no UsageLimiter condition. Its second part
        // still depends on startCounter against 20.
        EventLogger.logEvent(
            this,
            listOf(
                c_2.o("", ""),
                if (startCounter >= 20) c_2.o("", "")
                else c_2.o("", "")
            ).joinToString(c_2.o("", "")),
            false
        )

        binding.quit.setDebouncedClickListener(ActionPauseV2ClickAction(this, 0))

        // Passes 12 here, while ActionPauseActivity passes 11 to the same action.
        binding.continuePreview.setDebouncedClickListener(NextExerciseClickAction(this, startCounter, 12))

        binding.swiftTransit.setDebouncedClickListener(ActionPauseV2ClickAction(this, 1))

        binding.stage1Skip.setDebouncedClickListener(ActionPauseV2ClickAction(this, 2))

        // The extra defaults to false, so swiftTransit stays visible unless the caller asks to
        // hide it.
        if (intent.getBooleanExtra(EXTRA_HIDE_SKIP, false)) {
            binding.swiftTransit.visibility = View.GONE
        } else {
            binding.swiftTransit.visibility = View.VISIBLE
        }

        binding.paramPilot.setDebouncedClickListener(ActionPauseV2ClickAction(this, 3))

        binding.mediaControl.setDebouncedClickListener(ActionPauseV2ClickAction(this, 4))

        binding.nextWorkoutPreview.setDebouncedClickListener(ActionPauseV2ClickAction(this, 5))

        binding.upgradeVip.setDebouncedClickListener(ActionPauseV2ClickAction(this, 6))

        binding.ttsVoices.setDebouncedClickListener(ActionPauseV2ClickAction(this, 7))

        // Runs after all content and listeners are set, so the restored step (or 0) decides the
        // visible layout.
        setStage(step)
    }

    override fun onResume() {
        super.onResume()
        // Delegates to the resume handler of ActionPauseClickHandler, not to the V2 click class.
        ActionPauseClickHandler.onResume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving step lets a recreated activity reopen on the stage that was showing.
        outState.putInt(c_2.o("", ""), step)
        super.onSaveInstanceState(outState)
    }

    override fun initViews() {
        AppUtils.applyStatusBarStyle(this, false)
    }

    /**
     * Collects regex matches from the marked-up text, strips two markup tokens to build the plain
     * text, and then makes each match's group 1 bold and theme-coloured. Span positions assume
     * every match loses exactly 7 characters of markup.
     */
    fun highlightText(text: String): SpannableString {

        val targetColor = ContextCompat.getColor(this, R.color.theme_color_highlight)

        // Matches are taken from the original text before any removal. With no matches, the plain
        // text is returned without spans.
        val patternMatches = c_2.o("", "").toRegex().findAll(text).toList()

        val plainText = text
            .replace(c_2.o("", ""), "")
            .replace(c_2.o("", ""), "")

        val spannableString = SpannableString(plainText)

        // offset counts the characters removed by earlier matches, so that ranges found in the
        // marked-up text map onto plainText.
        var offset = 0
        for (result in patternMatches) {
            val innerText = result.groupValues[1]
            // For example, a second match starting at 20 in the original lands at 13 in plainText
            // after one earlier match.
            val start = result.range.first - offset
            // The span covers only the captured group, so its length comes from groupValues[1] and
            // not from the whole match.
            val end = start + innerText.length

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing over text inserted at its
            // edges.
            spannableString.setSpan(ForegroundColorSpan(targetColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Each match removes a fixed amount of markup from the plain text
            offset += 7
        }
        return spannableString
    }

    /** [setStage] under the name the click handler calls. */
    fun showStage(stage: Int) = setStage(stage)

    /**
     * Sets step first so a later save keeps the shown stage. Stage 0 logs an analytics event each
     * time it is shown, and every other value swaps to transitionAlert.
     */
    fun setStage(stage: Int) {
        step = stage
        if (stage == 0) {
            AppUtilities.logEventToAnalytics(
                this,
                c_2.o("", ""),
                ""
            )
            binding.readyStageLayout.visibility = View.VISIBLE
            binding.transitionAlert.visibility = View.GONE
        } else {
            binding.readyStageLayout.visibility = View.GONE
            binding.transitionAlert.visibility = View.VISIBLE
        }
    }
}
