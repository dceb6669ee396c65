/*
 * Keeps a fixed in-memory catalog of workout course cards and a matching list of per-course goal
 * profiles, and offers lookups, reorderings and tag-based listings over them. Cards are looked up
 * by their timestamp field. getCoursesByIds, findCourseById and loadCourses all match on it, and
 * workoutDays repeats each card's index, timestamp and durationSeconds at the same position.
 * rankWorkoutDays and filterWorkoutDays reorder a caller's profile list without removing entries;
 * they use stored answers from BenefitAnswers, the result of m_2.C() and Settings2.padding.
 * loadCourses selects cards by tag and applies one of four private level tables for tags 6 to 9.
 * It also swaps in loaded duration and calories for course 928.
 */
package app.workout5

import app.cache.WorkoutLoader

import app.coroutines.WorkoutUtils

import app.settings2.Settings2

import app.guide.BenefitAnswers

import com.facebook.appevents.m_2

import java.util.LinkedList

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * As a Kotlin object, every list here is built once, on first access, and shared by all callers.
 * courses and workoutDayList are mutable, so a change made through either is seen by every later
 * lookup in this object.
 */
object CourseCatalog {

    /**
     * Pairs the ids 1 to 5, in ascending order, with drawable resources. None of the methods in
     * this object reads it.
     */
    val sectionImages = listOf(
        SectionImageItem(1, R.drawable.img_abs),
        SectionImageItem(2, R.drawable.img_butt),
        SectionImageItem(3, R.drawable.img_thigh),
        SectionImageItem(4, R.drawable.img_arm),
        SectionImageItem(5, R.drawable.img_full),
    )

