package app.workout

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The day list's item click (the role the grab-bag app.multi.MultiHandler plays for it): the tapped row's holder. */
fun interface DayItemClickListener {
    fun onItemClick(holder: BaseViewHolder)
}
