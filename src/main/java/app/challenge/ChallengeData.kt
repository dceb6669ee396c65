/*
 * Maps a challenge id to its display resources: title and description text, a color, plan, card
 * and check drawables, level label and hint string ids, and per-entry title and description string
 * ids. Each lookup is a `when` over the same five ids. An unknown id gives an empty string for the
 * two text lookups and a fixed fallback for every other lookup, so no branch throws on an unknown
 * id. Per-entry lookups read one of five 28-entry pair lists and clamp the index first. All state
 * is immutable `val` data, so calls need no particular order.
 */
package app.challenge

import android.content.Context

import com.bumptech.glide.c_2

import r2.FontDefaults

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

// Challenge ids: 751 yoga, 749 pilates, 752 wall pilates, 754 stretch, 756 calisthenics.
object ChallengeData {
    /**
     * Eight back-to-back seven-day ranges covering days 1 through 56 with no gaps; for example,
     * day 10 falls in the range at index 1 (8..14), and day 57 is in none of them.
     */
    val weekRanges = listOf(
        1..7, 8..14, 15..21, 22..28,
        29..35, 36..42, 43..49, 50..56
    )

    /**
     * Keys run 0 to 3 and each key holds exactly two drawables; a `get` with any other key returns
     * null from the map.
     */
    val trophyImages = mapOf(
        0 to listOf(R.drawable.img_trophy_1_a, R.drawable.img_trophy_1_b),
        1 to listOf(R.drawable.img_trophy_2_a, R.drawable.img_trophy_2_b),
        2 to listOf(R.drawable.img_trophy_3_a, R.drawable.img_trophy_3_b),
        3 to listOf(R.drawable.img_trophy_4_a, R.drawable.img_trophy_4_b)
    )

    /**
     * Each pair is (title string id, description string id) for one entry. The list is read by
     * position, index 0 to 27, in `getTitleRes` (`first`) and `getDescriptionRes` (`second`).
     */
    val yogaPairs: List<Pair<Int, Int>> = listOf(
        2131953932 to 2131953931,
        2131953952 to 2131953951,
        2131953954 to 2131953953,
        2131953956 to 2131953955,
        2131953958 to 2131953957,
        2131953960 to 2131953959,
        2131953962 to 2131953961,
        2131953964 to 2131953963,
        2131953966 to 2131953965,
        2131953912 to 2131953911,
        2131953914 to 2131953913,
        2131953916 to 2131953915,
        2131953918 to 2131953917,
        2131953920 to 2131953919,
        2131953922 to 2131953921,
        2131953924 to 2131953923,
        2131953926 to 2131953925,
        2131953928 to 2131953927,
        2131953930 to 2131953929,
        2131953934 to 2131953933,
        2131953936 to 2131953935,
        2131953938 to 2131953937,
        2131953940 to 2131953939,
        2131953942 to 2131953941,
        2131953944 to 2131953943,
        2131953946 to 2131953945,
        2131953948 to 2131953947,
        2131953950 to 2131953949
    )

    /**
     * Same layout as `yogaPairs`: 28 (title, description) string id pairs read by position through
     * the clamped index in the two per-entry lookups.
     */
    val pilatesPairs: List<Pair<Int, Int>> = listOf(
        2131952978 to 2131952977,
        2131952998 to 2131952997,
        2131953000 to 2131952999,
        2131951959 to 2131953001,
        2131953003 to 2131953002,
        2131953005 to 2131953004,
        2131953007 to 2131953006,
        2131953009 to 2131953008,
        2131953011 to 2131953010,
        2131951851 to 2131952958,
        2131952960 to 2131952959,
        2131952962 to 2131952961,
        2131952964 to 2131952963,
        2131952966 to 2131952965,
        2131952968 to 2131952967,
        2131952970 to 2131952969,
        2131952972 to 2131952971,
        2131952974 to 2131952973,
        2131952976 to 2131952975,
        2131952980 to 2131952979,
        2131952982 to 2131952981,
        2131952984 to 2131952983,
        2131952986 to 2131952985,
        2131952988 to 2131952987,
        2131952990 to 2131952989,
        2131952992 to 2131952991,
        2131952994 to 2131952993,
        2131952996 to 2131952995
    )