    /**
     * Holds fifty-one cards with index 0 to 50, so each card's index equals its list position.
     * timestamp is the key every lookup below matches on, and lookups take the first match.
     * Literals written without an L suffix still become Long, because timestamp is compared with
     * Long ids. tagList holds the tags that loadCourses filters on, so a card with several tags
     * appears in each of those listings; card 75, with tags 5, 6 and 9, is one example. This is a
     * public mutable ArrayList, so a card added here becomes visible to every lookup.
     */
    val courses: ArrayList<WorkoutCard> = arrayListOf(
        WorkoutCard(
            index = 0,
            timestamp = 75L,
            title = R.string.course_descr_17_s12,
            description = R.string.course_75,
            durationSeconds = 840,
            calories = 184.6F,
            tagList = listOf(5, 6, 9),
            imageRes = R.drawable.img_course_75,
            imageSmallRes = R.drawable.img_course_small_75,
            joinedCount = 21100,
        ),
        WorkoutCard(
            index = 1,
            timestamp = 42L,
            title = R.string.course_descr_17_s10,
            description = R.string.course_42,
            durationSeconds = 480,
            calories = 100.8F,
            tagList = listOf(1, 6),
            imageRes = R.drawable.img_course_42,
            imageSmallRes = R.drawable.img_course_small_42,
            joinedCount = 20300
        ),
        WorkoutCard(
            index = 2,
            timestamp = 38L,
            title = R.string.course_descr_17_s11,
            description = R.string.course_38,
            durationSeconds = 220,
            calories = 35.2F,
            tagList = listOf(2, 6, 7),
            imageRes = R.drawable.img_course_38,
            imageSmallRes = R.drawable.img_course_small_38,
            joinedCount = 23900
        ),
        WorkoutCard(
            index = 3,
            timestamp = 45L,
            title = R.string.course_descr_17_s13,
            description = R.string.course_45,
            durationSeconds = 460,
            calories = 71.4F,
            tagList = listOf(4, 6),
            imageRes = R.drawable.img_course_45,
            imageSmallRes = R.drawable.img_course_small_45,
            joinedCount = 22800
        ),
        WorkoutCard(
            index = 4,
            timestamp = 49L,
            title = R.string.course_descr_17_s14,
            description = R.string.course_49,
            durationSeconds = 1190,
            calories = 229.1F,
            tagList = listOf(5, 6),
            imageRes = R.drawable.img_course_49,
            imageSmallRes = R.drawable.img_course_small_49,
            joinedCount = 24600
        ),
        WorkoutCard(
            index = 5,
            timestamp = 27L,
            title = R.string.course_descr_17_s21,
            description = R.string.course_27,
            durationSeconds = 820,
            calories = 145.0F,
            tagList = listOf(1, 2),
            imageRes = R.drawable.img_course_27,
            imageSmallRes = R.drawable.img_course_small_27,
            joinedCount = 20200
        ),
        WorkoutCard(
            index = 6,
            timestamp = 1315L,
            title = R.string.course_descr_17_s20,
            description = R.string.course_1315,
            durationSeconds = 620,
            calories = 89.7F,
            tagList = listOf(2),
            imageRes = R.drawable.img_course_1315,
            imageSmallRes = R.drawable.img_course_small_1315,
            joinedCount = 20500
        ),
        WorkoutCard(
            index = 7,
            timestamp = 50L,
            title = R.string.course_descr_17_s15,
            description = R.string.course_50,
            durationSeconds = 460,
            calories = 48.0F,
            tagList = listOf(5, 6, 8),
            imageRes = R.drawable.img_course_50,
            imageSmallRes = R.drawable.img_course_small_50,
            joinedCount = 22000
        ),
        WorkoutCard(
            index = 8,
            timestamp = 34L,
            title = R.string.course_descr_17_s16,
            description = R.string.course_34,
            durationSeconds = 820,
            calories = 168.8F,
            tagList = listOf(3),
            imageRes = R.drawable.img_course_34,
            imageSmallRes = R.drawable.img_course_small_34,
            joinedCount = 20800
        ),
        WorkoutCard(
            index = 9,
            timestamp = 30L,
            title = R.string.course_descr_17_s17,
            description = R.string.course_30,
            durationSeconds = 240,
            calories = 67.2F,
            tagList = listOf(5, 6, 7),
            imageRes = R.drawable.img_course_30,
            imageSmallRes = R.drawable.img_course_small_30,
            joinedCount = 24700
        ),
        WorkoutCard(
            index = 10,
            timestamp = 74L,
            title = R.string.course_descr_17_s18,
            description = R.string.course_74,
            durationSeconds = 2140,
            calories = 439.3F,
            tagList = listOf(1, 6, 9),
            imageRes = R.drawable.img_course_74,
            imageSmallRes = R.drawable.img_course_small_74,
            joinedCount = 24500
        ),
        WorkoutCard(
            index = 11,
            timestamp = 47L,
            title = R.string.course_descr_17_s22,
            description = R.string.course_47,
            durationSeconds = 460,
            calories = 97.9F,
            tagList = listOf(5),
            imageRes = R.drawable.img_course_47,
            imageSmallRes = R.drawable.img_course_small_47,
            joinedCount = 21100
        ),
        WorkoutCard(
            index = 12,
            timestamp = 39L,
            title = R.string.course_descr_17_s1,
            description = R.string.course_39,
            durationSeconds = 820,
            calories = 137.6F,
            tagList = listOf(2),
            imageRes = R.drawable.img_course_39,
            imageSmallRes = R.drawable.img_course_small_39,
            joinedCount = 21400),
        WorkoutCard(
            index = 13,
            timestamp = 48L,
            title = R.string.course_descr_17_s19,
            description = R.string.course_48,
            durationSeconds = 880,
            calories = 162.9F,
            tagList = listOf(5),
            imageRes = R.drawable.img_course_48,
            imageSmallRes = R.drawable.img_course_small_48,
            joinedCount = 21700,
        ),
        WorkoutCard(
            index = 14,
            timestamp = 26L,
            title = R.string.course_descr_17_s3,
            description = R.string.course_26,
            durationSeconds = 920,
            calories = 165.3F,
            tagList = listOf(2, 3),
            imageRes = R.drawable.img_course_26,
            imageSmallRes = R.drawable.img_course_small_26,
            joinedCount = 22000,
        ),
        WorkoutCard(
            index = 15,
            timestamp = 41L,
            title = R.string.course_descr_17_s5,
            description = R.string.course_41,
            durationSeconds = 400,
            calories = 92.7F,
            tagList = listOf(1, 7),
            imageRes = R.drawable.img_course_41,
            imageSmallRes = R.drawable.img_course_small_41,
            joinedCount = 22800,
        ),
        WorkoutCard(
            index = 16,
            timestamp = 175L,
            title = R.string.course_descr_17_s6,
            description = R.string.course_175,
            durationSeconds = 360,
            calories = 63.9F,
            tagList = listOf(1, 7),
            imageRes = R.drawable.img_course_175,
            imageSmallRes = R.drawable.img_course_small_175,
            joinedCount = 21000,
        ),
        WorkoutCard(
            index = 17,
            timestamp = 103L,
            title = R.string.course_descr_17_s8,
            description = R.string.course_103,
            durationSeconds = 1280,
            calories = 212.2F,
            tagList = listOf(2),
            imageRes = R.drawable.img_course_103,
            imageSmallRes = R.drawable.img_course_small_103,
            joinedCount = 22600,
        ),
        WorkoutCard(
            index = 18,
            timestamp = 1316L,
            title = R.string.course_descr_17_s9,
            description = R.string.course_1316,
            durationSeconds = 980,
            calories = 203.9F,
            tagList = listOf(5),
            imageRes = R.drawable.img_course_1316,
            imageSmallRes = R.drawable.img_course_small_1316,
            joinedCount = 22900,
        ),
        WorkoutCard(
            index = 19,
            timestamp = 36L,
            title = R.string.course_descr_8_s1,
            description = R.string.course_36,
            durationSeconds = 860,
            calories = 156.9F,
            tagList = listOf(3),
            imageRes = R.drawable.img_course_36,
            imageSmallRes = R.drawable.img_course_small_36,
            joinedCount = 22900,
        ),
        WorkoutCard(
            index = 20,
            timestamp = 57L,
            title = R.string.course_descr_8_s2,
            description = R.string.course_57,
            durationSeconds = 610,
            calories = 66.6F,
            tagList = listOf(3, 8),
            imageRes = R.drawable.img_course_57,
            imageSmallRes = R.drawable.img_course_small_57,
            joinedCount = 16000,
        ),
        WorkoutCard(
            index = 21,
            timestamp = 928L,
            title = R.string.course_descr_8_s3,
            description = R.string.course_928,
            durationSeconds = 120,
            calories = 16.0F,
            tagList = listOf(5, 7),
            imageRes = R.drawable.img_course_928,
            imageSmallRes = R.drawable.img_course_small_928,
            joinedCount = 24500,
        ),
        WorkoutCard(
            index = 22,
            timestamp = 55L,
            title = R.string.course_descr_8_s4,
            description = R.string.course_55,
            durationSeconds = 355,
            calories = 67.2F,
            tagList = listOf(5, 7, 8),
            imageRes = R.drawable.img_course_55,
            imageSmallRes = R.drawable.img_course_small_55,
            joinedCount = 23500,
        ),
        WorkoutCard(
            index = 23,
            timestamp = 198L,
            title = R.string.course_descr_8_s5,
            description = R.string.course_198,
            durationSeconds = 604,
            calories = 113.4F,
            tagList = listOf(4),
            imageRes = R.drawable.img_course_198,
            imageSmallRes = R.drawable.img_course_small_198,
            joinedCount = 23200,
        ),
        WorkoutCard(
            index = 24,
            timestamp = 33L,
            title = R.string.course_descr_6_s1,
            description = R.string.course_33,
            durationSeconds = 550,
            calories = 85.8F,
            tagList = listOf(3, 7),
            imageRes = R.drawable.img_course_33,
            imageSmallRes = R.drawable.img_course_small_33,
            joinedCount = 23900,
        ),
        WorkoutCard(
            index = 25,
            timestamp = 81L,
            title = R.string.course_descr_6_s2,
            description = R.string.course_81,
            durationSeconds = 736,
            calories = 146.1F,
            tagList = listOf(1),
            imageRes = R.drawable.img_course_81,
            imageSmallRes = R.drawable.img_course_small_81,
            joinedCount = 23500,
        ),
        WorkoutCard(
            index = 26,
            timestamp = 1406,
            title = R.string.course_descr_6_s3,
            description = R.string.course_1406,
            durationSeconds = 320,
            calories = 67.2F,
            tagList = listOf(1),
            imageRes = R.drawable.img_course_1406,
            imageSmallRes = R.drawable.img_course_small_1406,
            joinedCount = 23800,
        ),
        WorkoutCard(
            index = 27,
            timestamp = 1407,
            title = R.string.course_descr_6_s4,
            description = R.string.course_1407,
            durationSeconds = 810,
            calories = 204.2F,
            tagList = listOf(1),
            imageRes = R.drawable.img_course_1407,
            imageSmallRes = R.drawable.img_course_small_1407,
            joinedCount = 24100,
        ),
        WorkoutCard(
            index = 28,
            timestamp = 1408,
            title = R.string.course_descr_6_s5,
            description = R.string.course_1408,
            durationSeconds = 1305,
            calories = 310.9F,
            tagList = listOf(1),
            imageRes = R.drawable.img_course_1408,
            imageSmallRes = R.drawable.img_course_small_1408,
            joinedCount = 24400,
        ),
        WorkoutCard(
            index = 29,
            timestamp = 40,
            title = R.string.course_descr_4_s1,
            description = R.string.course_40,
            durationSeconds = 880,
            calories = 176.5F,
            tagList = listOf(2),
            imageRes = R.drawable.img_course_40,
            imageSmallRes = R.drawable.img_course_small_40,
            joinedCount = 24700,
        ),
        WorkoutCard(
            index = 30,
            timestamp = 37,
            title = R.string.course_descr_4_s2,
            description = R.string.course_37,
            durationSeconds = 400,
            calories = 57.4F,
            tagList = listOf(2),
            imageRes = R.drawable.img_course_37,
            imageSmallRes = R.drawable.img_course_small_37,
            joinedCount = 20300,
        ),
        WorkoutCard(
            index = 31,
            timestamp = 229,
            title = R.string.course_descr_4_s3,
            description = R.string.course_229,
            durationSeconds = 600,
            calories = 92.4F,
            tagList = listOf(2),
            imageRes = R.drawable.img_course_229,
            imageSmallRes = R.drawable.img_course_small_229,
            joinedCount = 20600,
        ),
        WorkoutCard(
            index = 32,
            timestamp = 1409,
            title = R.string.course_descr_4_s4,
            description = R.string.course_1409,
            durationSeconds = 330,
            calories = 58.0F,
            tagList = listOf(3),
            imageRes = R.drawable.img_course_1409,
            imageSmallRes = R.drawable.img_course_small_1409,
            joinedCount = 20900,
        ),
        WorkoutCard(
            index = 33,
            timestamp = 1410,
            title = R.string.course_descr_4_s5,
            description = R.string.course_1410,
            durationSeconds = 848,
            calories = 189.4F,
            tagList = listOf(3),
            imageRes = R.drawable.img_course_1410,
            imageSmallRes = R.drawable.img_course_small_1410,
            joinedCount = 21200,
        ),
        WorkoutCard(
            index = 34,
            timestamp = 1411,
            title = R.string.course_descr_4_s6,
            description = R.string.course_1411,
            durationSeconds = 1392,
            calories = 303.8F,
            tagList = listOf(3),
            imageRes = R.drawable.img_course_1411,
            imageSmallRes = R.drawable.img_course_small_1411,
            joinedCount = 21500,
        ),
        WorkoutCard(
            index = 35,
            timestamp = 1412,
            title = R.string.course_descr_4_s7,
            description = R.string.course_1412,
            durationSeconds = 290,
            calories = 47.8F,
            tagList = listOf(4),
            imageRes = R.drawable.img_course_1412,
            imageSmallRes = R.drawable.img_course_small_1412,
            joinedCount = 21800,
        ),
        WorkoutCard(
            index = 36,
            timestamp = 1413,
            title = R.string.course_descr_4_s8,
            description = R.string.course_1413,
            durationSeconds = 730,
            calories = 175.8F,
            tagList = listOf(4),
            imageRes = R.drawable.img_course_1413,
            imageSmallRes = R.drawable.img_course_small_1413,
            joinedCount = 22100,
        ),
        WorkoutCard(
            index = 37,
            timestamp = 1414,
            title = R.string.course_descr_4_s9,
            description = R.string.course_1414,
            durationSeconds = 1005,
            calories = 214.8F,
            tagList = listOf(4),
            imageRes = R.drawable.img_course_1414,
            imageSmallRes = R.drawable.img_course_small_1414,
            joinedCount = 22400,
        ),
        WorkoutCard(
            index = 38,
            timestamp = 46,
            title = R.string.course_descr_4_s10,
            description = R.string.course_46,
            durationSeconds = 800,
            calories = 126.3F,
            tagList = listOf(4),
            imageRes = R.drawable.img_course_46,
            imageSmallRes = R.drawable.img_course_small_46,
            joinedCount = 22700,
        ),
        WorkoutCard(
            index = 39,
            timestamp = 193,
            title = R.string.course_descr_4_s11,
            description = R.string.course_193,
            durationSeconds = 120,
            calories = 17.6F,
            tagList = listOf(4, 7),
            imageRes = R.drawable.img_course_193,
            imageSmallRes = R.drawable.img_course_small_193,
            joinedCount = 23500,
        ),
        WorkoutCard(
            index = 40,
            timestamp = 71L,
            title = R.string.course_descr_8_s6,
            description = R.string.course_71,
            durationSeconds = 640,
            calories = 76.4F,
            tagList = listOf(8),
            imageRes = R.drawable.img_course_71,
            imageSmallRes = R.drawable.img_course_small_71,
            joinedCount = 15100,
        ),
        WorkoutCard(
            index = 41,
            timestamp = 70L,
            title = R.string.course_descr_8_s7,
            description = R.string.course_70,
            durationSeconds = 500,
            calories = 60.4F,
            tagList = listOf(8),
            imageRes = R.drawable.img_course_70,
            imageSmallRes = R.drawable.img_course_small_70,
            joinedCount = 19700,
        ),
        WorkoutCard(
            index = 42,
            timestamp = 56L,
            title = R.string.course_descr_8_s8,
            description = R.string.course_56,
            durationSeconds = 490,
            calories = 56.1F,
            tagList = listOf(8),
            imageRes = R.drawable.img_course_56,
            imageSmallRes = R.drawable.img_course_small_56,
            joinedCount = 17800,
        ),
        WorkoutCard(
            index = 43,
            timestamp = 51L,
            title = R.string.course_descr_8_s9,
            description = R.string.course_51,
            durationSeconds = 540,
            calories = 59.8F,
            tagList = listOf(8),
            imageRes = R.drawable.img_course_51,
            imageSmallRes = R.drawable.img_course_small_51,
            joinedCount = 19000,
        ),
        WorkoutCard(
            index = 44,
            timestamp = 28,
            title = R.string.course_descr_9_s1,
            description = R.string.course_28,
            durationSeconds = 1160,
            calories = 276.3F,
            tagList = listOf(9),
            imageRes = R.drawable.img_course_28,
            imageSmallRes = R.drawable.img_course_small_28,
            joinedCount = 15100,
        ),
        WorkoutCard(
            index = 45,
            timestamp = 76,
            title = R.string.course_descr_9_s2,
            description = R.string.course_76,
            durationSeconds = 1080,
            calories = 235.0F,
            tagList = listOf(9),
            imageRes = R.drawable.img_course_76,
            imageSmallRes = R.drawable.img_course_small_76,
            joinedCount = 12300,
        ),
        WorkoutCard(
            index = 46,
            timestamp = 77L,
            title = R.string.course_descr_9_s3,
            description = R.string.course_77,
            durationSeconds = 1220,
            calories = 266.8F,
            tagList = listOf(9),
            imageRes = R.drawable.img_course_77,
            imageSmallRes = R.drawable.img_course_small_77,
            joinedCount = 17800,
        ),
        WorkoutCard(
            index = 47,
            timestamp = 891L,
            title = R.string.course_descr_9_s4,
            description = R.string.course_891,
            durationSeconds = 560,
            calories = 117.6F,
            tagList = listOf(9),
            imageRes = R.drawable.img_course_891,
            imageSmallRes = R.drawable.img_course_small_891,
            joinedCount = 12000,
        ),
        WorkoutCard(
            index = 48,
            timestamp = 183L,
            title = R.string.course_descr_9_s5,
            description = R.string.course_183,
            durationSeconds = 385,
            calories = 83.7F,
            tagList = listOf(9),
            imageRes = R.drawable.img_course_183,
            imageSmallRes = R.drawable.img_course_small_183,
            joinedCount = 10700,
        ),
        WorkoutCard(
            index = 49,
            timestamp = 201,
            title = R.string.course_descr_8_s10,
            description = R.string.course_201,
            durationSeconds = 380,
            calories = 42.0F,
            tagList = listOf(8),
            imageRes = R.drawable.img_course_201,
            imageSmallRes = R.drawable.img_course_small_201,
            joinedCount = 16500,
        ),
        WorkoutCard(
            index = 50,
            timestamp = 202,
            title = R.string.course_descr_8_s11,
            description = R.string.course_202,
            durationSeconds = 440,
            calories = 79.4F,
            tagList = listOf(8),
            imageRes = R.drawable.img_course_202,
            imageSmallRes = R.drawable.img_course_small_202,
            joinedCount = 17700,
        ),
    )

