package app.notify

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The notice rules' version store as a delegated property of the application: [ruleStoreDelegate] is the one
 * DataStore of "notification_rule_version" ([RuleConfig] and [FileTextUtils] both read through it), [delegatedProperties]
 * the property it is bound to.
 */
object DelegateProperties {
    @JvmField
    val ruleStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore("notification_rule_version")

    @JvmField
    val delegatedProperties: Array<KProperty<*>> = arrayOf(Context::ruleVersionStore)
}
