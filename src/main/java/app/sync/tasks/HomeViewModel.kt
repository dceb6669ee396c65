/*
 * Builds and keeps the home screen's HomeState. provideParcelable gives the starting state from
 * purchases, workout count, stored weights and the weight unit, with the tips panel only partly
 * filled. The init block then runs fetchState, which reads this week's workouts, goal, streak and
 * tip days on the IO dispatcher and copies the result into dayStreakState. loadData repeats that
 * refresh when called, and onEvent turns the two home events into indexed state updates.
 */
package app.sync.tasks

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.calendar.SchemeDate
import app.calendar.YearMonthDay
import app.context.AppContextHolder
import app.coroutines.BodyMetrics
import app.motivation.MotivationHistory
import app.debug.IndexedActionFunction
import app.events.HomeEvent
import app.flow.TypedStateViewModel
import app.flow.ParcelableValue
import app.helper.AppHelper
import app.iap2.IapManager
import app.internal.state.TipsState
import app.math.MathUtils
import app.model.WeightedSchedule
import app.numbers.ActionHelperB
import app.motivation.MotivationUnits
import app.prefs2.PrefStore
import app.streak.compose.StreakMessages
import app.util2.AppUtils
import app.weight2.WeightUtils
import app.workout.data.ExerciseSettings
import app.workout4.EventLogger
import com.bumptech.glide.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timeutil.DateUtils
import java.util.Calendar

class HomeViewModel(application: Application, savedStateHandle: SavedStateHandle) : TypedStateViewModel<HomeState>(application, savedStateHandle) {

    private val app = application

    /**
     * Every database read runs on Dispatchers.IO. Goal and streak both come from workoutDates, and
     * tipDays needs both, so these steps must stay in this order.
     */
    suspend fun fetchState(): TipsState {
        val premium = IapManager.hasAnyPurchase()
        val workoutCount = MotivationHistory.countWorkouts()
        val hasWorkouts = workoutCount > 0L
        val weekStart = DateUtils.startOfWeek(System.currentTimeMillis())
        val weekWorkoutDates = withContext(Dispatchers.IO) {
            loadWorkoutsSince(weekStart)
        }
        val workoutDateSchemes = ArrayList<SchemeDate>(weekWorkoutDates.size)
        for (dateMillis in weekWorkoutDates) {
            workoutDateSchemes.add(AppHelper.createDate(dateMillis))
        }
        var hasWorkoutToday = false
        // Each date's year, month and day are compared with today's Calendar fields; the first
        // match sets hasWorkoutToday and ends the loop, and an empty week leaves it false.
        if (workoutDateSchemes.isNotEmpty()) {
            val iterator = workoutDateSchemes.iterator()
            while (iterator.hasNext()) {
                val date = iterator.next()
                val schedule = YearMonthDay(date.year, date.month, date.day)
                val nowCal = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
                val todayDate = YearMonthDay(nowCal.get(Calendar.YEAR), nowCal.get(Calendar.MONTH), nowCal.get(Calendar.DAY_OF_MONTH))
                if (schedule == todayDate) {
                    hasWorkoutToday = true
                    break
                }
            }
        }
        val workoutDates = withContext(Dispatchers.IO) {
            loadWorkoutDates()
        }
        val goal = withContext(Dispatchers.IO) {
            calculateGoal(workoutDates)
        }
        val streak = withContext(Dispatchers.IO) {
            calculateStreak(workoutDates)
        }
        val tipDays = withContext(Dispatchers.IO) {
            calculateTipDays(goal, streak, workoutDates)
        }
        // The fourth argument is true only when exactly one workout is recorded in total.
        val streakMessage = StreakMessages.buildStreakMessage(
            getApplication<Application>(),
            tipDays,
            goal,
            workoutCount == 1L,
            StreakMessages.streakDays,
            StreakMessages.bestStreak
        )
        // isFirst holds hasWorkoutToday and isPast holds hasWorkouts, so the field names do not
        // match the values stored in them.
        return TipsState(
            isReady = true,
            isPremium = premium,
            tips = streakMessage,
            datas = workoutDateSchemes,
            isFirst = hasWorkoutToday,
            goal = goal,
            streak = streak,
            isPast = hasWorkouts
        )
    }