    /**
     * This is the level table for tag 6. Each pair maps a card timestamp to the repeatCount that
     * loadCourses sorts by. It has eight pairs, and exactly eight cards carry tag 6 (75, 42, 38,
     * 45, 49, 50, 30, 74); that equal count is what lets updateCourseLevels reorder them. The
     * resulting order is 38, 42, 75, 45, 49, 50, 30, 74. If the tag-6 card count changes without a
     * matching change here, that listing falls back to catalog order.
     */
    private val courseLevelsA = listOf<Pair<Long, Int>>(
        Pair(38, 1),
        Pair(42, 2),
        Pair(75, 3),
        Pair(45, 4),
        Pair(49, 5),
        Pair(50, 6),
        Pair(30, 7),
        Pair(74, 8),
    )
    /**
     * This is the level table for tag 7. Its eight pairs match the eight tag-7 cards (38, 30, 41,
     * 175, 928, 55, 33, 193), giving the order 928, 175, 30, 38, 41, 55, 33, 193. Cards 30 and 38
     * also appear in the tag-6 table with other levels. That causes no clash, because
     * updateCourseLevels sets repeatCount on fresh copies for each call.
     */
    private val courseLevelsB = listOf<Pair<Long, Int>>(
        Pair(928, 1),
        Pair(175, 2),
        Pair(30, 3),
        Pair(38, 4),
        Pair(41, 5),
        Pair(55, 6),
        Pair(33, 7),
        Pair(193, 8),
    )
    /**
     * This is the level table for tag 8. Its nine pairs match the nine tag-8 cards (50, 57, 55,
     * 71, 70, 56, 51, 201, 202), giving the order 50, 201, 55, 71, 70, 56, 51, 57, 202. Catalog
     * order would instead put 57 second and 201 eighth.
     */
    private val courseLevelsC = listOf<Pair<Long, Int>>(
        Pair(50, 1),
        Pair(201, 2),
        Pair(55, 3),
        Pair(71, 4),
        Pair(70, 5),
        Pair(56, 6),
        Pair(51, 7),
        Pair(57, 8),
        Pair(202, 9),
    )
    /**
     * This is the level table for tag 9. Its seven pairs match the seven tag-9 cards (75, 74, 28,
     * 76, 77, 891, 183), giving the order 183, 74, 28, 76, 77, 891, 75. Card 75 comes first in
     * catalog order but last here.
     */
    private val courseLevelsD = listOf<Pair<Long, Int>>(
        Pair(183, 1),
        Pair(74, 2),
        Pair(28, 3),
        Pair(76, 4),
        Pair(77, 5),
        Pair(891, 6),
        Pair(75, 7),
    )

