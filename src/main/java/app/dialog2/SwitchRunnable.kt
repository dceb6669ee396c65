/*
 * Runs one of many deferred actions from a single Runnable. The constructor fixes an untyped
 * target and a kind, and run casts target to the type that kind expects before acting, so a
 * mismatched pair throws ClassCastException only when the task executes. Kinds 0 to 13, 15 and 16
 * make a single call on or with the target. The longer branches resize and rebuild the workout
 * action player, attach listeners to clickable views, fail credential requests, replay reminder
 * picker values, count down a latch and apply queued soft-keyboard commands. Every kind outside 0
 * to 24, negatives included, takes the text-input branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // facebook-core's internal ViewOnClickListener.attachListener (kind 21)

package app.dialog2

import android.animation.ValueAnimator
import android.app.Activity
import android.net.Network
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import app.media.music.view.MusicListEmptyView
import app.media.music.view.MusicSelectListEmptyView
import com.inmobi.media.Y3
import com.inmobi.media.c_2
import com.inmobi.media.d_2
import com.inmobi.media.e3_2
import com.inmobi.media.ic_2
import com.inmobi.media.j5_2
import com.inmobi.media.k_2
import com.inmobi.media.kf
import com.inmobi.media.lf_2
import com.inmobi.media.q2_2
import com.inmobi.media.r3_2
import com.inmobi.media.t1_2
import com.inmobi.media.x1_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import androidx.core.view.SoftwareKeyboardControllerCompat
import ia.c0_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.FirstReminderPicker
import actioninfo.ActionInfoFragment
import androidx.compose.runtime.collection.a
import androidx.compose.runtime.collection.c
import androidx.compose.runtime.collection.g
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.text.input.a
import androidx.compose.ui.text.input.b
import androidx.compose.ui.text.input.b_4
import androidx.compose.ui.text.input.c
import androidx.compose.ui.text.input.m
import androidx.compose.ui.text.input.n
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.G
import androidx.constraintlayout.widget.Q
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.GetCredentialUnknownException
import app.action.BaseActionFragment
import display.DisplayUtils
import app.support.helpers.CommonUtils
import app.ui7.AppUtils
import app.ui4.AnimationUpdateHandler
import app.workout.data.WorkoutTypes
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.appevents.suggestedevents.a
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The kind picks the branch in run and never changes after construction. The target is held as Any
 * and is only cast inside that branch.
 */
class SwitchRunnable(val target: Any, val kind: Int): Runnable {

