/*
 * Singleton holder so callers can share one UiState2.active property reference.
 */
package actioninfo

import app.prefs3.UiState2

/** [UiState2.active] 的属性引用 */
object ActionFieldAccessorA {
    val instance = UiState2::active
}