    /**
     * Each entry lines up with the courses card at the same position, with equal index, timestamp
     * and durationSeconds; for example, entry 10 and card 10 both carry 74 and 2140.
     * rankWorkoutDays matches motivations against the stored answers and focusAreas against
     * m_2.C(). durationMinutes holds only 0, 1 or 2, the same values the intensity from
     * Settings2.padding can take. filterWorkoutDays uses weightGoal as its last sort key. Entry 21
     * keeps the fixed 120 seconds even though loadCourses replaces card 928's duration.
     */
    val workoutDays = listOf(
        WorkoutDayList(
            index = 0,
            timestamp = 75L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(4, 1, 2),
            durationMinutes = 0,
            durationSeconds = 840,
            weightGoal = 0.05F,
            waistGoal = 9,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 1,
            timestamp = 42L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(1),
            durationMinutes = 0,
            durationSeconds = 480,
            weightGoal = 0.09F,
            waistGoal = 37,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 2,
            timestamp = 38L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(2),
            durationMinutes = 0,
            durationSeconds = 220,
            weightGoal = 0.1F,
            waistGoal = 47,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 3,
            timestamp = 45L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(0),
            durationMinutes = 0,
            durationSeconds = 460,
            weightGoal = 0.12F,
            waistGoal = 20,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 4,
            timestamp = 49L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(4),
            durationMinutes = 2,
            durationSeconds = 1190,
            weightGoal = 0.04F,
            waistGoal = 5,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 5,
            timestamp = 27L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(2, 1),
            durationMinutes = 1,
            durationSeconds = 820,
            weightGoal = 0.04F,
            waistGoal = 7,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 6,
            timestamp = 1315L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(2),
            durationMinutes = 0,
            durationSeconds = 620,
            weightGoal = 0.06F,
            waistGoal = 4,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 7,
            timestamp = 50L,
            motivations = listOf(2, 3),
            focusAreas = listOf(4),
            durationMinutes = 0,
            durationSeconds = 460,
            weightGoal = 0.05F,
            waistGoal = 8,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 8,
            timestamp = 34L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(3),
            durationMinutes = 1,
            durationSeconds = 820,
            weightGoal = 0.1F,
            waistGoal = 14,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 9,
            timestamp = 30L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(4),
            durationMinutes = 0,
            durationSeconds = 240,
            weightGoal = 0.02F,
            waistGoal = 1,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 10,
            timestamp = 74L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(1, 2),
            durationMinutes = 2,
            durationSeconds = 2140,
            weightGoal = 0.03F,
            waistGoal = 4,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 11,
            timestamp = 47L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(4),
            durationMinutes = 0,
            durationSeconds = 460,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 12,
            timestamp = 39L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(2),
            durationMinutes = 1,
            durationSeconds = 820,
            weightGoal = 0.03F,
            waistGoal = 1,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 13,
            timestamp = 48L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(4),
            durationMinutes = 1,
            durationSeconds = 880,
            weightGoal = 0.11F,
            waistGoal = 2,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 14,
            timestamp = 26L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(2, 3),
            durationMinutes = 1,
            durationSeconds = 920,
            weightGoal = 0.05F,
            waistGoal = 3,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 15,
            timestamp = 41L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(1),
            durationMinutes = 0,
            durationSeconds = 400,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 16,
            timestamp = 175L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(1),
            durationMinutes = 0,
            durationSeconds = 360,
            weightGoal = 0.04F,
            waistGoal = 6,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 17,
            timestamp = 103L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(2),
            durationMinutes = 2,
            durationSeconds = 1280,
            weightGoal = 0.09F,
            waistGoal = 3,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 18,
            timestamp = 1316L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(4),
            durationMinutes = 1,
            durationSeconds = 980,
            weightGoal = 0.06F,
            waistGoal = 1,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 19,
            timestamp = 36L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(3),
            durationMinutes = 1,
            durationSeconds = 860,
            weightGoal = 0.02F,
            waistGoal = 1,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 20,
            timestamp = 57L,
            motivations = listOf(2),
            focusAreas = listOf(3),
            durationMinutes = 0,
            durationSeconds = 610,
            weightGoal = 0.17F,
            waistGoal = 4,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 21,
            timestamp = 928L,
            motivations = listOf(0, 1, 3),
            focusAreas = listOf(4),
            durationMinutes = 0,
            durationSeconds = 120,
            weightGoal = 0.03F,
            waistGoal = 6,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 22,
            timestamp = 55L,
            motivations = listOf(2, 4),
            focusAreas = listOf(4),
            durationMinutes = 0,
            durationSeconds = 355,
            weightGoal = 0.03F,
            waistGoal = 2,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 23,
            timestamp = 198L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(0),
            durationMinutes = 2,
            durationSeconds = 604,
            weightGoal = 0.16F,
            waistGoal = 6,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 24,
            timestamp = 33L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(3),
            durationMinutes = 0,
            durationSeconds = 550,
            weightGoal = 0.05F,
            waistGoal = 1,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 25,
            timestamp = 81L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(1),
            durationMinutes = 0,
            durationSeconds = 736,
            weightGoal = 0.06F,
            waistGoal = 2,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 26,
            timestamp = 1406L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(1),
            durationMinutes = 0,
            durationSeconds = 320,
            weightGoal = 0.03F,
            waistGoal = 1,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 27,
            timestamp = 1407L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(1),
            durationMinutes = 1,
            durationSeconds = 810,
            weightGoal = 0.03F,
            waistGoal = 1,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 28,
            timestamp = 1408L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(1),
            durationMinutes = 2,
            durationSeconds = 1305,
            weightGoal = 0.05F,
            waistGoal = 2,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 29,
            timestamp = 40L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(2),
            durationMinutes = 1,
            durationSeconds = 880,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 30,
            timestamp = 37L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(2),
            durationMinutes = 0,
            durationSeconds = 400,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 31,
            timestamp = 229L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(2),
            durationMinutes = 0,
            durationSeconds = 600,
            weightGoal = 0.06F,
            waistGoal = 2,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 32,
            timestamp = 1409L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(3),
            durationMinutes = 0,
            durationSeconds = 330,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 33,
            timestamp = 1410L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(3),
            durationMinutes = 1,
            durationSeconds = 848,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 34,
            timestamp = 1411L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(3),
            durationMinutes = 2,
            durationSeconds = 1392,
            weightGoal = 0.11F,
            waistGoal = 2,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 35,
            timestamp = 1412L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(0),
            durationMinutes = 0,
            durationSeconds = 290,
            weightGoal = 0.04F,
            waistGoal = 2,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 36,
            timestamp = 1413L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(0, 3),
            durationMinutes = 0,
            durationSeconds = 730,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 37,
            timestamp = 1414L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(0),
            durationMinutes = 2,
            durationSeconds = 1005,
            weightGoal = 0.19F,
            waistGoal = 3,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 38,
            timestamp = 46L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(0),
            durationMinutes = 1,
            durationSeconds = 800,
            weightGoal = 0.1F,
            waistGoal = 3,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 39,
            timestamp = 193L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(0),
            durationMinutes = 0,
            durationSeconds = 120,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 40,
            timestamp = 71L,
            motivations = listOf(2),
            focusAreas = listOf(4),
            durationMinutes = 0,
            durationSeconds = 640,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 41,
            timestamp = 70L,
            motivations = listOf(2),
            focusAreas = listOf(0),
            durationMinutes = 0,
            durationSeconds = 500,
            weightGoal = 0.13F,
            waistGoal = 1,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 42,
            timestamp = 56L,
            motivations = listOf(2, 3),
            focusAreas = listOf(4),
            durationMinutes = 0,
            durationSeconds = 490,
            weightGoal = 0.07F,
            waistGoal = 1,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 43,
            timestamp = 51L,
            motivations = listOf(2),
            focusAreas = listOf(4),
            durationMinutes = 0,
            durationSeconds = 540,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 44,
            timestamp = 28L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(4),
            durationMinutes = 2,
            durationSeconds = 1160,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 45,
            timestamp = 76L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(1),
            durationMinutes = 1,
            durationSeconds = 1080,
            weightGoal = 0.16F,
            waistGoal = 2,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 46,
            timestamp = 77L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(1),
            durationMinutes = 2,
            durationSeconds = 1220,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 47,
            timestamp = 891L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(4),
            durationMinutes = 1,
            durationSeconds = 560,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 48,
            timestamp = 183L,
            motivations = listOf(0, 1, 4),
            focusAreas = listOf(4),
            durationMinutes = 0,
            durationSeconds = 385,
            weightGoal = 0.05F,
            waistGoal = 3,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 49,
            timestamp = 201L,
            motivations = listOf(2),
            focusAreas = listOf(4),
            durationMinutes = 0,
            durationSeconds = 380,
            weightGoal = 0.08F,
            waistGoal = 3,
            reminderText = "",
        ),
        WorkoutDayList(
            index = 50,
            timestamp = 202L,
            motivations = listOf(0, 1, 2),
            focusAreas = listOf(4),
            durationMinutes = 0,
            durationSeconds = 440,
            weightGoal = 0.0F,
            waistGoal = 0,
            reminderText = "",
        ),
    )
    @JvmField val workoutDayList = LinkedList(workoutDays)

