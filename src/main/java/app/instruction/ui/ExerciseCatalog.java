/*
 * Holds three fixed lists of TimeRecord entries, grouped as young, middle-aged and elderly. Each
 * entry is built from two int constants, a drawable from R and a long value. The lists are created
 * once, at class initialisation, and carry no other behaviour.
 */
package app.instruction.ui;

import java.util.List;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

/**
 * Abstract with only static members, so it acts as a holder and cannot be instantiated directly.
 */
public abstract class ExerciseCatalog {
    /**
     * Five entries; list order is the order consumers receive, and the second ints run
     * consecutively through the list.
     */
    public static final List<TimeRecord> youngItems = kotlin.collections.CollectionsKt.listOf(new TimeRecord[]{
            new TimeRecord(2131953165, 2131953666,
                    R.drawable.img_young_01, 1711059242508L),
            new TimeRecord(2131953176, 2131953667,
                    R.drawable.img_young_02, 1722786471987L),
            new TimeRecord(2131953178, 2131953668,
                    R.drawable.img_young_03, 1730249043008L),
            new TimeRecord(2131953179, 2131953669,
                    R.drawable.img_young_04, 1736080798994L),
            new TimeRecord(2131953180, 2131953670,
                    R.drawable.img_young_05, 1711065758282L)
    });

    /**
     * Seven entries in the listed order; the second ints run consecutively and continue straight
     * into those of elderlyItems.
     */
    public static final List<TimeRecord> middleAgedItems = kotlin.collections.CollectionsKt.listOf(new TimeRecord[]{
            new TimeRecord(2131953181, 2131953651,
                    R.drawable.img_middle_aged_01, 1714554928814L),
            new TimeRecord(2131953182, 2131953652,
                    R.drawable.img_middle_aged_02, 1720253948286L),
            new TimeRecord(2131953183, 2131953653,
                    R.drawable.img_middle_aged_03, 1721650604357L),
            new TimeRecord(2131953184, 2131953654,
                    R.drawable.img_middle_aged_04, 1733238741387L),
            new TimeRecord(2131953166, 2131953655,
                    R.drawable.img_middle_aged_05, 1737091743782L),
            new TimeRecord(2131953167, 2131953656,
                    R.drawable.img_middle_aged_06, 1726865267661L),
            new TimeRecord(2131953168, 2131953657,
                    R.drawable.img_middle_aged_07, 1708635546375L)
    });

    /**
     * Eight entries, the longest of the three lists, so an index valid here may be out of range
     * for the other two.
     */
    public static final List<TimeRecord> elderlyItems = kotlin.collections.CollectionsKt.listOf(new TimeRecord[]{
            new TimeRecord(2131953169, 2131953658,
                    R.drawable.img_elderly_01, 1733550903599L),
            new TimeRecord(2131953170, 2131953659,
                    R.drawable.img_elderly_02, 1729664571141L),
            new TimeRecord(2131953171, 2131953660,
                    R.drawable.img_elderly_03, 1714255197371L),
            new TimeRecord(2131953172, 2131953661,
                    R.drawable.img_elderly_04, 1707591462200L),
            new TimeRecord(2131953173, 2131953662,
                    R.drawable.img_elderly_05, 1730140214464L),
            new TimeRecord(2131953174, 2131953663,
                    R.drawable.img_elderly_06, 1736419152114L),
            new TimeRecord(2131953175, 2131953664,
                    R.drawable.img_elderly_07, 1722980281503L),
            new TimeRecord(2131953177, 2131953665,
                    R.drawable.img_elderly_08, 1714874400661L)
    });
}
