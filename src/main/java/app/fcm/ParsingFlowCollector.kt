/*
 * Turns each value from an upstream flow into a typed value for a downstream collector, with the
 * integer mode chosen at construction deciding how. Depending on the mode, emit reads stored JSON
 * or scalars from DataStore Preferences, unwraps a DataStore read state, projects fields of
 * filter, profile or goal objects, or maps a Compose size or constraints to a coil request size.
 * Some modes drop values instead of forwarding them. Mode 21 forwards every element of a nested
 * flow. A value of the wrong runtime type for the mode throws ClassCastException out of emit.
 */
package app.fcm

import androidx.datastore.preferences.core.Preferences
import app.model.UserProfile
import app.notify.ReminderItem2
import app.notify.ReminderRules
import app.notify.RuleConfig
import app.workout.ExerciseFilter
import app.workout.FocusSearchParams
import dao.MusicDataEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mediascan.MediaScanner
import org.json.JSONArray
import org.json.JSONObject
import weightgoal.GoalUiState
import kotlin.math.roundToInt

/**
 * Implements FlowCollector<Any?> so it can be handed to collect on an upstream flow. Every value
 * goes through the same mode branch, and because emit suspends until downstream.emit returns,
 * results reach downstream in upstream order.
 */
class ParsingFlowCollector<T : Any>(
    val downstream: FlowCollector<T>,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * Suspends until the given flow completes, passing each of its elements to downstream
     * unchanged.
     */
    suspend fun collectFrom(flow: Flow<T>) {
        flow.collect(downstream)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // DataStore's read states and Compose's packed size are the libraries' own (internal) types
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A missing key becomes "[]", so an empty list is emitted rather than nothing.
                // Malformed JSON makes JSONArray throw, and that exception leaves emit.
                val json = (value as Preferences)[PushState.currentDataKey] ?: "[]"
                val array = JSONArray(json)
                val list = (0 until array.length()).map { i ->
                    val obj = array.getJSONObject(i)
                    // The ids are read as strings and then converted with toInt, so a non-numeric
                    // id throws NumberFormatException. For example,
                    // {"sceneId":"3","notificationId":"12","pushtime":1000,"setTime":900} becomes
                    // PushRecord(3, 12, 1000, 900).
                    PushRecord(
                        sceneId = obj.getString("sceneId").toInt(),
                        notificationId = obj.getString("notificationId").toInt(),
                        pushtime = obj.getLong("pushtime"),
                        setTime = obj.getLong("setTime")
                    )
                }
                downstream.emit(list as T)
            }
            1 -> {
                val str = (value as Preferences)[PushState.currentDataKey]
                // Emits the stored JSON text as-is, without parsing it, and uses "[]" when the key
                // is absent.
                downstream.emit((str ?: "[]") as T)
            }
            2 -> {
                // Parses the same way as mode 0, but reads the last-sent key instead of the
                // current one.
                val json = (value as Preferences)[PushState.lastSendDataKey] ?: "[]"
                val array = JSONArray(json)
                val list = (0 until array.length()).map { i ->
                    val obj = array.getJSONObject(i)
                    PushRecord(
                        sceneId = obj.getString("sceneId").toInt(),
                        notificationId = obj.getString("notificationId").toInt(),
                        pushtime = obj.getLong("pushtime"),
                        setTime = obj.getLong("setTime")
                    )
                }
                downstream.emit(list as T)
            }
            3 -> {
                // Emits an empty string when no token is stored.
                val token = (value as Preferences)[PushState.tokenKey] ?: ""
                downstream.emit(token as T)
            }
            4 -> {
                // Emits -1 when no rule version is stored.
                val version = (value as Preferences)[RuleConfig.ruleVersionKey] ?: -1
                downstream.emit(version as T)
            }
            5 -> {
                val json = (value as Preferences)[ReminderRules.arrivedReminderKey] ?: "{}"
                val obj = JSONObject(json)
                // Builds a two-level map from scene id to notification id to a list of times. For
                // example, {"2":{"5":[100,200]}} becomes {2={5=[100, 200]}}. Keys must parse as
                // Int, and if two keys parse to the same number, associate keeps the later one.
                val map = obj.keys().asSequence().associate { sceneId ->
                    val inner = obj.getJSONObject(sceneId).keys().asSequence().associate { notificationId ->
                        val times = obj.getJSONObject(sceneId).getJSONArray(notificationId).let { arr ->
                            (0 until arr.length()).map { arr.getLong(it) }
                        }
                        notificationId.toInt() to times
                    }
                    sceneId.toInt() to inner
                }
                downstream.emit(map as T)
            }
            6 -> {
                val json = (value as Preferences)[ReminderRules.remindersKey] ?: "[]"
                val array = JSONArray(json)
                val list = (0 until array.length()).map { i ->
                    val obj = array.getJSONObject(i)
                    // The scene id, notification id and time are passed to ReminderItem2 by
                    // position.
                    ReminderItem2(
                        obj.getInt("scene"),
                        obj.getInt("notificationId"),
                        obj.getLong("time")
                    )
                }
                downstream.emit(list as T)
            }
            7 -> {
                val json = (value as Preferences)[ReminderRules.sceneFrequencyKey] ?: "{}"
                val obj = JSONObject(json)
                // Every scene object must contain both arrived_times and last_arrived, or getLong
                // throws. For example, {"4":{"arrived_times":2,"last_arrived":500}} becomes
                // {4={arrived_times=2, last_arrived=500}}.
                val map = obj.keys().asSequence().associate { sceneId ->
                    val counts = obj.getJSONObject(sceneId).let { inner ->
                        mapOf(
                            "arrived_times" to inner.getLong("arrived_times"),
                            "last_arrived" to inner.getLong("last_arrived")
                        )
                    }
                    sceneId.toInt() to counts
                }
                downstream.emit(map as T)
            }
            8 -> {
                // Only a Data state yields a value. Read and final states rethrow the exception
                // they carry, and an uninitialized state throws IllegalStateException.
                val json = when (val ds = value as androidx.datastore.core.State<*>) {
                    is androidx.datastore.core.ReadException -> throw ds.readException
                    is androidx.datastore.core.Final -> throw ds.finalException
                    is androidx.datastore.core.Data -> ds.value
                    is androidx.datastore.core.UnInitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(json as T)
            }
            9 -> { // FocusSearchParams.focusAreas
                val params = value as FocusSearchParams
                downstream.emit(params.focusAreaList as T)
            }
            10 -> { // FocusSearchParams.selectedFocusAreas
                val params = value as FocusSearchParams
                downstream.emit(params.selectedFocusAreaList as T)
            }
            11 -> { // FocusSearchParams.limit
                val params = value as FocusSearchParams
                downstream.emit(params.type as T)
            }
            12 -> { // ExerciseFilter.selectedFocusAreas
                // Both ExerciseFilter branches with this projection emit the same value.
                downstream.emit((value as ExerciseFilter).selectedFocusAreas() as T)
            }
            13 -> { // ExerciseFilter.selectedFocusAreas
                downstream.emit((value as ExerciseFilter).selectedFocusAreas() as T)
            }
            14 -> { // ExerciseFilter.query
                downstream.emit((value as ExerciseFilter).query as T)
            }
            15 -> { // ExerciseFilter.countDistinctActions()
                val filter = value as ExerciseFilter
                downstream.emit(filter.countDistinctActions() as T)
            }
            16 -> { // ExerciseFilter.candidates
                downstream.emit((value as ExerciseFilter).items as T)
            }
            17 -> { // ExerciseFilter.query
                downstream.emit((value as ExerciseFilter).query as T)
            }
            18 -> { // ExerciseFilter.action
                downstream.emit((value as ExerciseFilter).action as T)
            }
            19 -> { // ExerciseFilter.query
                downstream.emit((value as ExerciseFilter).query as T)
            }
            20 -> { // ExerciseFilter.query
                downstream.emit((value as ExerciseFilter).query as T)
            }
            // Returns right after the nested flow completes, so the outer emit suspends until
            // then.
            21 -> { // the value is a flow: collect it into downstream
                val flow = value as Flow<T>
                return collectFrom(flow)
            }
            22 -> { // forward only true values
                // False values are dropped, so downstream only ever sees true.
                if (value as Boolean) downstream.emit(value as T)
            }
            23 -> { // convert every stored song through MediaScanner
                // Each entity is converted in order, so the emitted list is the same length as the
                // input.
                val list = (value as List<MusicDataEntity>).map { MediaScanner.musicEntity2MusicInfo(it) }
                downstream.emit(list as T)
            }
            24 -> { // forward only premium profiles
                // Profiles that are not premium are dropped, and the profile itself is forwarded
                // unchanged.
                if ((value as UserProfile).isPremium) downstream.emit(value as T)
            }
            25 -> { // packed float size to a request size; nothing while a side is below half a pixel
                val packed = (value as androidx.compose.ui.geometry.Size).packedValue
                // This single packed value maps to Size.ORIGINAL, and every other packed value
                // falls through to the width and height checks.
                val scale = if (packed == 9205357640488583168L) {
                    coil.size.Size.ORIGINAL
                } else if (value.width >= 0.5 && value.height >= 0.5) {
                    coil.size.Size(
                        if (value.width.isFinite()) coil.size.Dimension(value.width.roundToInt()) else coil.size.Dimension.Undefined,
                        if (value.height.isFinite()) coil.size.Dimension(value.height.roundToInt()) else coil.size.Dimension.Undefined
                    )
                } else {
                    // Null means nothing is emitted, so downstream keeps whatever size it last
                    // received.
                    null
                }
                if (scale != null) downstream.emit(scale as T)
            }
            26 -> { // packed bounds to a request size; sides without a bound stay undefined
                val packed = value as androidx.compose.ui.unit.Constraints
                // When isZero is true, no size is emitted at all.
                val scale = if (packed.isZero) {
                    null
                } else {
                    // A bounded side takes its max value. For example, a bounded maxWidth of 300
                    // with an unbounded height gives Size(300, Undefined).
                    coil.size.Size(
                        if (packed.hasBoundedWidth) coil.size.Dimension(packed.maxWidth) else coil.size.Dimension.Undefined,
                        if (packed.hasBoundedHeight) coil.size.Dimension(packed.maxHeight) else coil.size.Dimension.Undefined
                    )
                }
                if (scale != null) downstream.emit(scale as T)
            }
            else -> {
                // Any mode not listed above, including a negative one, treats the value as
                // GoalUiState and emits its goalData.
                val goalUiState = value as GoalUiState
                downstream.emit(goalUiState.goalData as T)
            }
        }
    }
}
