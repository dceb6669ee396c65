package plan.store

import android.content.Context

/** Which plan day's edited exercise list to read: the plan, its day and the context its preferences come from. */
class EditedPlanSp {
    var planId: Long = 0L
    var day: Int = 0
    lateinit var contextLazy: Lazy<Context>
}