    /**
     * Same layout as `yogaPairs`. Its first pair also supplies the fallback ids that both
     * per-entry lookups return for an unknown challenge id.
     */
    val wallPilatesPairs: List<Pair<Int, Int>> = listOf(
        2131951953 to 2131951952,
        2131951955 to 2131951954,
        2131951957 to 2131951956,
        2131951959 to 2131951958,
        2131951961 to 2131951960,
        2131953718 to 2131951962,
        2131953719 to 2131951963,
        2131951965 to 2131951964,
        2131951967 to 2131951966,
        2131951944 to 2131951943,
        2131951946 to 2131951945,
        2131951948 to 2131951947,
        2131953689 to 2131951949,
        2131953691 to 2131953690,
        2131953693 to 2131953692,
        2131953695 to 2131953694,
        2131953697 to 2131953696,
        2131953699 to 2131953698,
        2131953701 to 2131953700,
        2131953703 to 2131953702,
        2131953705 to 2131953704,
        2131953707 to 2131953706,
        2131953709 to 2131953708,
        2131953711 to 2131953710,
        2131953713 to 2131953712,
        2131953715 to 2131953714,
        2131953717 to 2131953716,
        2131951951 to 2131951950
    )

    /**
     * Same layout as `yogaPairs`: 28 (title, description) string id pairs, read by clamped index.
     */
    val stretchPairs: List<Pair<Int, Int>> = listOf(
        2131953336 to 2131953335,
        2131953355 to 2131953354,
        2131953357 to 2131953356,
        2131953359 to 2131953358,
        2131953361 to 2131953360,
        2131953363 to 2131953362,
        2131953365 to 2131953364,
        2131953367 to 2131953366,
        2131953369 to 2131953368,
        2131953316 to 2131953315,
        2131953318 to 2131953317,
        2131953320 to 2131953319,
        2131953322 to 2131953321,
        2131953324 to 2131953323,
        2131953326 to 2131953325,
        2131953328 to 2131953327,
        2131953330 to 2131953329,
        2131953332 to 2131953331,
        2131953334 to 2131953333,
        2131953338 to 2131953337,
        2131953340 to 2131953339,
        2131953342 to 2131953341,
        2131953344 to 2131953343,
        2131953346 to 2131953345,
        2131953348 to 2131953347,
        2131953350 to 2131953349,
        2131952994 to 2131953351,
        2131953353 to 2131953352
    )

    /**
     * Same layout as `yogaPairs`: 28 (title, description) string id pairs, read by clamped index.
     */
    val calisthenicsPairs: List<Pair<Int, Int>> = listOf(
        2131951884 to 2131951883,
        2131951904 to 2131951903,
        2131951906 to 2131951905,
        2131951908 to 2131951907,
        2131951910 to 2131951909,
        2131951912 to 2131951911,
        2131951914 to 2131951913,
        2131951916 to 2131951915,
        2131951918 to 2131951917,
        2131951864 to 2131951863,
        2131951866 to 2131951865,
        2131951868 to 2131951867,
        2131951870 to 2131951869,
        2131951872 to 2131951871,
        2131951874 to 2131951873,
        2131951876 to 2131951875,
        2131951878 to 2131951877,
        2131951880 to 2131951879,
        2131951882 to 2131951881,
        2131951886 to 2131951885,
        2131951888 to 2131951887,
        2131951890 to 2131951889,
        2131951892 to 2131951891,
        2131951894 to 2131951893,
        2131951896 to 2131951895,
        2131951898 to 2131951897,
        2131951900 to 2131951899,
        2131951902 to 2131951901
    )

    /**
     * Resolves the title through the context's resources, so it is localized. An unknown id
     * returns an empty string without calling `getString`.
     */
    fun getChallengeTitle(context: Context, challengeId: Long): String = when (challengeId) {
        751L -> context.getString(2131953968)
        749L -> context.getString(2131953014)
        752L -> context.getString(2131953720)
        754L -> context.getString(2131953371)
        756L -> context.getString(2131951920)
        else -> ""
    }

    /**
     * Works like `getChallengeTitle` but with a separate set of string ids. An unknown id likewise
     * returns an empty string without reading resources.
     */
    fun getChallengeDescription(context: Context, challengeId: Long): String = when (challengeId) {
        751L -> context.getString(2131953967)
        749L -> context.getString(2131953013)
        752L -> context.getString(2131953012)
        754L -> context.getString(2131953370)
        756L -> context.getString(2131951919)
        else -> ""
    }

    /**
     * Uses the formatting overload of `getString`, passing the value returned by `c_2.o` as the
     * single format argument, so the resource's placeholder is filled at call time.
     */
    fun getHeaderText(context: Context): String {
        return context.getString(2131953844, c_2.o("", ""))
    }

    /**
     * Each branch passes a 32-bit hex literal to `FontDefaults.color` and returns its Long result.
     * The `else` branch uses the same literal as 756, so a caller cannot tell an unknown id from
     * 756 by this value.
     */
    fun getChallengeColor(challengeId: Long): Long = when (challengeId) {
        751L -> FontDefaults.color(0xFFDE8132)
        749L -> FontDefaults.color(0xFF7D9B5F)
        752L -> FontDefaults.color(0xFF0FB2D6)
        754L -> FontDefaults.color(0xFFDF5050)
        756L -> FontDefaults.color(0xFFEC9913)
        else -> FontDefaults.color(0xFFEC9913)
    }

