/*
 * Holds thirteen public int arrays, all assigned once in the static initializer when the class
 * first loads. Twelve have literal contents and one is taken from the application's
 * R.styleable.DashBgProgressBar. Each array keeps the order written here, so any index into an
 * array is tied to that order and entries should not be reordered.
 */
package app.startup;

public abstract class StyleableAttributes {
    public static final int[] bannerAttrs;
    public static final int[] badgeAttrs;
    public static final int[] primaryAttrs;
    public static final int[] secondaryAttrs;
    public static final int[] tertiaryAttrs;
    public static final int[] cardAttrs;
    public static final int[] chipAttrs;
    public static final int[] dialogAttrs;
    public static final int[] fabAttrs;
    public static final int[] sliderAttrs;
    public static final int[] toolbarAttrs;
    public static final int[] tabAttrs;
    public static final int[] dashBgProgressBar;

    static {
        bannerAttrs = new int[]{2130968724, 2130969962};
        badgeAttrs = new int[]{2130970013};
        // primaryAttrs, secondaryAttrs and tertiaryAttrs have identical six-entry contents but are
        // separate array objects, so writing into one leaves the others unchanged.
        primaryAttrs = new int[]{2130969701, 2130969702, 2130969704, 2130969719, 2130969731, 2130969732};
        secondaryAttrs = new int[]{2130969701, 2130969702, 2130969704, 2130969719, 2130969731, 2130969732};
        tertiaryAttrs = new int[]{2130969701, 2130969702, 2130969704, 2130969719, 2130969731, 2130969732};
        // cardAttrs has fourteen entries and contains all six values of primaryAttrs among them.
        cardAttrs = new int[]{2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969719, 2130969720, 2130969721, 2130969724, 2130969725, 2130969726, 2130969731, 2130969732};
        chipAttrs = new int[]{2130968952, 2130968989, 2130969167};
        // dialogAttrs has twenty-two entries, the largest array here.
        dialogAttrs = new int[]{16843692, 2130969698, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969722, 2130969723, 2130969727, 2130969728, 2130969729, 2130969730};
        fabAttrs = new int[]{2130969233};
        sliderAttrs = new int[]{2130969228, 2130969349, 2130969874};
        toolbarAttrs = new int[]{2130970062};
        // tabAttrs holds ten consecutive values.
        tabAttrs = new int[]{2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094};
        // Refers to the array in the app's R class rather than a literal, so it follows that
        // resource definition.
        dashBgProgressBar = weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.styleable.DashBgProgressBar;
    }
}