    /**
     * dayCount is 1 with exactly one workout and 3 otherwise, zero included. The tips panel gets
     * only readiness, premium and past flags until fetchState fills in the rest.
     */
    override fun provideParcelable(): ParcelableValue {
        val dayCount = if (MotivationHistory.countWorkouts() == 1L) 1 else 3
        val premium = IapManager.hasAnyPurchase()
        val hasWorkouts = MotivationHistory.countWorkouts() > 0L
        val streakValue = TipsState(
            isReady = true,
            isPremium = premium,
            isPast = hasWorkouts
        )
        val weightIndex = ExerciseSettings.instance.index
        // If a weight was ever edited, the last entered weight is converted and rounded to one
        // decimal; if not, a default weight for the stored unit is used.
        val startWeight = if (WeightUtils.getWeightLastModifiedTime() > 0L) {
            AppUtils.roundHalfUp(
                MotivationUnits.convertWeight(WeightUtils.getLastInputWeight()),
                1
            ).toFloat()
        } else {
            BodyMetrics.getDefaultWeight(MotivationUnits.weightUnitOf(PrefStore.getInt(0, "weight_unit")))
        }
        // The goal weight is converted and rounded to a whole number.
        val weightTarget = AppUtils.roundHalfUp(
            MotivationUnits.convertWeight(WeightUtils.getWeightGoal()),
            0
        ).toFloat()
        val progressIndex = PrefStore.getInt(0, "weight_unit")
        val weightList = arrayListOf<Float>()
        val dateList = arrayListOf<SchemeDate>()
        // 0.45359237 kg per pound
        val sevenIncrementsUp = Math.ceil(
            MathUtils.roundValue(
                Math.abs(
                    ActionHelperB.roundValue(1, 2, WeightUtils.getWeightGoal() * 0.45359237) -
                        ActionHelperB.roundValue(1, 2, WeightUtils.getLastInputWeight() * 0.45359237)
                ) / 0.15
            ) * 0.6666666666666666
        ).toInt()
        // weightList and dateList are empty at this point, and step takes the raw weight-unit
        // preference value.
        val weightChartData = WeightedSchedule(
            minValue = startWeight,
            maxValue = weightTarget,
            step = progressIndex.toFloat(),
            targetDate = "",
            weightList = weightList.map { it.toString() },
            dateList = dateList.map { it.toString() },
            count = sevenIncrementsUp, index = 0, enabledFlag = true, visible = true
        )
        // streakCount is filled from ExerciseSettings' index.
        val formatted = HomeState(
            dayCount = dayCount,
            streakCount = weightIndex,
            dayStreakState = streakValue,
            weightResultChart = weightChartData
        )
        return getOrInitUiState(formatted)
    }

    /**
     * IdleState logs an event only while dayCount is 2, then applies action 5; StartedState
     * applies action 6; other events change nothing.
     */
    fun onEvent(event: HomeEvent) {
        when (event) {
            IdleState.INSTANCE -> {
                if (stateContainer.state.value.dayCount == 2) {
                    EventLogger.logEvent(AppContextHolder.getContext(), c_2.o("", ""))
                }
                updateState(IndexedActionFunction(5))
            }
            StartedState.INSTANCE -> {
                updateState(IndexedActionFunction(6))
            }
        }
    }

    /** Reads the page's figures again (the paywall came back with a purchase). */
    suspend fun loadData(context: Context) {
        val tipsState = fetchState()
        // copy replaces only dayStreakState and keeps the other fields of the current state.
        updateState { state: HomeState -> state.copy(dayStreakState = tipsState) }
    }

    /**
     * Runs once per ViewModel; the coroutine is tied to viewModelScope, so it is cancelled when
     * the model is cleared and no result is applied afterwards.
     */
    init {
        viewModelScope.launch {
            val tipsState = fetchState()
            updateState { state: HomeState -> state.copy(dayStreakState = tipsState) }
        }
    }

}
