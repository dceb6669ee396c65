/*
 * Holds the app's settings as delegated properties on one shared PreferenceBase object, each tied
 * to a key built by the same helper call. The var properties come from booleanKey, intKey and
 * longKey, which read and write stored values and fall back to a default. The val properties come
 * from createConfig and createIntConfig and are read-only here. Some keys get the app name
 * appended, so that suffix is read when the object is set up. A few small methods set single
 * flags, and speechEnabledFlow hands isEnabled to collectors as a flow.
 */
package app.settings2

import appcontext.AppContextHolder
import datastore.PreferenceBase
import datastore.booleanKey
import datastore.intKey
import datastore.longKey
import prefs.createConfig
import prefs.createIntConfig
import util.appName

object PreferenceStore : PreferenceBase() {
    /**
     * A custom getter with no backing field, so the prefix is rebuilt on every read instead of
     * being stored.
     */
    override val prefix: String
        get() = com.bumptech.glide.c_2.o("", "")

    /**
     * No defaultValue is passed here, so an unset value reads as whatever default booleanKey
     * declares.
     */
    var isEnabled by booleanKey(com.bumptech.glide.c_2.o("", ""))

    /** Whether spoken coaching is on ([isEnabled]), read when the remote config refreshes. */
    val speechEnabledFlow: kotlinx.coroutines.flow.Flow<Boolean>
        get() = kotlinx.coroutines.flow.flow { emit(isEnabled) }

    /**
     * Stored as an Int with default 10 under its own key; it is separate from the Boolean locked
     * property further down.
     */
    var isLocked by intKey(com.bumptech.glide.c_2.o("", ""), defaultValue = 10)

    /** Whether every workout done is a plan workout (set by updateWorkoutFlag after a sync). */
    var proPermission by booleanKey("pro_permission")

    // Key is suffixed with the app name; falls back to the holder's context when none is set
    val deviceName by createConfig(
        key = com.bumptech.glide.c_2.o("", "") + (contextProvider.context ?: AppContextHolder.get()).appName,
        defaultValue = true,
    )

    /**
     * Read-only config value with default 0; nothing in this object can change it.
     */
    val accountName by
        createIntConfig(
            key = com.bumptech.glide.c_2.o("", ""),
            defaultValue = 0,
        )

    val configValue by
        createIntConfig(
            key = com.bumptech.glide.c_2.o("", ""),
            defaultValue = 0,
        )

    /**
     * The key suffix comes straight from AppContextHolder, with no contextProvider fallback as
     * deviceName has. Because delegates are set up when the object initialises, the holder must
     * already be usable the first time PreferenceStore is touched.
     */
    val serverAddress by
        createIntConfig(
            key = com.bumptech.glide.c_2.o("", "") + AppContextHolder.get().appName,
            defaultValue = 0,
        )

    val authToken by
        createIntConfig(
            key = com.bumptech.glide.c_2.o("", ""),
            defaultValue = 0,
        )

    var retryCount by
        intKey(
            key = com.bumptech.glide.c_2.o("", ""),
            defaultValue = 0,
        )

    /**
     * Defaults to -1L, so a value that was never written reads back as -1 and not 0.
     */
    var lastUpdated by
        longKey(
            key = com.bumptech.glide.c_2.o("", ""),
            defaultValue = -1L,
        )

    var autoStart by booleanKey(
        key = com.bumptech.glide.c_2.o("", ""),
        defaultValue = false,
    )

    var flag by booleanKey(
        key = com.bumptech.glide.c_2.o("", ""),
        defaultValue = false,
    )

    /**
     * Starts as true and stays true until disableClearOnExit runs.
     */
    var clearOnExit by booleanKey(
        key = com.bumptech.glide.c_2.o("", ""),
        defaultValue = true,
    )

    var hapticFeedback by
        longKey(
            key = com.bumptech.glide.c_2.o("", ""),
            defaultValue = 0L,
        )

    var reportCrashes by booleanKey(
        key = com.bumptech.glide.c_2.o("", ""),
        defaultValue = true,
    )

    var bottomPadding by
        intKey(
            key = com.bumptech.glide.c_2.o("", ""),
            defaultValue = 0,
        )

    var keepScreenOn by
        booleanKey(
            key = com.bumptech.glide.c_2.o("", ""),
            defaultValue = false,
        )

    var notifications by booleanKey(
        key = com.bumptech.glide.c_2.o("", ""),
        defaultValue = true,
    )

    var cacheTimeout by longKey(
        key = com.bumptech.glide.c_2.o("", ""),
        defaultValue = 0L,
    )

    var limit by intKey(
        key = com.bumptech.glide.c_2.o("", ""),
        defaultValue = 0,
    )

    var timeout by longKey(
        key = com.bumptech.glide.c_2.o("", ""),
        defaultValue = 0L,
    )

    var locked by booleanKey(
        key = com.bumptech.glide.c_2.o("", ""),
        defaultValue = true,
    )

    var powerManager by longKey(
        key = com.bumptech.glide.c_2.o("", ""),
        defaultValue = 0L,
    )

    var pollInterval by longKey(
        key = com.bumptech.glide.c_2.o("", ""),
        defaultValue = 0L,
    )

    var maxRetries by longKey(
        key = com.bumptech.glide.c_2.o("", ""),
        defaultValue = 0L,
    )

    /**
     * Only turns the flag off; no method in this object sets it back to true.
     */
    fun disableClearOnExit() {
        clearOnExit = false
    }

    /** Whether the current / target weight hold the defaults the guide set (the user has not entered them). */
    var weightIsDefault by booleanKey("weight_is_default")
    /**
     * Like weightIsDefault, this passes no defaultValue, so booleanKey's own default applies until
     * a setter below writes it.
     */
    var targetWeightIsDefault by booleanKey("target_weight_is_default")

    /**
     * Writes the stored flag directly, with no other side effects.
     */
    fun setWeightDefaulted(isDefault: Boolean) {
        weightIsDefault = isDefault
    }

    fun setTargetWeightDefaulted(isDefault: Boolean) {
        targetWeightIsDefault = isDefault
    }

    /** The guide is done: its pending [flag] is cleared. */
    fun clearFlag() {
        // Writing false matches this key's default, so afterwards the flag reads the same as one
        // that was never set.
        flag = false
    }
}