    /**
     * Returns the card for each given id, in the order the ids are given; for example, [42, 75]
     * gives card 1 and then card 0. An empty list gives an empty result. A repeated id yields the
     * same card object more than once. For an id with no card, firstOrNull returns null and the !!
     * throws NullPointerException, so only timestamps present in courses may be passed.
     */
    @JvmStatic
    fun getCoursesByIds(workoutIdList: List<Long>): ArrayList<WorkoutCard> {
        // mapTo appends into a new ArrayList. Changing the result therefore leaves courses alone,
        // even though the cards themselves are shared.
        return workoutIdList.mapTo(arrayListOf()) {
            // Scans courses linearly for every id, so n ids cost up to 51n comparisons. If a
            // timestamp appeared twice, the earlier card would win.
            courses.firstOrNull { course -> course.timestamp == it }!!
        }
    }

    fun findCourseById(id: Long): WorkoutCard {
        return courses.firstOrNull { course -> course.timestamp == id }!!
    }

    /**
     * Scores each profile from 0 to 3 and returns all profiles ordered by ascending score, so the
     * best matches end up last. The score checks the stored answers, the result of m_2.C() and the
     * padding setting. No entry is dropped, and because sortedBy is stable, profiles with equal
     * scores keep their input order.
     */
    @JvmStatic
    fun rankWorkoutDays(targetDisWorkoutIndexList: List<WorkoutDayList>): List<WorkoutDayList> {
        // Loaded once per call rather than once per profile. Each element is compared with the Int
        // codes in motivations through toInt().
        val membershipTypes = BenefitAnswers.loadIntList()
        // Used only through contains(4) and an any over toInt() values. If this result is empty,
        // hasTargetArea is false for every profile: every score is then 0 and the input order
        // comes back unchanged.
        val exercisePhases = m_2.C()
        // Maps padding 1 and 2 to themselves and every other value, including negatives and values
        // above 2, to 0. That matches the 0 to 2 range of durationMinutes.
        val intensity = when (Settings2.padding) {
            1 -> 1
            2 -> 2
            else -> 0
        }
        // Pairs each profile with its score so the score can be dropped after sorting.
        // hasMembership is true when any loaded answer appears in motivations. For example,
        // answers [2] match profile 7 (motivations 2, 3) but not profile 0 (motivations 0, 1, 4).
        return targetDisWorkoutIndexList.mapTo(arrayListOf<Pair<WorkoutDayList, Int>>()) { goalProfile ->
            val hasMembership = membershipTypes.any { goalProfile.motivations.contains(it.toInt()) }
            // Area 4 is matched on its own; otherwise any shared area counts.
            val hasTargetArea = if (exercisePhases.contains(4)) {
                // For example, when m_2.C() holds 1 and 4, profile 5 (areas 2, 1) does not count
                // even though it shares area 1, while profile 4 (area 4) does.
                goalProfile.focusAreas.contains(4)
            } else {
                // For example, when m_2.C() holds 1 and 3, profile 14 (areas 2, 3) counts through
                // area 3, and profile 20 (area 3) counts as well.
                exercisePhases.any { goalProfile.focusAreas.contains(it.toInt()) }
            }
            // The check is exact equality. With padding 2, a profile with durationMinutes 1 fails
            // it; with padding 7, only profiles with 0 minutes pass.
            val hasIntensity = goalProfile.durationMinutes == intensity

            // The score levels nest: intensity adds a point only when membership and area both
            // match. Membership alone scores 0, the same as no match at all. Take answers [0],
            // m_2.C() = [1] and padding 2. Profile 10 (motivations 0, 1, 4; areas 1, 2; 2 minutes)
            // scores 3. Profile 1 (same motivations, area 1, 0 minutes) scores 2. Profile 20
            // (motivations 2, area 3) scores 0.
            val score = when {
                hasMembership && hasTargetArea && hasIntensity -> 3
                hasMembership && hasTargetArea -> 2
                // An area match without membership still scores 1, which ranks it above a profile
                // that matches only on membership.
                hasTargetArea -> 1
                else -> 0
            }

            // The pair carries the original profile object, so the final map returns the caller's
            // own entries rather than copies.
            Pair(goalProfile, score)
        }.sortedBy {
            // Sorts ascending: score 0 comes first and score 3 last. Reading the best match means
            // taking the list from its end.
            it.second
        }.map { it.first }
    }

