package datastore2

import android.content.Context
import app.player.callback.MultiplexHandler
import app.dispatch.SwitchLambda
import app.scope.ActionHandler
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import kotlin.reflect.KProperty

    class DataStoreDelegate(
        val name: String,
        private val migrations: MultiplexHandler?,
        private val produceMigrations: (Context) -> List<Any>,
        private val scope: ActionHandler
    ) {
        @Volatile
        private var dataStore: DataStore<Any>? = null

        private val lock = Any()

        operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Any> {
            // Created once, under the lock
            if (dataStore == null) {
                synchronized(lock) {
                    if (dataStore == null) {

                        // Only the application context is passed on
                        val applicationContext = thisRef.applicationContext
                        dataStore = DataStoreFactory.create(
                            migrations,
                            produceMigrations(applicationContext),
                            scope,
                            SwitchLambda(12, applicationContext, this)
                        )
                    }
                }
            }
            return dataStore!!
        }
    }
