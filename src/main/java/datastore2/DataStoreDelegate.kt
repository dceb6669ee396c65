/*
 * Lazily builds one Preferences DataStore per delegate the first time the delegated property is
 * read from a Context, and returns that same store on every later read.
 */
package datastore2

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import app.dispatch.SwitchLambda
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory as DataStoreFactory
import java.io.File
import kotlin.reflect.KProperty

    class DataStoreDelegate(
        val name: String,
        private val migrations: ReplaceFileCorruptionHandler<Preferences>?,
        private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
        private val scope: CoroutineScope
    ) {
        /**
         * Volatile, so a thread that skips the lock still sees a fully published store.
         */
        @Volatile
        private var dataStore: DataStore<Preferences>? = null

        private val lock = Any()

        operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
            // Created once, under the lock
            if (dataStore == null) {
                synchronized(lock) {
                    if (dataStore == null) {

                        // Only the application context is passed on
                        val applicationContext = thisRef.applicationContext
                        // The corruption handler, the migrations produced from the application
                        // context, the scope and a file-producing lambda built from the context
                        // and this delegate are handed to the factory only once.
                        dataStore = DataStoreFactory.create(
                            migrations,
                            produceMigrations(applicationContext),
                            scope,
                            SwitchLambda(12, applicationContext, this) as () -> File
                        )
                    }
                }
            }
            return dataStore!!
        }
    }
