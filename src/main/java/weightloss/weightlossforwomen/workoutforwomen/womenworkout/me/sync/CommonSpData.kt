/*
 * Gathers stored user settings and history into one Serializable object, reading each stored value
 * when the object is constructed. Writing a property saves the new value to its backing store and
 * then updates the field. Most properties are SpInfo pairs of a value and an update time. The time
 * is read from a second key made by appending a suffix to the value's key, except for the two mute
 * flags, which take their times from ReminderSettings fields. Music, exercise, PreferenceStore and
 * Settings2 setters save inside launchTask on the store's scope and return before saving finishes.
 * DataStore and ReminderSettings setters write on the calling thread, and workoutComplete is only
 * read.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.sync

import androidx.annotation.Keep
import app.context.AppContextHolder
import app.music.MusicSettings
import app.prefs2.PrefStore
import app.settings2.PreferenceStore
import app.settings2.Settings2
import app.tts.TtsManager
import app.weight.WeightHistory
import app.workout.data.ActionProgress
import app.workout.data.ExerciseSettings
import app.workout.data.MapWriter
import app.workout.data.ReminderSettings
import app.workout.data.WorkoutCompleteStore
import com.bumptech.glide.c_2
import com.google.code.health.UserWeightInfo
import convert.toItem
import convert.toKotlinPair
import java.io.Serializable
import java.util.LinkedHashMap
import app.storage.SpInfo
import app.sync.saveExerciseSettingsFirst
import app.sync.saveExerciseSettingsSecond
import app.sync.saveGroupPreferences
import app.sync.saveMusicSettingsFirst
import app.sync.saveMusicSettingsSecond
import app.sync.saveMusicSettingsThird
import app.sync.savePreference
import org.json.JSONArray
import org.json.JSONObject
import storage.readDataStorePair
import storage.saveDataStorePair
import tasks.executeTask
import tasks.launchTask
import tts.TtsPrefs

@Keep
class CommonSpData : Serializable {
    /**
     * Defaults to 0.0f when nothing is stored; the setter saves the value and time pair before
     * updating the field.
     */
    var weightGoalInfo: SpInfo<Float> = readDataStorePair(0.0f, c_2.o("", "")).toItem()
        set(value) {
            c_2.o("", "").saveDataStorePair(value.toKotlinPair())
            field = value
        }
    /**
     * Loaded once at construction. The setter sorts the given list in place, so the caller's list
     * is reordered too.
     */
    var weightInfos: MutableList<UserWeightInfo> = WeightHistory.loadWeights().toMutableList()
        set(value) {
            // Locks on the WeightHistory object, so this write cannot overlap other code that
            // synchronizes on the same monitor.
            synchronized(WeightHistory) {
                value.sortWith { w1, w2 -> w1.date.compareTo(w2.date) }
                // An empty list writes nothing to storage, but the field is still replaced.
                if (!value.isEmpty()) {
                    // After the ascending sort, the last element has the latest date; for entries
                    // dated 100 and 200, the weight of the 200 entry becomes last_input_weight.
                    val last = value.last()
                    PrefStore.setFloat(
                        "last_input_weight",
                        last.weight.toFloat(),
                        true
                    )
                    PrefStore.setLong(
                        "weight_last_modified_time",
                        System.currentTimeMillis(),
                        true
                    )
                    PrefStore.setLong(
                        "weight_last_modified_time",
                        last.modifyTime,
                        true
                    )
                    val jsonArray = JSONArray()
                    // Destructuring takes the first three components in declaration order as
                    // weight, date and modifyTime, so reordering UserWeightInfo's properties would
                    // silently swap the JSON fields.
                    for ((weight, date, modifyTime) in value) {
                        jsonArray.put(
                            JSONObject().put("date", date).put("weight", weight)
                                .put("modifyTime", modifyTime)
                        )
                    }
                    val json = jsonArray.toString()
                    // The JSON string is built on the calling thread while the lock is held; only
                    // the save runs in the task.
                    executeTask { PrefStore.saveString("data_weight", json, true) }
                    WeightHistory.weights?.clear()
                }
            }
            field = value
        }
    var weightUnit: SpInfo<Int> = readDataStorePair(0, c_2.o("", "")).toItem()
        set(value) {
            c_2.o("", "").saveDataStorePair(value.toKotlinPair())
            field = value
        }
    var heightInfo: SpInfo<Float> = readDataStorePair(0.0f, c_2.o("", "")).toItem()
        set(value) {
            c_2.o("", "").saveDataStorePair(value.toKotlinPair())
            field = value
        }

    var heightUnit: SpInfo<Int> = readDataStorePair(0, c_2.o("", "")).toItem()
        set(value) {
            c_2.o("", "").saveDataStorePair(value.toKotlinPair())
            field = value

        }
    /**
     * 0.15f is used as the volume when nothing is stored.
     */
    var musicVolume: SpInfo<Float> = run {
        val key = c_2.o("", "")
        SpInfo(MusicSettings.read(0.15f, key), MusicSettings.readLong(key + c_2.o("", "")))
    }
        set(value) {
            val key = c_2.o("", "")
            // The field is updated at once, before the background save completes.
            launchTask(MusicSettings.scope) { saveMusicSettingsFirst(MusicSettings, key, value) }
            field = value
        }
    var autoStartMusic: SpInfo<Boolean> = run {
        val key = c_2.o("", "")
        SpInfo(MusicSettings.read(true, key), MusicSettings.readLong(key + c_2.o("", "")))
    }
        set(value) {
            val key = c_2.o("", "")
            launchTask(MusicSettings.scope) { saveMusicSettingsSecond(MusicSettings, key, value) }
            field = value
        }
    var enableMusicBeforeMute: SpInfo<Boolean> = run {
        val key = c_2.o("", "")
        SpInfo(MusicSettings.read(false, key), MusicSettings.readLong(key + c_2.o("", "")))
    }
        set(value) {
            val key = c_2.o("", "")
            launchTask(MusicSettings.scope) { saveMusicSettingsThird(MusicSettings, key, value) }
            field = value
        }
    /**
     * 10 is the default when no ready time is stored; restTime below defaults to 0.
     */
    var readyTime: SpInfo<Int> = run {
        val key = c_2.o("", "")
        SpInfo(ExerciseSettings.read(10, key), ExerciseSettings.readLong(key + c_2.o("", "")))
    }
        set(value) {
            val key = c_2.o("", "")
            launchTask(ExerciseSettings.scope) { saveExerciseSettingsFirst(ExerciseSettings, key, value) }
            field = value
        }
    var restTime: SpInfo<Int> = run {
        val key = c_2.o("", "")
        SpInfo(ExerciseSettings.read(0, key), ExerciseSettings.readLong(key + c_2.o("", "")))
    }
        set(value) {
            val key = c_2.o("", "")
            launchTask(ExerciseSettings.scope) { saveExerciseSettingsSecond(ExerciseSettings, key, value) }
            field = value
        }
    // Collects every stored entry into an insertion-ordered map
    var workoutComplete: Map<Long, ActionProgress> = run {
        // Assigning this property only replaces the field; nothing is written back to
        // WorkoutCompleteStore, unlike the other properties.
        val map = LinkedHashMap<Long, ActionProgress>()
        val reader = MapWriter(map)
        executeTask { WorkoutCompleteStore.readEach(reader) }
        map
    }
    var enableCoachTip: SpInfo<Boolean> = run {
        val key = c_2.o("", "")
        SpInfo(ReminderSettings.read(true, key), ReminderSettings.readLong(key + c_2.o("", "")))
    }
        set(value) {
            val key = c_2.o("", "")
            // ReminderSettings setters write the value first and then the update time, both on the
            // calling thread.
            ReminderSettings.write(value.value, key)
            ReminderSettings.writeLong(value.updateTime, key + c_2.o("", ""))
            field = value
        }
    var voiceBeforeMute: SpInfo<Boolean> = run {
        val key = c_2.o("", "")
        SpInfo(ReminderSettings.read(true, key), ReminderSettings.readLong(key + c_2.o("", "")))
    }
        set(value) {
            val key = c_2.o("", "")
            ReminderSettings.write(value.value, key)
            ReminderSettings.writeLong(value.updateTime, key + c_2.o("", ""))
            field = value
        }
    var coachTipBeforeMute: SpInfo<Boolean> = run {
        val key = c_2.o("", "")
        SpInfo(ReminderSettings.read(true, key), ReminderSettings.readLong(key + c_2.o("", "")))
    }
        set(value) {
            val key = c_2.o("", "")
            ReminderSettings.write(value.value, key)
            ReminderSettings.writeLong(value.updateTime, key + c_2.o("", ""))
            field = value
        }
    var showSettingDot: SpInfo<Boolean> = run {
        val key = c_2.o("", "")
        SpInfo(PreferenceStore.read(true, key), PreferenceStore.readLong(key + c_2.o("", "")))
    }
        set(value) {
            val key = c_2.o("", "")
            launchTask(PreferenceStore.scope) { savePreference(PreferenceStore, key, value) }
            field = value
        }
    var voiceGuideMute: SpInfo<Boolean> = run {
        // The app context is made available before TtsManager is queried.
        AppContextHolder.ensureAppContext()
        // The update time comes from ReminderSettings.snoozeTime rather than a suffixed key, and
        // the setter writes it back there.
        SpInfo(TtsManager.isSpeakerMuted(), ReminderSettings.snoozeTime)
    }
        set(value) {
            AppContextHolder.ensureAppContext()
            // A null value is stored as not muted.
            val muted = value.value ?: false
            TtsPrefs.putBoolean(TtsPrefs.prefs(), "speaker_mute", muted)
            ReminderSettings.snoozeTime = value.updateTime
            field = value
        }
    var allSoundMute: SpInfo<Boolean> = run {
        AppContextHolder.ensureAppContext()
        SpInfo(TtsManager.isAllSoundMuted(), ReminderSettings.reminderTime)
    }
        set(value) {
            AppContextHolder.ensureAppContext()
            // As with voiceGuideMute, null becomes false, and the update time goes to
            // ReminderSettings.reminderTime.
            TtsManager.setAllSoundMuted(value.value ?: false)
            ReminderSettings.reminderTime = value.updateTime
            field = value
        }
    var interests: SpInfo<String> = run {
        val key = c_2.o("", "")
        SpInfo(Settings2.read("", key), Settings2.readLong(key + c_2.o("", "")))
    }
        set(value) {
            val key = c_2.o("", "")
            // Saved through saveGroupPreferences on the Settings2 scope, so like the music setters
            // it returns before the write completes.
            launchTask(Settings2.scope) { saveGroupPreferences(Settings2, key, value) }
            field = value
        }
}
