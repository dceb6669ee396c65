package app.player

import android.view.View
import animation.EasingCurves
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
import av.i0_2
import com.bumptech.glide.c_2
import motion.Easings
import motion.KeyframeBuilder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout

class SwitchFunction(
    val type: Int
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when(type) {
      0 -> {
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
        return state.copy(highlighted = false);
      }
      11 -> {
        val state : WorkoutUiState = p1 as WorkoutUiState;
        return state.copy(pendingAction = null);
      }
      12 -> {
        p1 as NotificationInfo;
        return Unit;
      }
      13 -> {
        p1 as DJRoundConstraintLayout;
        return Unit;
      }
      14 -> {
        val item : SerialBase = p1 as SerialBase;
        return (item as ActionListItem).action.actionId.toString();
      }
      15 -> {
        val filter : ExerciseFilter = p1 as ExerciseFilter;
        return filter.copy(selection = null);
      }
      16 -> {
        val item : ToggleItem = p1 as ToggleItem;
        when(item.width) {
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
        val builder : KeyframeBuilder<Float> = p1 as KeyframeBuilder<Float>;
        builder.duration = 1700;
        builder.keyframe(1.0F, 150).easing = EasingCurves.easeInOut;
        builder.keyframe(0.0F, 450).easing = Easings.standard;
        builder.keyframe(0.0F, 1700);
        return Unit;
      }
      23 -> {
        val builder : KeyframeBuilder<Float> = p1 as KeyframeBuilder<Float>;
        builder.duration = 1700;
        builder.keyframe(1.0F, 400);
        builder.keyframe(0.0F, 700).easing = Easings.standard;
        builder.keyframe(0.0F, 1700);
        return Unit;
      }
      24 -> {
        val index : Int = p1 as Int;
        return "0" + (index + 1);
      }
      25 -> {
        p1 as Boolean;
        return Unit;
      }
      26 -> {
        val enabled : Boolean = p1 as Boolean;
        AppPrefs.exportPath = enabled;
        ReminderScheduler.useAlarm = enabled;
        // launches the refresh on the scheduler's scope (default context and start)
        i0_2.r(ReminderScheduler.scope, null, DelayedEmitAction(true, null), 3);
        return Unit;
      }
      27 -> {
        val enabled : Boolean = p1 as Boolean;
        AppPrefs.backupName = enabled;
        ReminderScheduler.useJob = enabled;
        i0_2.r(ReminderScheduler.scope, null, DelayedEmitAction(true, null), 3);
        return Unit;
      }
      28 -> {
        val enabled : Boolean = p1 as Boolean;
        AppPrefs.proxyHost = enabled;
        NotificationRule.enabled = enabled;
        i0_2.r(ReminderScheduler.scope, null, DelayedEmitAction(true, null), 3);
        return Unit;
      }
      else -> {
        p1 as String;
        return Unit;
      }
    }
  }
}
