/*
 * Builds y1.b_2 objects from the StreakComposables singletons when the class loads, each with its
 * own fixed integer; toolbarContent is the one built from backButton.
 */
package app.streak.compose;

public abstract class StreakComposableCache {
    public static final y1.b_2 toolbarContent = new y1.b_2(2056789471, StreakComposables.backButton, false);

    static {
        StreakComposables streakComposables = StreakComposables.previewContent;
        new y1.b_2(847881655, streakComposables, false);
        StreakComposables streakComposables2 = StreakComposables.errorContent;
        new y1.b_2(-1441751783, streakComposables2, false);
    }
}
