package weightgoal

import android.os.Parcelable
import app.prefs2.PrefStore
import app.weight2.WeightUtils
import kotlinx.parcelize.Parcelize

/** The height the guide asks for: its unit (0 = cm, 3 = ft/in), the value in cm, and whether the user set it. */
@Parcelize
data class MeasureValue(
    val unit: Int = PrefStore.getInt(0, "height_unit"),
    val value: Float = WeightUtils.getLastInputHeight(),
    val changed: Boolean = false,
) : Parcelable