    /**
     * An unknown id falls back to the 751 background. The fallbacks differ between these lookups:
     * plan uses 751's drawable, while card and check use 749's.
     */
    fun getPlanBackground(challengeId: Long): Int = when (challengeId) {
        751L -> R.drawable.challenge_plan_bg_yoga
        749L -> R.drawable.challenge_plan_bg_pilates
        752L -> R.drawable.challenge_plan_bg_wall_pilates
        754L -> R.drawable.challenge_plan_bg_stretch
        756L -> R.drawable.challenge_plan_bg_calisthenics
        else -> R.drawable.challenge_plan_bg_yoga
    }

    /**
     * An unknown id falls back to the 749 card drawable, not the 751 one that `getPlanBackground`
     * uses.
     */
    fun getCardBackground(challengeId: Long): Int = when (challengeId) {
        751L -> R.drawable.challenge_card_bg_yoga
        749L -> R.drawable.challenge_card_bg_pilates
        752L -> R.drawable.challenge_card_bg_wall_pilates
        754L -> R.drawable.challenge_card_bg_stretch
        756L -> R.drawable.challenge_card_bg_calisthenics
        else -> R.drawable.challenge_card_bg_pilates
    }

    /**
     * An unknown id falls back to the 749 check drawable, the same fallback choice as
     * `getCardBackground`.
     */
    fun getCheckDrawable(challengeId: Long): Int = when (challengeId) {
        751L -> R.drawable.challenge_check_yoga
        749L -> R.drawable.challenge_check_pilates
        752L -> R.drawable.challenge_check_wall_pilates
        754L -> R.drawable.challenge_check_stretch
        756L -> R.drawable.challenge_check_calisthenics
        else -> R.drawable.challenge_check_pilates
    }

    /**
     * Returns a string resource id, not text, so the caller resolves it. An unknown id gets the
     * same id as 752.
     */
    fun getLevelLabelRes(challengeId: Long): Int = when (challengeId) {
        751L -> 2131953909
        749L -> 2131952956
        752L -> 2131951941
        754L -> 2131953314
        756L -> 2131951861
        else -> 2131951941
    }

    /**
     * Returns a string resource id like `getLevelLabelRes`, and an unknown id again maps to 752's
     * value. This keeps the label and hint consistent for unknown ids.
     */
    fun getLevelHintRes(challengeId: Long): Int = when (challengeId) {
        751L -> 2131953910
        749L -> 2131952957
        752L -> 2131951942
        754L -> 2131952021
        756L -> 2131951862
        else -> 2131951942
    }

    /**
     * Clamps the index into 0..lastIndex before reading, so -1 reads entry 0 and 40 reads entry
     * 27, the last of 28, instead of throwing. An unknown challenge id returns the same id as
     * `wallPilatesPairs[0].first`.
     */
    fun getTitleRes(index: Int, challengeId: Long): Int = when (challengeId) {
        751L -> yogaPairs[index.coerceIn(0, yogaPairs.lastIndex)].first
        749L -> pilatesPairs[index.coerceIn(0, pilatesPairs.lastIndex)].first
        752L -> wallPilatesPairs[index.coerceIn(0, wallPilatesPairs.lastIndex)].first
        754L -> stretchPairs[index.coerceIn(0, stretchPairs.lastIndex)].first
        756L -> calisthenicsPairs[index.coerceIn(0, calisthenicsPairs.lastIndex)].first
        else -> 2131951953
    }

    /**
     * Mirrors `getTitleRes` but takes `second` from the same clamped pair, so equal arguments
     * always give a matching title and description. An unknown challenge id returns
     * `wallPilatesPairs[0].second`, the partner of `getTitleRes`'s fallback.
     */
    fun getDescriptionRes(index: Int, challengeId: Long): Int = when (challengeId) {
        751L -> yogaPairs[index.coerceIn(0, yogaPairs.lastIndex)].second
        749L -> pilatesPairs[index.coerceIn(0, pilatesPairs.lastIndex)].second
        752L -> wallPilatesPairs[index.coerceIn(0, wallPilatesPairs.lastIndex)].second
        754L -> stretchPairs[index.coerceIn(0, stretchPairs.lastIndex)].second
        756L -> calisthenicsPairs[index.coerceIn(0, calisthenicsPairs.lastIndex)].second
        else -> 2131951952
    }
}
