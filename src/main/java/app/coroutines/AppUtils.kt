/*
 * Holds app-wide helpers: Compose converters from HTML to styled text, a substring highlighter, a
 * global click throttle, string and hour-label formatting, lifecycle-bound coroutines, intents for
 * the policy screens, toasts and SpInfo conversions. The HTML helpers parse with Html.fromHtml,
 * then pass the result to the private toAnnotatedString. That function keeps only bold, italic,
 * underline and foreground-colour spans. lastClickTime is mutable state that isClickAllowed both
 * reads and writes. application must be assigned before getApp or any other reader uses it, or the
 * lateinit access throws.
 */
@file:JvmName("AppUtils")

package app.coroutines

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyPolicyActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import app.locale.Languages
import app.storage.SpInfo
import timeutil.endOfDay
import timeutil.startOfDay
import toast.AppToast

/**
 * This must be assigned before first use; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
lateinit var application: BaseApplication

val rtlMark: String = '\u200F'.toString()

/**
 * This is the time in milliseconds of the last accepted click. Its start value of 0 lets the first
 * real click pass.
 */
var lastClickTime: Long = 0

@Composable
fun stringResourceHtml(id: Int, vararg formatArgs: Any): AnnotatedString {
    // The format arguments are inserted before parsing, so any markup inside them is parsed as
    // HTML too.
    val htmlText = stringResource(id, *formatArgs)
    // The parse is cached for each text. API 24 and later use the mode flag; older releases use
    // the one-argument form.
    val htmlSpanned = remember(htmlText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlText)
        }
    }
    return remember(htmlSpanned) {
        htmlSpanned.toAnnotatedString()
    }
}

@Composable
fun htmlTextComposable(text: String): AnnotatedString {
    val htmlSpanned = remember(text) {
        // Html.fromHtml treats raw newlines as plain whitespace, so they are replaced before
        // parsing.
        val html = text.replace("\n", com.bumptech.glide.c_2.o("", ""))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }
    return remember(htmlSpanned) {
        htmlSpanned.toAnnotatedString()
    }
}

/**
 * Copies the plain text, then re-applies each span at the same offsets. Spans of other types, and
 * StyleSpans with any other style, add nothing.
 */
private inline fun Spanned.toAnnotatedString(): AnnotatedString {
    return AnnotatedString.Builder().apply {
        append(this@toAnnotatedString.toString())

        getSpans(0, length, Any::class.java).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)

            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start, end
                    )
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC -> addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                        start, end
                    )
                }

                is UnderlineSpan -> addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    start, end
                )

                is ForegroundColorSpan -> addStyle(
                    SpanStyle(color = Color(span.foregroundColor)),
                    start, end
                )
            }
        }
    }.toAnnotatedString()
}

fun isClickAllowed(): Boolean {
    val currentTime = System.currentTimeMillis()
    // A click is accepted when at least 600 ms have passed or the clock moved backwards. For
    // example, with last = 1000, now = 1500 is rejected and now = 1600 is accepted and stored. A
    // rejected call leaves lastClickTime unchanged.
    return if (currentTime < lastClickTime || currentTime - lastClickTime >= 600) {
        lastClickTime = currentTime
        true
    } else false
}

/**
 * Pattern.quote makes the whole string match literally, regex symbols included.
 */
fun String.escapeRegex(): String = Pattern.quote(this)

/**
 * The first character is always uppercased. With isAllText true, the rest stays lowercase;
 * otherwise each letter after whitespace is uppercased too. For example, "hELLO wORLD" becomes
 * "Hello world" or "Hello World". Null or empty input gives "".
 */
fun String?.toTitleCase(isAllText: Boolean): String {
    if (this == null || isEmpty()) return ""
    val lower = this.lowercase()
    val builder = StringBuilder()
    for (i in lower.indices) {
        val c = lower[i]
        if (i == 0) {
            builder.append(c.uppercaseChar())
        } else {
            if (isAllText) builder.append(c)
            else if (lower[i - 1].isWhitespace() && c.isLetter())
                builder.append(c.uppercaseChar())
            else builder.append(c)
        }
    }
    return builder.toString()
}

fun highlightSubstrings(
    source: String,
    highlightStyle: SpanStyle,
    subString: List<String>,
): AnnotatedString {
    return AnnotatedString.Builder().apply {
        // If no part occurs in source, the text is appended unstyled.
        if(subString.any { source.contains(it) }){
            // Order the parts by where they occur in the source text; a part not in it is skipped.
            val list = subString.filter { source.contains(it) }.sortedWith { first, second ->
                compareValues(source.indexOf(first), source.indexOf(second))
            }

            // Everything before the earliest part is appended without style.
            source.substringBefore(list[0]).apply {
                append(this)
            }

            list.forEachIndexed { index, s ->
                withStyle(highlightStyle) {
                    append(s)
                }
                // Each part is located by its first occurrence only, so later repeats of it stay
                // plain. For example, source "a bc d" with parts ["d","bc"] sorts to ["bc","d"].
                // The output is "a " plain, "bc" styled, " " plain, "d" styled, then "" after it.
                if(index < list.size-1){
                    val astart = source.indexOf(s) + s.length
                    val aend = source.indexOf(list[index + 1])
                    if(aend>0){
                        append(source.subSequence(astart,aend))
                    }
                }
            }

            source.substringAfter(list[list.size-1]).apply {
                append(this)
            }
        }else{
            append(source)
        }
    }.toAnnotatedString()
}