    /**
     * Returns every input profile, none removed, in a new order built from four keys. The keys
     * apply in sequence, and each one only breaks ties left by the keys before it.
     */
    fun filterWorkoutDays(targetDisWorkoutIndexList: List<WorkoutDayList>): List<WorkoutDayList> {
        // Read once per call; the comparator built below reuses it for every comparison.
        val goalPhysiques = m_2.C()
        // sortedWith returns a new list and leaves the input list's order untouched.
        return targetDisWorkoutIndexList.sortedWith(
            compareBy<WorkoutDayList> {
                // Ascending timestamp is the primary key, so profile 42 sorts before profile 75.
                // Each timestamp appears once in workoutDays, so the later keys only decide
                // between entries with equal timestamps, such as the same profile passed twice.
                it.timestamp
            }.thenByDescending {
                // Profiles with more focus areas come first; among equal timestamps, one with
                // areas 4, 1, 2 precedes one with only area 4.
                it.focusAreas.size
            }.thenByDescending { workoutDay ->
                goalPhysiques.any { id -> workoutDay.focusAreas.contains(id) }
            }.thenByDescending {
                // Booleans order false before true, so the descending step just above puts
                // profiles sharing an area with m_2.C() first. Any remaining tie goes to the
                // larger weightGoal, so 0.12 comes before 0.05 and 0.0 comes last.
                it.weightGoal
            }
        )
    }

