/*
 * Wraps an ActionListVo as a multi-type list entry whose view type is always 1.
 */
package app.plan.ui

import androidx.lifecycle.data.vo.ActionListVo
import com.chad.library.adapter.base.entity.MultiItemEntity

class ActionListItem(val actionList: ActionListVo) : MultiItemEntity {
    override val itemType: Int get() = 1
}