    override fun run() {
        when (kind) {
            0 -> e3_2.a(target as e3_2)
            1-> com.inmobi.media.f0_2.b(target as d_2)
            2-> com.inmobi.media.f0_2.a(target as c_2)
            3-> ic_2.a(target as ic_2)
            4-> j5_2.a(target as Y3)
            5-> kf.a(target as lf_2)
            6-> q2_2.a(target as WebView)
            7-> r3_2.b(target as Network)
            8-> t1_2.b(target as k_2)
            9-> x1_2.a(target as x1_2)
            10-> {
                val holder = target as c0_2
                // Holds holder.b's monitor while hiding the view in holder.c, so other code
                // synchronized on the same object waits for it. An exception from setting
                // visibility is printed and not rethrown.
                synchronized(holder.b) {
                    val progressBar = holder.c as ImageView
                    try {
                        progressBar.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            11-> {
                val sheet = target as ox.u_2
                sheet.j(sheet.s)
            }
            12-> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            13-> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            // Kind 14 counts down the q8.e_2 latch held in target.
            14-> countDown()
            15-> (target as MusicListEmptyView).setupMusicTipsView(0)
            16-> (target as MusicSelectListEmptyView).setupMusicTipsView(0)

            17-> {
                val fragment = target as ActionInfoFragment
                // Runs only when fragment.w() returns true. Otherwise the detail container is left
                // as it is.
                if (!fragment.w()) {
                    return
                } else {
                    // Animates an int from 0 to 127 over 300 ms, and AnimationUpdateHandler with
                    // kind 4 receives each frame for this fragment.
                    val valueAnimator = ValueAnimator.ofInt(0, 127)
                    valueAnimator.duration = 300
                    valueAnimator.addUpdateListener(AnimationUpdateHandler(fragment, 4))
                    valueAnimator.start()
                    // Setting the container's y to the screen height and then animating
                    // translationY to 0 over 300 ms slides it up from the bottom edge into its
                    // laid-out position, starting together with the value animation.
                    fragment.mainDetailContainer?.y = DisplayUtils.getScreenHeight(fragment.l()).toFloat()
                    fragment.mainDetailContainer?.visibility = View.VISIBLE
                    fragment.mainDetailContainer?.animate()?.translationY(0f)?.setDuration(300)?.start()
                    return
                }

            }
            18-> {
                // Fits the action player's height to the space left on screen and then rebuilds
                // the player. Any missing piece ends the branch early: w() false, no view, zero
                // height, no controller, no frames or no play view. An exit after the resize keeps
                // the new height.
                val fragment = target as BaseActionFragment
                if (!fragment.w()) {
                    return
                } else {
                    val actionView = fragment.actionPlayView ?: return
                    if (actionView.height <= 0) {
                        return
                    } else {
                        val frameLayout = fragment.U().findViewById<ViewGroup>(R.id.adContainerView)
                        // dp60 is the ad container's measured height, falling back to the dp_60
                        // dimension when the container is not found or has no height yet.
                        var dp60 = frameLayout?.height ?: 0
                        if (dp60 <= 0) {
                            dp60 = fragment.U().resources.getDimensionPixelSize(R.dimen.dp_60)
                        }

                        // The reserved space is dp_300 plus the status bar plus the ad height, and
                        // screenHeight becomes what is left. Example: a 2000 px screen with dp_300
                        // at 900, a 60 px status bar and a 150 px ad leaves 2000 - 1110 = 890.
                        var dp300 = fragment.U().resources.getDimensionPixelSize(R.dimen.dp_300)
                        dp300 += AppUtils.getStatusBarHeight(fragment.U()) + dp60
                        var screenHeight = CommonUtils.getScreenHeight(actionView.context)
                        screenHeight -= dp300
                        // A view wider than ASPECT_RATIO takes the height that makes it 2.16:1, or
                        // the space left if that is smaller. For 1080x400 (ratio 2.7), round(1080
                        // / 2.16) = 500 ≤ 890 gives 500. For 2160x800, 1000 > 890 gives 890.
                        if (actionView.width.toFloat() / actionView.height > ASPECT_RATIO) {
                            dp60 = Math.round(actionView.width / ASPECT_RATIO)
                            if (dp60 <= screenHeight) {
                                screenHeight = dp60
                            }
                        } else if (screenHeight >= actionView.height) {
                            screenHeight = 0
                        }

                        if (screenHeight <= 0) {
                            return
                        } else {
                            // The same height goes to both height and the params' Q field, and
                            // assigning layoutParams back makes the view request a new layout.
                            val params = actionView.layoutParams as ConstraintLayout.LayoutParams
                            params.height = screenHeight
                            params.Q = screenHeight
                            actionView.layoutParams = params
                            val actionProvider = fragment.videoController
                            if (actionProvider == null) {
                                return
                            } else {
                                // The player is recreated for the current action's frames: old
                                // child views are removed, a fresh player from createPlayer is
                                // attached and the frames are passed to b.
                                val action = actionProvider.currentAction(false)
                                val frames = actionProvider.getActionFrames(action.actionId)
                                if (frames == null) {
                                    return
                                } else {
                                    val playView = fragment.playView
                                    if (playView == null) {
                                        return
                                    } else {
                                        playView.removeAllViews()
                                        playView.setPlayer(fragment.createPlayer())
                                        playView.b(frames)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }

            }
            19-> {
                // Same fitting and rebuild as kind 18, except that the width-to-height threshold
                // depends on the workout level and a zero result assigns the G field instead of
                // returning with nothing changed.
                val fragment = target as BaseActionFragment
                if (!fragment.w()) {
                    return
                } else {
                    val actionView = fragment.actionPlayView ?: return
                    if (actionView.height <= 0) {
                        return
                    } else {
                        val frameLayout = fragment.U().findViewById<ViewGroup>(R.id.adContainerView)
                        var dp60 = frameLayout?.height ?: 0
                        if (dp60 <= 0) {
                            dp60 = fragment.U().resources.getDimensionPixelSize(R.dimen.dp_60)
                        }

                        var dp300 = fragment.U().resources.getDimensionPixelSize(R.dimen.dp_300)
                        dp300 += AppUtils.getStatusBarHeight(fragment.U()) + dp60
                        var screenHeight = CommonUtils.getScreenHeight(actionView.context)
                        screenHeight -= dp300
                        // fragment.l() must be a DoActionActivity or the cast throws. Its workout
                        // level picks the threshold: 2.16 for level 5 and 1.3968254 for any other
                        // level, so a 1080x700 view (ratio about 1.54) would take round(1080 /
                        // 1.3968254) = 773 if that fits.
                        val activity = fragment.l() as DoActionActivity
                        val actionType = WorkoutTypes.levelOf(activity.workoutId)
                        var ratio = ASPECT_RATIO
                        if (actionType != 5) {
                            ratio = 1.3968254f
                        }

                        if (actionView.width.toFloat() / actionView.height > ratio) {
                            dp60 = Math.round(actionView.width / ratio)
                            if (dp60 <= screenHeight) {
                                screenHeight = dp60
                            }
                        } else if (screenHeight >= actionView.height) {
                            screenHeight = 0
                        }

                        if (screenHeight <= 0) {
                            // When no height was chosen, G on the existing params is assigned in
                            // both level cases, and the player is neither resized nor rebuilt.
                            val params = actionView.layoutParams as ConstraintLayout.LayoutParams
                            if (actionType == 5) {
                                params.G = com.bumptech.glide.c_2.o("", "")
                            } else {
                                params.G = com.bumptech.glide.c_2.o("", "")
                            }
                            return
                        }

                        val params = actionView.layoutParams as ConstraintLayout.LayoutParams
                        params.height = screenHeight
                        params.Q = screenHeight
                        actionView.layoutParams = params
                        val actionProvider = fragment.videoController
                        if (actionProvider == null) {
                            return
                        }

                        val action = actionProvider.currentAction(false)
                        val frames = actionProvider.getActionFrames(action.actionId)
                        if (frames == null) {
                            return
                        }

                        val playView = fragment.playView
                        if (playView == null) {
                            return
                        }

                        playView.removeAllViews()
                        playView.setPlayer(fragment.createPlayer())
                        playView.b(frames)
                        return
                    }
                }
            }

            // Completes the credential callback with a null result.
            20-> (target as CredentialManagerCallback<Void?, *>).onResult(null)

            21-> {
                // All work is skipped while CrashShieldHandler reports ViewObserver as crashing.
                // Otherwise the branch needs both the root view and the activity from the
                // reference in a to be non-null.
                val indexer = target as ViewObserver
                if (CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                    return
                } else {
                    // The inner catch drops any Exception from the scan. Any other Throwable, such
                    // as an Error, goes to CrashShieldHandler.handleThrowable with ViewObserver's
                    // class.
                    try {
                        try {
                            val rootView = AppEventUtility.getRootView(indexer.a.get() as Activity?)
                            val activity = indexer.a.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (child in SuggestedEventViewHierarchy.getAllClickableViews(rootView)) {
                                    // A clickable view that SensitiveUserDataUtils does not flag
                                    // gets a click listener only if its collected text is 1 to 300
                                    // characters long, so a blank button or a 301-character label
                                    // is passed over.
                                    if (!SensitiveUserDataUtils.isSensitiveUserData(child)) {
                                        val text = SuggestedEventViewHierarchy.getTextOfViewRecursively(child)
                                        if (text.length > 0 && text.length <= 300) {
                                            val localClassName = activity.localClassName
                                            ViewOnClickListener.attachListener(child, rootView, localClassName)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // indexing failures are ignored
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ViewObserver::class.java)
                    }
                }
            }

            22-> {
                // Fails the pending request by passing a GetCredentialUnknownException to the
                // object returned by controller.f(). Kind 24 does the same through g() on an
                // x6.d_2.
                val controller = target as v6.f_2<*, *>
                controller.f()
                    .onError(
                        GetCredentialUnknownException(
                            "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                        )
                    )
            }

            23-> {
                val picker = target as FirstReminderPicker
                val time = picker.getTime()
                // Reports the current hour and then the current minute to valueChangeListener,
                // with the old and new values equal. Nothing happens when no listener is set.
                picker.valueChangeListener?.onValueChange(picker.hourPicker, picker.hourPicker.value, picker.hourPicker.value)
                picker.valueChangeListener?.onValueChange(picker.minutePicker, picker.minutePicker.value, picker.minutePicker.value)
            }

            24-> {
                val controller = target as x6.d_2<*>
                controller.g()
                    .onError(
                        GetCredentialUnknownException(
                            "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                        )
                    )
            }

            else -> {
                // Clears service.n, then folds the queued commands in service.m (count in c, items
                // in a) into two decisions, with later commands overriding earlier ones. An empty
                // queue sets neither flag, so only g() runs afterwards.
                val service = target as TextInputServiceAndroid
                service.n = null
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val commands = service.m
                val size = commands.c
                if (size > 0) {
                    val content = commands.a
                    var index = 0
                    do {
                        val command = content[index] as Enum<*>
                        // Ordinal 0 sets both flags to true and ordinal 1 sets both to false.
                        // Ordinals 2 and 3 only change showKeyboard, to true only when the name is
                        // ShowKeyboard, and are ignored while restartInput is false. So ordinal 1
                        // followed by ShowKeyboard leaves both false.
                        val ordinal = command.ordinal
                        if (ordinal == 0) {
                            restartInput = true
                            showKeyboard = true
                        } else if (ordinal == 1) {
                            restartInput = false
                            showKeyboard = false
                        } else if ((ordinal == 2 || ordinal == 3) && restartInput != false) {
                            showKeyboard = command.name == "ShowKeyboard"
                        }
                    } while (++index < size)
                }

                // g() is called on the queue after the scan and before any input-method or
                // keyboard call.
                commands.g()
                val inputHost = service.b
                // A restart from ordinal 0 comes before showing, while a restart from ordinal 1
                // comes after hiding, so the two paths order restart and visibility in opposite
                // ways.
                if (restartInput == true) {
                    ((inputHost.b_4 as Lazy<*>).value as InputMethodManager).restartInput(inputHost.a as View)
                }

                // A null showKeyboard leaves the keyboard's visibility alone.
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        (inputHost.c as SoftwareKeyboardControllerCompat).show()
                    } else {
                        (inputHost.c as SoftwareKeyboardControllerCompat).hide()
                    }
                }

                if (restartInput == false) {
                    ((inputHost.b_4 as Lazy<*>).value as InputMethodManager).restartInput(inputHost.a as View)
                }

            }

        }

    }

    // Decrements the pending count; reaching zero completes, going below zero reports an error.
    private fun countDown() {
        val latch = target as q8.e_2
        // Nothing happens once latch.m is true. Otherwise l drops by one while latch.a's monitor
        // is held. With l at 2, the first call leaves 1, the second reaches 0 and calls a(), and a
        // third goes to -1 and calls b with an IllegalStateException.
        synchronized(latch.a) {
            if (!latch.m) {
                latch.l -= 1L
                val remaining = latch.l
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        latch.b(IllegalStateException())
                    } else {
                        latch.a()
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Width-to-height threshold for the action player, used always by kind 18 and by kind 19
         * at workout level 5.
         */
        const val ASPECT_RATIO = 2.16f
    }

}
