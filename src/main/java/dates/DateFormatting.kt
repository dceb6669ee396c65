package dates

import android.content.Context
import android.text.format.DateUtils

/** A date as the user's locale writes it, e.g. "Mar 5, 2024" ([withYear]) or "Mar 5". */
fun formatDate(time: Long, context: Context, withYear: Boolean): String {
    var flags = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
    flags = flags or if (withYear) DateUtils.FORMAT_SHOW_YEAR else DateUtils.FORMAT_NO_YEAR
    return DateUtils.formatDateTime(context, time, flags)
}