/**
 * This shadows the standard-library function of the same name for callers in this file and returns
 * a CharSequence. The part must occur in the string, which highlightSubstrings ensures by
 * filtering with contains.
 */
fun String.substringAfter(subString: String): CharSequence {
    val value = indexOf(subString)
    return subSequence(value + subString.length, length)
}

/**
 * If subString is absent, indexOf gives -1 and subSequence throws, so callers must pass a part
 * that occurs.
 */
fun String.substringBefore(subString: String): CharSequence {
    val index = indexOf(subString)
    return subSequence(0, index)
}

fun getApp(): BaseApplication = application

/**
 * Steps one hour at a time from the start to the end of the receiver's day. Each hour is formatted
 * in the current locale and parsed as an integer. AM hours are kept as parsed; PM hours have 12
 * subtracted.
 */
fun Long.getHourLabels(amOrpm: Boolean): Array<String> {
    val amHours: ArrayList<String> = ArrayList()
    val pmHours: ArrayList<String> = ArrayList()
    val startTime: Calendar = Calendar.getInstance()
    startTime.timeInMillis = this.startOfDay()
    val endTime: Calendar = Calendar.getInstance()
    endTime.timeInMillis = this.endOfDay()
    while (!startTime.after(endTime)) {
        val timestamp: Long = startTime.timeInMillis
        val sdf = SimpleDateFormat(com.bumptech.glide.c_2.o("", ""), Languages.currentLocale)
        val hourString = sdf.format(Date(timestamp))
        if (startTime.get(Calendar.AM_PM) == Calendar.AM) {
            amHours.add(hourString.toInt().toString())
        } else {
            pmHours.add(((hourString.toInt() - 12).toString()))
        }
        startTime.add(Calendar.HOUR, 1)
    }
    // Each list is cut to 12 entries by removing the 13th when the walk produced one more.
    if (amHours.size == 13) {
        amHours.removeAt(12)
    }
    if (pmHours.size == 13) {
        pmHours.removeAt(12)
    }
    return if (amOrpm) amHours.toTypedArray() else pmHours.toTypedArray()
}

fun View.hideKeyboard() {
    val imm =
        context.getSystemService(com.bumptech.glide.c_2.o("", "")) as InputMethodManager
    // A flags value of 0 hides the keyboard however it was shown, using this view's window token.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The block starts each time the owner reaches STARTED and is cancelled when it drops below. The
 * outer launch ends when the owner is destroyed.
 */
fun LifecycleOwner.launchInLifecycle(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

/**
 * Opens MyPolicyActivity with five extras: two computed strings, a transparent colour, the
 * who_we_areq string and false.
 */
fun Context.openPrivacyPolicy() {
    val intent = Intent(this, MyPolicyActivity::class.java)
    intent.putExtra(
        com.bumptech.glide.c_2.o("", ""),
        com.bumptech.glide.c_2.o("", "")
    )
    intent.putExtra(com.bumptech.glide.c_2.o("", ""), ContextCompat.getColor(this, R.color.transparent))
    intent.putExtra(com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
    intent.putExtra(com.bumptech.glide.c_2.o("", ""), resources.getString(R.string.who_we_areq))
    intent.putExtra(com.bumptech.glide.c_2.o("", ""), false)
    startActivity(intent)
}

/**
 * Uses the same extras as openPrivacyPolicy, except the fourth value is the terms_of_service
 * string.
 */
fun Context.openTermsPolicy() {
    val intent = Intent(this, MyPolicyActivity::class.java)
    intent.putExtra(
        com.bumptech.glide.c_2.o("", ""),
        com.bumptech.glide.c_2.o("", "")
    )
    intent.putExtra(com.bumptech.glide.c_2.o("", ""), ContextCompat.getColor(this, R.color.transparent))
    intent.putExtra(com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
    intent.putExtra(
        com.bumptech.glide.c_2.o("", ""),
        resources.getString(R.string.terms_of_service)
    )
    intent.putExtra(com.bumptech.glide.c_2.o("", ""), false)
    startActivity(intent)
}

/**
 * The Number is narrowed with toLong, so a fractional time loses its fraction.
 */
fun Pair<Any, Number>.toItem(): SpInfo<Any> {
    return SpInfo(value = this.first, updateTime = this.second.toLong())
}

/** The intent extra that carries a challenge id to the debug actions list. */
const val CHALLENGE_ID = "challenge_id"

/**
 * This is infix, so a call reads as `activity showErrorToastRes R.string.x`. The resource is
 * resolved with getString before it is shown.
 */
infix fun Activity.showErrorToastRes(msg:Int){
    AppToast.show(
        iconRes = R.drawable.icon_toast_error,
        this,
        text = getString(msg)
    )
}

infix fun Activity.showErrorToast(text:String){
    AppToast.show(
        iconRes = R.drawable.icon_toast_error,
        this,
        text = text
    )
}

infix fun Activity.showSuccessToast(text:String){
    AppToast.show(
        iconRes = R.drawable.icon_toast_success,
        this,
        text = text
    )
}

/**
 * This reverses toItem; the value may be null.
 */
fun SpInfo<*>.toKotlinPair(): Pair<Any?, Long>{
    return value to updateTime
}
