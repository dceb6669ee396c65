/*
 * Supplies the content for one pager page of a TimeRecord list. The page number is wrapped onto
 * the list, and the chosen record's timestamp is formatted as a date in the current locale. The
 * record's type, title and detail, the fixed index and the formatted text are then passed on with
 * the composer.
 */
package app.instruction.ui

import app.contracts.Callback4
import app.helpers.AppUtils
import app.locale.Languages
import app.pager.PagerItemScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.pager.PagerState
import java.text.SimpleDateFormat
import java.util.Date

class DateListItem(
    val items: List<TimeRecord>,
    val index: Int,
    val listState: PagerState,
) : Callback4 {

    override fun invoke(scope: Any?, pageArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        scope as PagerItemScope
        val intValue = (pageArg as Number).toInt()
        val composer = composerArg as Composer
        (flagsArg as Number).toInt()
        // The page number wraps by the pager's count, so page 7 with a count of 3 gives position
        // 1. A count of 0 throws ArithmeticException, and a count larger than items.size can yield
        // an index past the list.
        val position = intValue % listState.count()
        val record = items[position]
        val state = record.type
        val isSimplifiedChinese =
            AppUtils.resolveLanguageCode(Languages.currentLocale) == Languages.chineseSimplified.code
        val timestamp = record.timestamp
        // The branch is chosen by whether the resolved language code matches simplified or
        // traditional Chinese. Both branches build the formatter with the current locale.
        val text = if (!isSimplifiedChinese && AppUtils.resolveLanguageCode(
                Languages.currentLocale
            ) != Languages.chineseTraditional.code
        ) SimpleDateFormat(
            com.bumptech.glide.c_2.o("", ""),
            Languages.currentLocale
        ).format(Date(timestamp))
        else SimpleDateFormat(
            com.bumptech.glide.c_2.o("", ""),
            Languages.currentLocale
        ).format(Date(timestamp))
        android.support.v4.media.session.b_2.u(
            state,
            record.title,
            record.detail,
            index,
            text,
            composer,
            0
        )
        return Unit
    }
}