    /**
     * Sets each card's repeatCount from the level table and returns the cards sorted by it. This
     * happens only when the card count equals the table size; otherwise the list comes back
     * unchanged in catalog order. The cards are copied, so the shared courses list keeps its
     * original repeatCount values.
     */
    private fun updateCourseLevels(
        _courses: ArrayList<WorkoutCard>,
        courseLevels: List<Pair<Long, Int>>
    ): List<WorkoutCard> {
        // This checks size only, not that every timestamp is in the table. For tag 6, eight cards
        // meet eight pairs and the reordering runs; a ninth tag-6 card would make the whole tag
        // skip it.
        if (_courses.size == courseLevels.size) {
            // mapTo builds a fresh ArrayList, and sortedBy then returns another list ordered by
            // ascending repeatCount. Equal levels keep catalog order because the sort is stable.
            return _courses.mapTo(arrayListOf()) { course ->
                val level =
                    courseLevels.firstOrNull { course.timestamp == it.first }?.second
                // A card whose timestamp is missing from the table keeps its existing repeatCount
                // and is sorted by that value among the levelled cards.
                if (level != null) {
                    course.copy(repeatCount = level)
                } else {
                    course
                }
            }.sortedBy { course ->
                course.repeatCount
            }
        }
        // Returned as it is when the sizes differ, so the listing keeps catalog order and each
        // card's own repeatCount.
        return _courses
    }

