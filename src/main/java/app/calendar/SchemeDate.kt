package app.calendar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A marked calendar day (a day with a finished workout): [month] is 0-based as in Calendar; [scheme] its mark. */
@Parcelize
data class SchemeDate(val year: Int, val month: Int, val day: Int, val scheme: String? = "") : Parcelable
