/*
 * Bundles many small one-argument callbacks into a single class, choosing the body at call time
 * from the integer kind. Each body casts its argument and the captured context to the types that
 * case expects, so a callback built with the wrong kind or context fails with a cast error. The
 * captured index is reused by every case, as a level, loop style, limit, secondary value, product
 * index or animation target. Some cases return an updated copy of a state object, and others run
 * side effects and return Unit.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import animation.AnimatedFloat
import app.ui7.CommonUtils
import mathutil.MathUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.dis.DisDetailActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

/**
 * Several single-argument callbacks sharing one class; [kind] selects which one runs,
 * using the captured [index] and [context].
 */
class PlayerStateLambda(
    val index: Int,
    val context: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The swapped parameter order lets callers pass the context first, as saveState does with a
     * SavedItem, since a non-Int first argument resolves to this overload.
     */
    constructor(context: Any?, index: Int, kind: Int) : this(index, context, kind)

    override fun invoke(p1: Any?): Any? {
        return when(kind){
            0 ->{
                // Replaces the saved item and sets the level to index, leaving the rest of the
                // state unchanged.
                val playState = p1 as app.player.WorkoutUiState
                val config = context as app.player.SavedItem?
                return playState.copy(config = config, level = index)
            }
            1 ->{
                val playState = p1 as app.player.WorkoutUiState
                // The config is read from the view model's current flow value, not from the passed
                // state, so a null config there stays null and the loop style is dropped.
                val viewModel = context as app.player.PlayerSettingsViewModel
                return playState.copy(
                    config = viewModel.uiStateFlow.value.config?.copy(
                        loopStyle = index
                    )
                )
            }
            2->{
                // Forwards the index and the checked flag to the captured two-argument callback.
                val isChecked = p1 as Boolean
                val method =context as Function2<Int,Boolean,Unit>
                method(index,isChecked)
                return Unit
            }

            3 ->{
                val update: app.workout.FocusSearchParams = p1 as app.workout.FocusSearchParams
                // Only the limit changes, set to index.
                return update.copy(limit = index)
            }
            4 ->{
                // Cases 5, 6 and 7 share a pattern, but this one detaches the player from its
                // view.
                val player = context as ExoPlayer
                val binding = p1 as app.binding.VideoPlayerBinding
                try {
                    // The player is cleared only when the view holds this exact player instance,
                    // so a view already bound to another player keeps it.
                    if (binding.playerView.player==player){
                        binding.playerView.player = null
                        // The logged number is index + 1, so index 0 appears as 1.
                        app.log.Logger2.debug("${com.bumptech.glide.c_2.o("","")}${index+1}")
                    }
                } catch (e:Exception) {
                    // Any exception while detaching is logged with the same number and swallowed,
                    // so the callback still returns Unit.
                    app.log.Logger2.error(e, "${com.bumptech.glide.c_2.o("","")}${index+1}")
                }

                return Unit
            }
            5 ->{
                val update =p1  as app.model.UserProfile
                val selectedCategories = context as app.model.CardioSelected
                // The primary value comes from the captured selection and the secondary from
                // index, and notifications are always switched on.
                val primaryValue = selectedCategories.value
                return update.copy(
                    isNotifyOn = true,
                    cardio = update.cardio.copy(
                        primaryValue = primaryValue,
                        secondaryValue = index
                    )
                )
            }
            6->{
                val update =p1 as app.model.UserProfile
                val selectedCategories = context as app.model.TypicalDaySelected
                // Same pattern as the cardio case, applied to the typical-day field.
                val primaryValue = selectedCategories.value
                return update.copy(
                    isNotifyOn = true,
                    typicalDay = update.typicalDay.copy(
                        primaryValue = primaryValue,
                        secondaryValue = index
                    )
                )
            }
            7->{
                val update =p1 as app.model.UserProfile
                val selectedCategories = context as app.model.WorkoutPlaceSelected
                // Same pattern again, applied to the workout-place field.
                val primaryValue = selectedCategories.value
                return update.copy(
                    isNotifyOn = true,
                    workoutPlace = update.workoutPlace.copy(
                        primaryValue = primaryValue,
                        secondaryValue = index
                    )
                )
            }
            8 ->{
                val update =p1 as app.model.UserProfile

                val it = context as app.model.InterestSelection


                // Only targetAreasSelected changes in the stored selection; the other interest
                // data is taken from the captured selection, not from the profile passed in.
                val updatedInterestSelection = it.copy(
                    targetAreasSelected = index
                )
                // Notifications are on only if at least one interest in any group is selected;
                // with no groups, or none selected, they are turned off.
                val shouldEnableReminder = it.selectedInterests.values.any { group ->
                    group.items.any { interest -> interest.isSelected }
                }
                return update.copy(
                    isNotifyOn = shouldEnableReminder,
                    interestSelection = updatedInterestSelection
                )


            }
            9 ->{
                val update =p1 as app.iap2.ProductInfo
                val eventParam = context as String

                // Builds a fresh ProductInfo instead of copying, incrementing the amount, e.g. an
                // amount of 2 gives 3.
                return app.iap2.ProductInfo(index, eventParam, update.amount + 1)
            }
            10->{
                val workoutCard =p1 as  app.workout5.WorkoutCard
                val timestamp = workoutCard.timestamp

                val eventPrefix = com.bumptech.glide.c_2.o("","")
                val activity = context as DisDetailActivity

                // Opens the instruction screen first, then logs one event unconditionally.
                CommonUtils.openDisInstruction(
                    activity,
                    eventPrefix,
                    timestamp
                )
                val eventSuffix1 = com.bumptech.glide.c_2.o("","")

                app.workout4.EventLogger.logLowBatteryEvent(activity, eventSuffix1)
                // Only index values 1000, 6, 7, 8 and 9 choose a second event name; any other
                // index takes the else branch's empty string, which the check below skips.
                val eventSuffix2 = when (index) {
                    1000 -> {
                        com.bumptech.glide.c_2.o("","")
                    }
                    6 -> {
                        com.bumptech.glide.c_2.o("","")
                    }
                    7 -> {
                        com.bumptech.glide.c_2.o("","")
                    }
                    8 -> {
                        com.bumptech.glide.c_2.o("","")
                    }
                    9 -> {
                        com.bumptech.glide.c_2.o("","")
                    }
                    else -> {
                        ""
                    }
                }

                if (eventSuffix2.isNotEmpty()) {
                    app.workout4.EventLogger.logLowBatteryEvent(activity, eventSuffix2)
                }
                return Unit
            }
            11->{
                val button =p1 as DJRoundTextView
                val cachedValue = app.reminder2.UsageLimiter.getCachedValue()
                val activity = context as ActionPauseActivity
              // The list event is logged only when the cached limiter value equals 1, while the
              // analytics event and finish happen in every case.
              if (cachedValue == 1) {
                  val eventName = listOf<kotlin.String>(
                      com.bumptech.glide.c_2.o("",""),
                      if (index < 20) {
                          com.bumptech.glide.c_2.o("","")
                      } else {
                          com.bumptech.glide.c_2.o("","")
                      }
                  ).joinToString(com.bumptech.glide.c_2.o("",""))

                  app.workout4.EventLogger.logListEvent(activity, eventName, false)
              }

                app.workout7.AppUtilities.logEventToAnalytics(
                    activity,
                    com.bumptech.glide.c_2.o("",""),
                    com.bumptech.glide.c_2.o("","")
                )
                activity.finish()
                return Unit
            }
            12 ->{
                val button =p1 as DJRoundTextView
                // Same name building as the previous case, but the list event is logged without
                // the limiter check.
                val eventName = listOf<kotlin.String>(
                    com.bumptech.glide.c_2.o("",""),
                    if (index < 20) {
                        com.bumptech.glide.c_2.o("","")
                    } else {
                        com.bumptech.glide.c_2.o("","")
                    }
                ).joinToString(com.bumptech.glide.c_2.o("",""))

                val activity = context as ActionPauseActivityV2
                app.workout4.EventLogger.logListEvent(activity, eventName, false)

                app.workout7.AppUtilities.logEventToAnalytics(
                    activity,
                    com.bumptech.glide.c_2.o("",""),
                    com.bumptech.glide.c_2.o("","")
                )
                // finish runs after both events are logged, so the logging still has the activity
                // available.
                activity.finish()
                return Unit
            }
            else ->{
                val density = p1 as f4.b_2
                val currentOffset = this.context as AnimatedFloat
                val targetOffset = this.index
                // The offset is the animated value minus the target index, e.g. a value of 5.5 and
                // index 2 give 3.5 before it is passed through Q and rounded.
                val delta = currentOffset.value - targetOffset.toFloat()
                val x = MathUtils.round(density.Q(delta))
                val y = 0

                // The rounded result becomes the first element of the packed pair, and the second
                // is always 0.
                return f4.h_2(CommonUtils.packLongPair(x, y))
            }
        }
    }
}
