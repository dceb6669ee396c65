/*
 * Singleton holder so callers can share one UiState2.featureEnabled property reference.
 */
package actioninfo

import app.prefs3.UiState2

/** [UiState2.featureEnabled] 的属性引用 */
object ActionFieldAccessorE {
    val instance = UiState2::featureEnabled
}
