/*
 * Binds each nullable Long item into the tvName text, combining the challenge title looked up for
 * that id with the id itself.
 */
package app.debug2

import app.challenge.ChallengeData
import app.text.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ActionNameAdapter(layoutResId: Int) : BaseQuickAdapter<Long?, BaseViewHolder>(layoutResId) {
    override fun convert(baseViewHolder: BaseViewHolder, argument: Long?) {
        // A null item returns early, so nothing is written to tvName for that row.
        val itemId = argument ?: return
        baseViewHolder.setText(
            R.id.tvName,
            StringUtils.formatMessage("", "", ChallengeData.getChallengeTitle(this.context, itemId), StringBuilder().append(itemId))
        )
    }
}
