/*
 * Builds a shared-preferences migration for a named file; every migration made here shares the one
 * keysToMigrate set, which starts empty.
 */
package datastore2

import android.content.Context

import app.migrations.MigrationDefaults
import app.migrations.SharedPreferencesMigration
import app.workout.PrefsFilterCoroutine

import java.util.LinkedHashSet

object SharedPrefsMigrations {
    val keysToMigrate = LinkedHashSet<String>()
    fun createMigration(context: Context, sharedPreferencesName: String) = SharedPreferencesMigration<Any>(
        context,
        sharedPreferencesName,
        MigrationDefaults.allKeys,
        ActionFragmentCallback(keysToMigrate, null),
        PrefsFilterCoroutine(3, null, 1)
    )
}
