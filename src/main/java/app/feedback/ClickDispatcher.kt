/*
 * Routes a click to one of several unrelated screens or widgets, picked by the integer kind fixed
 * at construction. The target is cast to the type that kind expects, so a mismatched pair fails
 * with ClassCastException only when the click happens. The kinds cover closing the logout sheet,
 * hiding a toast holder, sending feedback, finishing an activity, clearing or unmasking a text
 * field, and player settings actions. Any kind outside 0..13, negative ones included, falls to the
 * last branch, and nothing besides the two constructor values is kept between clicks.
 */
package app.feedback

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import app.media.BaseMediaPlayer
import app.media.MediaPlayerApi
import app.mediaimpl.MediaPlayerImpl
import app.player.OverflowController
import app.player.PlayerMenu
import app.player.PlayerSheet
import app.player.SettingViewHolder
import app.feedback2.FeedbackHelper
import app.textfield.ClearableInput
import app.textfield.ExpandableInput
import app.textfield.PasswordToggle
import app.toast.ChocoHolder
import app.tracks.TrackParams
import app.tracks.TrackParamsBuilder
import com.inmobi.media.A2
import com.inmobi.media.e9_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.FeedbackActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.RestDayActivity

class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as LogoutDialog).dismiss()
            }
            1 -> {
                (target as com.google.android.material.datepicker.m_2).h0()
                throw NullPointerException()
            }
            2 -> {
                val holder = target as ChocoHolder
                holder.choco.hide(false)
            }
            3 -> {
                val activity = target as FeedbackActivity
                val text = activity.binding.feedbackInput.text
                // Sends only when the field holds at least one character; the body is trimmed, so
                // an entry of "   " passes this check and goes out as "".
                if (text != null && text.toString().isNotEmpty()) {
                    FeedbackHelper.sendEmail(
                        activity,
                        activity.binding.feedbackInput.text?.trim()?.toString() ?: "",
                        null,
                        null,
                        null
                    )
                    // The shared FeedbackHelper.enabled flag is set only on this sending path, and
                    // then the screen closes; an empty field leaves both untouched.
                    FeedbackHelper.enabled = true
                    activity.finish()
                }
            }
            4 -> {
                (target as RestDayActivity).getActivity().finish()
            }
            5 -> {
                val input = target as ClearableInput
                val editText: EditText? = input.editText
                // With no attached EditText the click does nothing, and the icon is not refreshed
                // either.
                if (editText != null) {
                    editText.text?.clear()
                    // The icon refresh comes after the clear so it sees the now-empty text.
                    input.refreshIconState()
                }
            }
            6 -> {
                (target as ExpandableInput).refresh()
            }
            7 -> {
                val toggle = target as PasswordToggle
                val field = toggle.editText
                if (field != null) {
                    // The caret is read before the transformation method is swapped and restored
                    // after, so toggling keeps the cursor in place; a negative value means no
                    // selection, and restoring is skipped.
                    val selectionEnd = field.selectionEnd
                    val field2 = toggle.editText
                    // Masked text becomes plain, and anything else, including no method at all,
                    // becomes masked.
                    if (field2 != null && field2.transformationMethod is PasswordTransformationMethod) {
                        toggle.editText!!.transformationMethod = null
                    } else {
                        toggle.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        toggle.editText!!.setSelection(selectionEnd)
                    }
                    toggle.refreshIconState()
                }
            }
            8 -> {
                val sheet = target as PlayerSheet
                // Passes the negation of the current flag, so each click flips it.
                sheet.applyFlag(!sheet.flag)
            }
            9 -> {
                val sheet = (target as PlayerMenu).owner
                val player: MediaPlayerApi? = sheet.player
                // Does nothing, and leaves the settings window open, when there is no player or
                // hasCommand(29) is false.
                if (player != null && (player as BaseMediaPlayer).hasCommand(29)) {
                    val params = (sheet.player as MediaPlayerImpl).trackParams()
                    val player1 = sheet.player
                    val builder = TrackParamsBuilder(params)
                    // Copies the current parameters into a builder, clears type-1 overrides and
                    // re-enables type 1, then installs a new TrackParams built from that builder.
                    builder.clearOverridesOfType(1)
                    builder.setTrackTypeDisabled(1, false)
                    val params1 = TrackParams(builder)
                    (player1 as MediaPlayerImpl).setTrackParams(params1)
                    // The resource string replaces subtitle slot 1 of the settings list before the
                    // window closes.
                    val string = sheet.resources.getString(2131952212)
                    sheet.settingsAdapter.subtexts[1] = string
                    sheet.settingsWindow.dismiss()
                }
            }
            10 -> {
                val holder = target as SettingViewHolder
                val bindingAdapterPosition = holder.bindingAdapterPosition
                val sheet = holder.owner
                val settingsButton = sheet.settingsButton
                // Position 0 opens the speed list, 1 opens the audio track list, and any other
                // position, including RecyclerView's NO_POSITION of -1, only closes the window.
                if (bindingAdapterPosition == 0) {
                    sheet.displaySettingsWindow(sheet.speedAdapter, settingsButton)
                } else if (bindingAdapterPosition == 1) {
                    sheet.displaySettingsWindow(sheet.audioTrackAdapter, settingsButton)
                } else {
                    sheet.settingsWindow.dismiss()
                }
            }
            11 -> {
                val sheet = (target as PlayerMenu).owner
                val player: MediaPlayerApi? = sheet.player
                // Same guard as kind 9. Here type-3 overrides are cleared, ignoredTextFlags is set
                // to -3, the preferred text languages are emptied and undetermined text is not
                // selected.
                if (player != null && (player as BaseMediaPlayer).hasCommand(29)) {
                    val params = (sheet.player as MediaPlayerImpl).trackParams()
                    val player1 = sheet.player
                    val builder = TrackParamsBuilder(params)
                    builder.clearOverridesOfType(3)
                    builder.ignoredTextFlags = -3
                    builder.setTextLanguages(emptyArray<String>())
                    builder.selectUndeterminedText = false
                    val params1 = TrackParams(builder)
                    (player1 as MediaPlayerImpl).setTrackParams(params1)
                    sheet.settingsWindow.dismiss()
                }
            }
            12 -> {
                val controller = target as OverflowController
                // Runs for every clicked view before either animation starts.
                controller.onInteraction()
                // The early return keeps a click on the show button from reaching the hide check;
                // any other view id only triggers onInteraction.
                if (view.id == R.id.exo_overflow_show) {
                    controller.showAnimator.start()
                    return
                }
                if (view.id == R.id.exo_overflow_hide) {
                    controller.hideAnimator.start()
                }
            }
            // Kind 13 and the fallback branch both pass the target and the clicked view to a
            // function on the target's own class.
            13 -> {
                A2.a(target as A2, view)
            }
            else -> {
                e9_2.a(target as e9_2, view)
            }
        }
    }
}
