package app.weight2

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import app.prefs2.PrefStore
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The user's body data kept in the app preferences: weights in pounds, height in centimetres,
 * the chosen units (weight: 1 = kg, 0 = lb; height: 0 = cm, 3 = ft/in), and the weight history.
 */
object WeightUtils {
    /** Whether [workout] is a challenge (plan) workout, kept in the backup's challenge history apart from the others. */
    @JvmStatic
    fun isWorkoutSynced(workout: androidx.room.data.model.Workout): Boolean =
        app.workout.data.WorkoutTypes.isPlanWorkout(workout.workoutId)

    const val LB_PER_KG = 2.2046226218487757
    const val KG_PER_LB = 0.45359237

    const val WEIGHT_UNIT_LB = 0
    const val WEIGHT_UNIT_KG = 1
    const val HEIGHT_UNIT_CM = 0
    const val HEIGHT_UNIT_FT_IN = 3

    private const val KEY_WEIGHT = "last_input_weight"
    private const val KEY_WEIGHT_TIME = "weight_last_modified_time"
    private const val KEY_HEIGHT = "last_input_height"
    private const val KEY_TARGET = "target_weight"
    private const val KEY_WEIGHT_UNIT = "weight_unit"
    private const val KEY_HEIGHT_UNIT = "height_unit"
    private const val KEY_HISTORY = "data_weight"
    private const val TIME_SUFFIX = "__udt"

    /** Device memory in bytes, measured once by the video loader. */
    @JvmStatic
    var totalMemory: Long = 0L

    // ---- weight (lb) ----

    @JvmStatic
    val lastInputWeight: Float
        @JvmName("lastInputWeightValue") get() = PrefStore.getFloat(KEY_WEIGHT, 0f)

    @JvmStatic fun getLastInputWeight(): Float = lastInputWeight
    @JvmStatic fun getWeight(): Float = lastInputWeight
    @JvmStatic fun currentWeight(): Float = lastInputWeight
    @JvmStatic fun getCurrentWeight(): Double = lastInputWeight.toDouble()
    @JvmStatic fun getLatestWeight(): Double = lastInputWeight.toDouble()

    @JvmStatic
    val lastInputTime: Long
        @JvmName("lastInputTimeValue") get() = PrefStore.getLong(0L, KEY_WEIGHT_TIME)

    @JvmStatic fun getWeightLastModifiedTime(): Long = lastInputTime
    @JvmStatic fun lastRecordTime(): Long = lastInputTime

    /** Stores [weightLb] as the current weight, changed now. */
    @JvmStatic
    fun saveWeightNow(weightLb: Double) {
        PrefStore.setFloat(KEY_WEIGHT, weightLb.toFloat(), true)
        PrefStore.setLong(KEY_WEIGHT_TIME, System.currentTimeMillis(), true)
    }

    @JvmStatic fun setWeight(weightLb: Double) = saveWeightNow(weightLb)
    @JvmStatic fun saveWeight(weightLb: Double) = saveWeightNow(weightLb)

    /**
     * Adds a weight for the day of [date] to the history (one entry a day: a second one replaces
     * the first) and makes the newest entry the current weight.
     */
    @JvmStatic
    fun saveWeightRecord(weightLb: Double, date: Long) {
        if (weightLb <= 0) return
        val day = startOfDay(date)
        val entries = loadHistory().filter { startOfDay(it.first) != day }.toMutableList()
        entries.add(Triple(date, weightLb, System.currentTimeMillis()))
        entries.sortBy { it.first }
        val json = JSONArray()
        for ((d, w, m) in entries) json.put(JSONObject().put("date", d).put("weight", w).put("modifyTime", m))
        PrefStore.saveString(KEY_HISTORY, json.toString(), true)
        if (entries.last().first == date) saveWeightNow(weightLb)
        app.weight.WeightHistory.weights?.clear() // the history reloads the list on its next read
    }

