/*
 * Bundles many unrelated one-argument lambdas into a single Function1 whose behaviour is chosen by
 * the type fixed at construction. Types 0 to 11 return modified copies of a WorkoutUiState. The
 * others format labels, clear a filter's action, configure keyframe animations, or store a toggle
 * and relaunch reminder work. Each branch casts its argument without checking, so a mismatched
 * argument throws ClassCastException. No state is kept between calls apart from the global fields
 * written by types 26 to 28.
 */
package app.player

import android.view.View
import androidx.compose.animation.core.EaseInOut
import app.exercise.ToggleItem
import app.fcm.NotificationRule
import app.model.ResultOption
import app.notify.DelayedEmitAction
import app.notify.NotificationInfo
import app.notify.ReminderScheduler
import app.settings2.AppPrefs
import app.workout.ActionListItem
import app.workout.ExerciseFilter
import app.workout2.SerialBase
import kotlinx.coroutines.launch
import com.bumptech.glide.c_2
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout

class SwitchFunction(
    val type: Int
) : Function1<Any?, Any?> {
  /**
   * Every call switches on the constructor's type, so one instance always runs the same branch.
   */
  override fun invoke(p1: Any?): Any? {
    when(type) {
      0 -> {
        // Types 0, 4 and 7 open the settings, info and menu panels and pause playback. Types 1, 5
        // and 8 open the same panels without changing playing. Types 2, 6 and 9 close each panel.
        val state : WorkoutUiState = p1 as WorkoutUiState;
        return state.copy(settingsVisible = true, playing = false);
      }
      1 -> {
        val state : WorkoutUiState = p1 as WorkoutUiState;
        return state.copy(settingsVisible = true);
      }
      2 -> {
        val state : WorkoutUiState = p1 as WorkoutUiState;
        return state.copy(settingsVisible = false);
      }
      3 -> {
        val state : WorkoutUiState = p1 as WorkoutUiState;
        // Closes all three panels at once and resumes playing, which reverses types 0, 4 and 7.
        return state.copy(menuVisible = false, settingsVisible = false, infoVisible = false, playing = true);
      }
      4 -> {
        val state : WorkoutUiState = p1 as WorkoutUiState;
        return state.copy(infoVisible = true, playing = false);
      }
      5 -> {
        val state : WorkoutUiState = p1 as WorkoutUiState;
        return state.copy(infoVisible = true);
      }
      6 -> {
        val state : WorkoutUiState = p1 as WorkoutUiState;
        return state.copy(infoVisible = false);
      }
      7 -> {
        val state : WorkoutUiState = p1 as WorkoutUiState;
        return state.copy(menuVisible = true, playing = false);
      }
      8 -> {
        val state : WorkoutUiState = p1 as WorkoutUiState;
        return state.copy(menuVisible = true);
      }
      9 -> {
        val state : WorkoutUiState = p1 as WorkoutUiState;
        return state.copy(menuVisible = false);
      }
      10 -> {
        val state : WorkoutUiState = p1 as WorkoutUiState;
        // Types 10 and 11 each reset a single field and leave the rest of the state unchanged.
        return state.copy(highlighted = false);
      }
      11 -> {
        val state : WorkoutUiState = p1 as WorkoutUiState;
        return state.copy(pendingAction = null);
      }
      12 -> {
        // This branch and types 13, 20, 21, 25 and the else branch only cast the argument and
        // return Unit.
        p1 as NotificationInfo;
        return Unit;
      }
      13 -> {
        p1 as DJRoundConstraintLayout;
        return Unit;
      }
      14 -> {
        val item : SerialBase = p1 as SerialBase;
        // Throws ClassCastException if the item is a SerialBase other than ActionListItem.
        return (item as ActionListItem).action.actionId.toString();
      }
      15 -> {
        val filter : ExerciseFilter = p1 as ExerciseFilter;
        return filter.copy(action = null);
      }
      16 -> {
        val item : ToggleItem = p1 as ToggleItem;
        // Values of first outside 0 to 3 go to the else branch. The same holds below for
        // startValue outside 1 to 5 and index outside 0 to 2.
        when(item.first) {
          0 -> return c_2.o("", "")
          1 -> return c_2.o("", "")
          2 -> return c_2.o("", "")
          3 -> return c_2.o("", "")
          else -> {
            return c_2.o("", "");
          }
        }
      }
      17 -> {
        val option : ResultOption = p1 as ResultOption;
        when(option.startValue) {
          1 -> return c_2.o("", "")
          2 -> return c_2.o("", "")
          3 -> return c_2.o("", "")
          4 -> return c_2.o("", "")
          5 -> return c_2.o("", "")
          else -> {
            return c_2.o("", "");
          }
        }
      }
      18 -> {
        val option : ResultOption = p1 as ResultOption;
        return option.startValue.toString()
      }
      19 -> {
        val index : Int = p1 as Int;
        when(index) {
          0 -> return c_2.o("", "")
          1 -> return c_2.o("", "")
          2 -> return c_2.o("", "")
          else -> {
            return c_2.o("", "");
          }
        }
      }
      20 -> {
        p1 as View;
        return Unit;
      }
      21 -> {
        p1 as View;
        return Unit;
      }
      22 -> {
        val builder : KeyframesSpec.KeyframesSpecConfig<Float> = p1 as KeyframesSpec.KeyframesSpecConfig<Float>;
        // The cycle lasts 1700 ms. The value reaches 1 at 150 ms, is back at 0 by 450 ms and stays
        // at 0 until the end, so most of each cycle is idle.
        builder.durationMillis = 1700;
        builder.run { 1.0F at 150 using EaseInOut };
        builder.run { 0.0F at 450 using FastOutSlowInEasing };
        builder.run { 0.0F at 1700 };
        return Unit;
      }
      23 -> {
        val builder : KeyframesSpec.KeyframesSpecConfig<Float> = p1 as KeyframesSpec.KeyframesSpecConfig<Float>;
        builder.durationMillis = 1700;
        // Uses the same 1700 ms cycle with a later peak, reaching 1 at 400 ms and 0 at 700 ms, and
        // sets no easing on the first keyframe.
        builder.run { 1.0F at 400 };
        builder.run { 0.0F at 700 using FastOutSlowInEasing };
        builder.run { 0.0F at 1700 };
        return Unit;
      }
      24 -> {
        val index : Int = p1 as Int;
        // Turns a zero-based index into a one-based label by string concatenation, so index 0
        // gives "01" and index 4 gives "05".
        return "0" + (index + 1);
      }
      25 -> {
        p1 as Boolean;
        return Unit;
      }
      26 -> {
        val enabled : Boolean = p1 as Boolean;
        // Both fields are written before the launch below. Types 27 and 28 follow the same order
        // with their own fields.
        AppPrefs.exportPath = enabled;
        ReminderScheduler.useAlarm = enabled;
        // launches the refresh on the scheduler's scope (default context and start)
        ReminderScheduler.scope.launch(block = DelayedEmitAction(true, null));
        return Unit;
      }
      27 -> {
        val enabled : Boolean = p1 as Boolean;
        AppPrefs.backupName = enabled;
        ReminderScheduler.useJob = enabled;
        ReminderScheduler.scope.launch(block = DelayedEmitAction(true, null));
        return Unit;
      }
      28 -> {
        val enabled : Boolean = p1 as Boolean;
        AppPrefs.proxyHost = enabled;
        // Here the second write goes to NotificationRule rather than ReminderScheduler, but the
        // same DelayedEmitAction is still launched on the scheduler's scope.
        NotificationRule.enabled = enabled;
        ReminderScheduler.scope.launch(block = DelayedEmitAction(true, null));
        return Unit;
      }
      else -> {
        p1 as String;
        return Unit;
      }
    }
  }
}
