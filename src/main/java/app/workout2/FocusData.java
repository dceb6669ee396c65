/*
 * Provides static tables of focus choices: groups holds eight int arrays of one to four codes, and
 * focusItems lists seven FocusItem entries. Each entry pairs a FocusArea ordinal with a title
 * resource number and a drawable.
 */
package app.workout2;


import java.util.List;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public abstract class FocusData {
    public static final int[][] groups = {new int[]{1}, new int[]{6}, new int[]{7, 17}, new int[]{13, 12, 2}, new int[]{4, 3, 5}, new int[]{11, 10, 16, 9}, new int[]{8}, new int[]{14}};
    /**
     * Ids come from FocusArea ordinals, so reordering that enum changes every id here;
     * Arrays.asList returns a fixed-size list that rejects add and remove.
     */
    public static final List focusItems = java.util.Arrays.asList(new FocusItem[]{new FocusItem(FocusArea.ABS.ordinal(),  2131951650, R.drawable.focus_abs), new FocusItem(FocusArea.CHEST.ordinal(), 2131951979,  R.drawable.focus_chest), new FocusItem(FocusArea.SHOULDER.ordinal(), 2131953248,  R.drawable.focus_shoulder), new FocusItem(FocusArea.BACK.ordinal(), 2131951752,  R.drawable.focus_back), new FocusItem(FocusArea.ARM.ordinal(), 2131951725,  R.drawable.focus_arm), new FocusItem(FocusArea.LEG.ordinal(), 2131952546,  R.drawable.focus_leg), new FocusItem(FocusArea.GLUTES.ordinal(), 2131952376,  R.drawable.focus_glutes)});
}