    /** The history as (date, weight in lb, modify time), oldest first. */
    private fun loadHistory(): List<Triple<Long, Double, Long>> {
        val list = ArrayList<Triple<Long, Double, Long>>()
        try {
            val array = JSONArray(PrefStore.getString(KEY_HISTORY, "[]"))
            for (i in 0 until array.length()) {
                val o = array.getJSONObject(i)
                val w = o.getDouble("weight")
                if (w > 0) list.add(Triple(o.getLong("date"), w, o.optLong("modifyTime", 0L)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list.sortedBy { it.first }
    }

    private fun startOfDay(time: Long): Long {
        val c = java.util.Calendar.getInstance()
        c.timeInMillis = time
        c.set(java.util.Calendar.HOUR_OF_DAY, 0)
        c.set(java.util.Calendar.MINUTE, 0)
        c.set(java.util.Calendar.SECOND, 0)
        c.set(java.util.Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    // ---- target weight (lb) ----

    @JvmStatic
    var weightGoal: Float
        @JvmName("weightGoalValue") get() = PrefStore.getFloat(KEY_TARGET, 0f)
        @JvmName("weightGoalValue") set(value) = PrefStore.setFloat(KEY_TARGET, value, true)

    @JvmStatic fun getWeightGoal(): Float = weightGoal
    @JvmStatic fun setWeightGoal(weightLb: Float) { weightGoal = weightLb }
    @JvmStatic fun getTargetWeight(): Float = weightGoal
    @JvmStatic fun setTargetWeight(weightLb: Float) { weightGoal = weightLb }
    @JvmStatic fun targetWeight(): Float = weightGoal

    // ---- height (cm) ----

    @JvmStatic
    var lastInputHeight: Float
        @JvmName("lastInputHeightValue") get() = PrefStore.getFloat(KEY_HEIGHT, 0f)
        @JvmName("lastInputHeightValue") set(value) = setFloatPair(KEY_HEIGHT, Pair(value, System.currentTimeMillis()))

    @JvmStatic fun getLastInputHeight(): Float = lastInputHeight
    @JvmStatic fun setLastInputHeight(heightCm: Float) { lastInputHeight = heightCm }
    @JvmStatic fun getHeight(): Float = lastInputHeight
    @JvmStatic fun setHeight(heightCm: Float) { lastInputHeight = heightCm }

    /** A stored float with the time it was last changed. */
    @JvmStatic
    fun getFloatPair(default: Float, key: String): Pair<Float, Long> =
        Pair(PrefStore.getFloat(key, default), PrefStore.getLong(0L, key + TIME_SUFFIX))

    @JvmStatic
    fun setFloatPair(key: String, value: Pair<Float, Long>) {
        PrefStore.setFloat(key, value.first, true)
        PrefStore.setLong(key + TIME_SUFFIX, value.second, true)
    }

    // ---- units ----

    @JvmStatic fun setWeightUnit(unit: Int) = PrefStore.setInt(unit, KEY_WEIGHT_UNIT, true)
    @JvmStatic fun saveWeightUnit(unit: Int) = setWeightUnit(unit)
    private fun getWeightUnit(): Int = PrefStore.getInt(WEIGHT_UNIT_LB, KEY_WEIGHT_UNIT)
    @JvmStatic fun setHeightUnit(unit: Int) = PrefStore.setInt(unit, KEY_HEIGHT_UNIT, true)

    /** Height unit picked in a dialog: stored with its change time for the cloud sync. */
    @JvmStatic
    fun setHeightUnitAndSync(unit: Int) {
        setHeightUnit(unit)
        PrefStore.setLong(KEY_HEIGHT_UNIT + TIME_SUFFIX, System.currentTimeMillis(), true)
    }

    /** Height mode from a switch: 0 is centimetres, any other value feet and inches. */
    @JvmStatic
    fun setMode(mode: Int) = setHeightUnitAndSync(if (mode == 0) HEIGHT_UNIT_CM else HEIGHT_UNIT_FT_IN)

    /** [weightLb] in the given weight unit. */
    private fun toUnit(weightLb: Double, unit: Int): Double = if (unit == WEIGHT_UNIT_KG) weightLb * KG_PER_LB else weightLb

    /** The current weight in the chosen unit, one decimal, e.g. "60.5 kg". */
    @JvmStatic
    fun formatWeightText(withUnit: Boolean): String {
        val unit = getWeightUnit()
        val value = BigDecimal(toUnit(lastInputWeight.toDouble(), unit)).setScale(1, RoundingMode.HALF_UP).toPlainString()
        if (!withUnit) return value
        return value + " " + if (unit == WEIGHT_UNIT_KG) "kg" else "lb"
    }

    // ---- views ----

    @JvmStatic
    fun isLargeScreen(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic
    fun setTooltipText(view: View, text: CharSequence?) = TooltipCompat.setTooltipText(view, text)

    // ---- music pack ----

    private const val MUSIC_PREFS = "music_download"
    private const val KEY_MUSIC_BASE_URL = "music_base_url"

    /** Where the music pack is fetched from (the pack is music.zip under it): a setting, kept in the app's preferences. */
    @JvmStatic
    fun getMusicBaseUrl(context: Context): String =
        context.getSharedPreferences(MUSIC_PREFS, Context.MODE_PRIVATE)
            .getString(KEY_MUSIC_BASE_URL, "https://resource.${app.reminder.ui.AppContext.domain}/music/")!!

    @JvmStatic
    fun setMusicBaseUrl(context: Context, baseUrl: String) {
        context.getSharedPreferences(MUSIC_PREFS, Context.MODE_PRIVATE).edit().putString(KEY_MUSIC_BASE_URL, baseUrl).apply()
    }

    /** The music cache (the app's music folder, which the music scan reads): the downloaded pack and its tracks. */
    @JvmStatic
    fun musicDir(context: Context): java.io.File = java.io.File(context.filesDir, "music")

    /**
     * Downloads the music pack over HTTP into the music cache and unpacks it there. [listener] hears the progress
     * (0-100) and then success or failure on the main thread, through app.dispatch3.TaggedDispatcher, which marks the
     * pack as present (MusicSettings.musicZipOk) on success.
     */
    @JvmStatic
    fun downloadMusicFile(context: Context, listener: app.unzip.UnzipListener) {
        val appContext = context.applicationContext
        val result = app.dispatch3.TaggedDispatcher(0, listener, "music")
        val main = android.os.Handler(android.os.Looper.getMainLooper())
        val baseUrl = getMusicBaseUrl(appContext)
        Thread {
            val ok = try {
                val dir = musicDir(appContext)
                dir.mkdirs()
                val zip = java.io.File(dir, "music.zip")
                val connection = java.net.URL(baseUrl.trimEnd('/') + "/music.zip").openConnection() as java.net.HttpURLConnection
                try {
                    if (connection.responseCode != 200) throw java.io.IOException("HTTP " + connection.responseCode)
                    val total = connection.contentLengthLong
                    connection.inputStream.use { input ->
                        zip.outputStream().use { output ->
                            val buffer = ByteArray(8 * 1024)
                            var done = 0L
                            var lastPercent = -1
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                val percent = if (total > 0) (done * 100 / total).toInt() else 0
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    main.post { result.onProgress(percent) }
                                }
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                java.util.zip.ZipInputStream(zip.inputStream()).use { entries ->
                    while (true) {
                        val entry = entries.nextEntry ?: break
                        val target = java.io.File(dir, entry.name)
                        if (!target.canonicalPath.startsWith(dir.canonicalPath + java.io.File.separator)) continue
                        if (entry.isDirectory) {
                            target.mkdirs()
                        } else {
                            target.parentFile?.mkdirs()
                            target.outputStream().use { entries.copyTo(it) }
                        }
                    }
                }
                zip.delete()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            main.post { if (ok) result.onSuccess() else result.logMessage() }
        }.start()
    }
}