    /**
     * Lists the cards tagged with index, in catalog order or, for tags 6 to 9, in level order.
     * Card 928 is replaced by a copy with loaded totals. An index that no card carries returns an
     * empty list. For instance, tag 1 yields 42, 27, 74, 41, 175, 81, 1406, 1407, 1408.
     */
    suspend fun loadCourses(index: Int): List<WorkoutCard> {
        val _courses = arrayListOf<WorkoutCard>()
        // Keeps catalog order. A card with several tags is collected under each of them; card 38,
        // with tags 2, 6 and 7, is one example.
        courses.forEach {
            if (it.tagList.contains(index)) {
                _courses.add(it)
            }
        }
        // Only tags 6 to 9 have level tables. Each table's size equals the number of cards
        // carrying that tag, which is what lets updateCourseLevels reorder them instead of
        // returning them untouched.
        val levelCourses = when (index) {
            6 -> {
                updateCourseLevels(_courses, courseLevelsA)
            }

            7 -> {
                updateCourseLevels(_courses, courseLevelsB)
            }

            8 -> {
                updateCourseLevels(_courses, courseLevelsC)
            }

            9 -> {
                updateCourseLevels(_courses, courseLevelsD)
            }

            else -> {
                // Any other tag, including 1 to 5 and unknown values, keeps catalog order and each
                // card's own repeatCount.
                _courses
            }
        }
        // Runs after ordering, so the replaced card keeps its place in the list. Card 928 carries
        // only tags 5 and 7, so only those listings reach the loader branch.
        return levelCourses.map { course ->
            when (course.timestamp) {
                // This course takes its duration and calories from the loaded workout.
                928L -> {
                    // The loader is called with 0 and 928L every time loadCourses meets this card;
                    // nothing here caches the loaded workout between calls.
                    val workoutVo = WorkoutLoader.loadWorkoutVo(0, 928L)
                    // getTotalDuration's result goes in directly, while calcTotalCalories is
                    // converted with toFloat to fit the card's Float field. The catalog card is
                    // not modified, so findCourseById(928) still reports 120 seconds and 16.0
                    // calories.
                    course.copy(
                        durationSeconds = WorkoutUtils.getTotalDuration(workoutVo),
                        calories = WorkoutUtils.calcTotalCalories(workoutVo).toFloat()
                    )
                }

                else -> {
                    // All other cards pass through as the same objects, with whatever repeatCount
                    // updateCourseLevels gave them.
                    course
                }
            }
        }
    }
}
