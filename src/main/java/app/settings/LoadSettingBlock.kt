package app.settings

import androidx.datastore.preferences.core.Preferences
import app.prefs.PreferenceStore
import kotlin.jvm.internal.Ref

/**
 * Adapts a block combining [Preferences] to Continuation
 *
 * Loads a [setting] value by [key] from storage into [resultRef], defaulting to the [PreferenceStore.defaultValue] if absent
 */
class LoadSettingBlock(
  private val resultRef: Ref.ObjectRef<Any?>,
  private val key: Preferences.Key<Any?>,
  private val setting: PreferenceStore<*>
) {
  suspend operator fun invoke(editor: Preferences): Boolean {
    resultRef.element = editor[key] ?: this.setting.defaultValue()
    // Always true, so first accepts the very first snapshot; the value itself travels out through
    // resultRef.
    return true
  }
}
