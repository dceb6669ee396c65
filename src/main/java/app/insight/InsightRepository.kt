/*
 * Loads workout insight entries once from a per-language JSON asset and keeps them in the shared
 * cachedInsights list. loadInsights picks a language code and reads the asset. For each item whose
 * id matches an InsightCategory, it builds an InsightEntry. cleanText normalises the item's text;
 * the first blank-line-separated part becomes the description lines, and each later part goes
 * through parseSection. estimateCalories turns the item's seconds into a calorie figure. Callers
 * must run loadInsights before reading cachedInsights, which stays empty until then.
 */
package app.insight

import appcontext.AppContextHolder
import com.bumptech.glide.ComposeScreens
import app.helpers.AppUtils
import app.language.isSupportedLanguageCode
import app.locale.Languages
import org.json.JSONObject
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import kotlin.math.roundToLong

object InsightRepository {

    /**
     * Filled only by loadInsights. The list is public and mutable, so changes made elsewhere are
     * seen by every reader, and a non-empty list makes later loads return at once.
     */
    @JvmField
    val cachedInsights = ArrayList<InsightEntry>()

    /**
     * Marker that parseSection looks for to tell heading lines from body lines.
     */
    @JvmField
    val HEADER_PREFIX = ComposeScreens.decodeString("", "")

    /**
     * Pairs of workout id and difficulty; loadInsights applies them only when their count equals
     * the number of parsed entries.
     */
    @JvmField
    val idLevelPairs = listOf<Pair<Long, Int>>()

