/*
 * Hosts a vertical list whose adapter maps item types to layouts. Type 0 inflates
 * main_train_child_item for training rows and type 1 inflates main_train_child_item_ad for ad
 * rows. The adapter starts empty, and the items it receives are MultiItemEntity values whose
 * reported type picks the layout.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import music.listeners.InterceptTouchRecyclerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MainTrainChildRecyclerView(context: Context, attrs: AttributeSet?) : InterceptTouchRecyclerView(context, attrs, 1) {
    val trainAdapter: MainTrainChildAdapter

    init {
        trainAdapter = MainTrainChildAdapter(context, emptyList())
        layoutManager = LinearLayoutManager(context)
        this.adapter = trainAdapter
    }

    /**
     * BaseMultiItemQuickAdapter reads each entity's item type to choose among the layouts
     * registered in init. A type with no registration has no layout to inflate.
     */
    class MainTrainChildAdapter(context: Context, data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data.toMutableList()) {
        companion object {
            const val TYPE_TRAIN = 0
            const val TYPE_AD = 1
        }

        init {
            addItemType(TYPE_TRAIN, R.layout.main_train_child_item)
            addItemType(TYPE_AD, R.layout.main_train_child_item_ad)
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
            // No item type is bound by this adapter
            if (item != null) {
                throw ClassCastException()
            }
        }
    }
}
