/*
 * Turns the first line of a loaded stream into epoch milliseconds. The regex splits that line into
 * a date-time and a zone. The date-time is read as UTC, and then the zone's offset is subtracted.
 * A line that does not match, or a date the format cannot parse, becomes a ParserException.
 */
package source

import android.net.Uri
import androidx.media3.common.ParserException
import androidx.media3.datasource.DataSourceInputStream
import app.loader.UriParser
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/** Reads a server time given as an ISO 8601 date-time (with Z or an offset) on the first line, in epoch ms. */
class IsoDateParser : UriParser {
    override fun parse(uri: Uri, inputStream: DataSourceInputStream): Any {
        val firstLine = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).readLine()
        try {
            // An empty stream gives a null line, which becomes "" here and then fails the match.
            val matcher = TIMESTAMP_WITH_TIMEZONE.matcher(firstLine ?: "")
            if (!matcher.matches()) {
                throw ParserException.createForMalformedManifest("Couldn't parse timestamp: $firstLine", null)
            }
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            var timestampMs = format.parse(matcher.group(1)!!)!!.time
            if (matcher.group(2) != "Z") {
                val sign = if (matcher.group(4) == "+") 1 else -1
                val hours = matcher.group(5)!!.toLong()
                val minutes = matcher.group(7)?.toLong() ?: 0L
                // Example: for …T10:00:00+02:30, the 10:00 read as UTC is lowered by
                // (2*60+30)*60*1000 = 9,000,000 ms, giving 07:30 UTC.
                timestampMs -= sign * ((hours * 60 + minutes) * 60 * 1000)
            }
            return timestampMs
        } catch (e: ParseException) {
            throw ParserException.createForMalformedManifest(null, e)
        }
    }

    private companion object {
        /**
         * Group 1 is the date-time, matched lazily. Group 4 is the sign, where "-" or U+2212 both
         * give -1. Group 5 is the hours, and group 7 holds optional minutes after an optional
         * colon.
         */
        val TIMESTAMP_WITH_TIMEZONE: Pattern = Pattern.compile("(.+?)(Z|((\\+|-|\u2212)(\\d\\d)(:?(\\d\\d))?))")
    }
}