    fun loadInsights() {
        // This guard makes loading happen once. If an earlier load produced no entries, the list
        // is still empty and the asset is read again.
        if (cachedInsights.isNotEmpty()) return

        val context = AppContextHolder.getContext()
        val currentCode = AppUtils.resolveLanguageCode(Languages.currentLocale)
        // A code containing the marker is replaced by the traditional Chinese code, unless it is
        // the simplified Chinese code, which is kept; every other code passes through unchanged.
        val mappedCode = if (!currentCode.contains(ComposeScreens.decodeString("", "")) || currentCode == Languages.chineseSimplified.code) {
            currentCode
        } else {
            Languages.chineseTraditional.code
        }
        // Unsupported codes fall back to English, so the asset path and the calorie divisor both
        // use a code the app handles.
        val languageCode = if (!mappedCode.isSupportedLanguageCode()) Languages.english.code else mappedCode

        // The asset path is the language code wrapped in a fixed prefix and suffix.
        val assetPath = ComposeScreens.decodeString("", "") + languageCode + ComposeScreens.decodeString("", "")
        val content = ComposeScreens.readAllJson(context.assets, assetPath)

        val out = ArrayList<InsightEntry>()
        val categories = InsightCategory.values()

        // Any exception in this block, such as a missing key or a non-numeric id, ends the loop.
        // Entries already added to out are kept and cached.
        try {
            val arr = JSONObject(content).getJSONArray(ComposeScreens.decodeString("", ""))
            val n = arr.length()
            for (i in 0 until n) {
                val item = arr.getJSONObject(i)
                // toLong throws on non-numeric text, which stops parsing of every remaining item.
                val idStr = item.getString(ComposeScreens.decodeString("", "")).toLong()
                // Items whose id matches no category are skipped. An id repeated in the JSON
                // yields one entry per repeat.
                val category = categories.firstOrNull { it.id == idStr }
                if (category != null) {
                    val info = item.getString(ComposeScreens.decodeString("", ""))
                    val parts = cleanText(info).split("\n\n")
                    if (parts.isNotEmpty()) {
                        // optInt gives 0 when the key is missing, so such an item still gets the
                        // minimum calorie value of 1.
                        val secs = item.optInt(ComposeScreens.decodeString("", ""))
                        val cal = estimateCalories(secs, languageCode)
                        val entry = InsightEntry(
                            imageRes = getImageRes(category),
                            titleRes = getTitleRes(category),
                            workoutId = idStr,
                            durationSeconds = secs,
                            calories = cal,
                            durationStr = context.getString(R.string.formatter_estimated_calories, cal.toString())
                        )
                        // Part 0, the text before the first blank line, replaces describeList
                        // split per line. Each later part becomes one section, in file order.
                        parts.forEachIndexed { partIndex, part ->
                            if (partIndex == 0) entry.describeList = ArrayList(part.split("\n"))
                            else parseSection(part)?.also { entry.subList.add(it) }
                        }
                        out.add(entry)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Apply levels from idLevelPairs when the counts match, then sort
        val completed = if (out.size == idLevelPairs.size) {
            // copy replaces only difficulty; entries with no matching pair keep difficulty 0.
            // sortedBy is stable, so equal difficulties keep their JSON order.
            out.map { e ->
                val p = idLevelPairs.firstOrNull { it.first == e.workoutId }
                if (p != null) e.copy(difficulty = p.second) else e
            }.sortedBy { it.difficulty }
        } else out

        cachedInsights.addAll(completed)
    }

    // Title string resource for each category, by declaration order
    private fun getTitleRes(category: InsightCategory): Int = when (category.ordinal) {
        // Titles are chosen by ordinal, so reordering or inserting enum constants changes which
        // title each category gets. Any ordinal above 18 throws.
        0 -> 2131953768
        1 -> 2131953769
        2 -> 2131953770
        3 -> 2131953771
        4 -> 2131953772
        5 -> 2131953773
        6 -> 2131953774
        7 -> 2131953775
        8 -> 2131953776
        9 -> 2131953777
        10 -> 2131953778
        11 -> 2131953779
        12 -> 2131953780
        13 -> 2131953781
        14 -> 2131953782
        15 -> 2131953783
        16 -> 2131953784
        17 -> 2131953785
        18 -> 2131953786
        else -> throw NoWhenBranchMatchedException()
    }

    // Image resource for each category, by declaration order
    private fun getImageRes(category: InsightCategory): Int = when (category.ordinal) {
        // Also keyed by ordinal, so it must stay in step with the enum order and with getTitleRes;
        // ordinals above 18 throw.
        0 -> R.drawable.img_insights_910
        1 -> R.drawable.img_insights_911
        2 -> R.drawable.img_insights_912
        3 -> R.drawable.img_insights_913
        4 -> R.drawable.img_insights_914
        5 -> R.drawable.img_insights_915
        6 -> R.drawable.img_insights_916
        7 -> R.drawable.img_insights_917
        8 -> R.drawable.img_insights_918
        9 -> R.drawable.img_insights_919
        10 -> R.drawable.img_insights_920
        11 -> R.drawable.img_insights_921
        12 -> R.drawable.img_insights_922
        13 -> R.drawable.img_insights_923
        14 -> R.drawable.img_insights_924
        15 -> R.drawable.img_insights_925
        16 -> R.drawable.img_insights_926
        17 -> R.drawable.img_insights_927
        18 -> R.drawable.img_insights_928
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Divides the seconds by a per-language divisor, rounds to the nearest whole number and never
     * returns less than 1. For example, in English 600 seconds gives 2.4, rounded to 2; 625
     * seconds gives 2.5, rounded to 3; 0 seconds gives 0, raised to 1. Codes not listed use 250.
     */
    fun estimateCalories(seconds: Int, lang: String): Long {
        val cals = when (lang) {
            Languages.english.code -> seconds / 250f
            Languages.indonesian.code -> seconds / 225f
            Languages.portuguese.code -> seconds / 240f
            Languages.russian.code -> seconds / 250f
            Languages.turkish.code -> seconds / 200f
            Languages.spanish.code -> seconds / 300f
            Languages.arabic.code -> seconds / 250f
            Languages.polish.code -> seconds / 225f
            Languages.vietnamese.code -> seconds / 250f
            Languages.japanese.code -> seconds / 300f
            Languages.korean.code, Languages.german.code -> seconds / 250f
            Languages.french.code -> seconds / 240f
            Languages.thai.code -> seconds / 250f
            Languages.italian.code -> seconds / 300f
            Languages.persian.code -> seconds / 250f
            Languages.dutch.code -> seconds / 225f
            Languages.chineseSimplified.code, Languages.chineseTraditional.code -> seconds / 230f
            else -> seconds / 250f
        }
        return maxOf(1L, cals.roundToLong())

    }

    // Applies the fixed text replacements before the text is split into parts
    fun cleanText(raw: String): String {
        // The replacements run in sequence, so each one sees the output of the ones before it, and
        // reordering them can change the result. The last one produces newlines, which the
        // caller's split on blank lines and per-line split depend on.
        return raw
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), " ")
            .replace(ComposeScreens.decodeString("", ""), ComposeScreens.decodeString("", ""))
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), ComposeScreens.decodeString("", ""))
            .replace(ComposeScreens.decodeString("", ""), ComposeScreens.decodeString("", ""))
            .replace(ComposeScreens.decodeString("", ""), ComposeScreens.decodeString("", ""))
            .replace(ComposeScreens.decodeString("", ""), ComposeScreens.decodeString("", ""))
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), "")
            .replace(ComposeScreens.decodeString("", ""), ComposeScreens.decodeString("", ""))
            .replace(ComposeScreens.decodeString("", ""), ComposeScreens.decodeString("", ""))
            .replace(ComposeScreens.decodeString("", ""), "\n")
    }

    // Lines containing HEADER_PREFIX set the heading; all other lines are body lines
    fun parseSection(raw: String): InsightSection? {
        val lines = raw.split("\n")
        if (lines.isEmpty()) return null

        val pNone = ArrayList<String>()
        // The section starts with no heading text, so a part without a marker line keeps an empty
        // heading.
        val result = InsightSection().apply {
            heading = ""
            this.lines = pNone
        }

        for (line in lines) {
            // If several lines contain the marker, the last one becomes the heading, with every
            // occurrence of the marker removed from it.
            if (line.contains(HEADER_PREFIX)) {
                result.heading = line.replace(HEADER_PREFIX, "")
            } else {
                // Blank lines and lines above the heading are kept as body lines, in their
                // original order.
                result.lines.add(line)
            }
        }
        return result
    }
    
}
