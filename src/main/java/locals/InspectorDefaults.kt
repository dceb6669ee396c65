package locals

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

/** The inspector info of modifiers that tell the layout inspector nothing (Compose's NoInspectorInfo). */
object InspectorDefaults {
    @JvmField val none: InspectorInfo.() -> Unit = NoInspectorInfo
}
