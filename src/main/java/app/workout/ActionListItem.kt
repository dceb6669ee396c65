/*
 * Serializable list entry that pairs an action with its heading, an optional styled selection
 * label and an editable label.
 */
package app.workout

import androidx.lifecycle.data.vo.ActionListVo
import app.coroutines.StyledLabel
import app.workout2.SerialBase

data class ActionListItem(
        val action: ActionListVo,
        val head: String,
        val selection: StyledLabel?,
        var label: String
) : SerialBase()
