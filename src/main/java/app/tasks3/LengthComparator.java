/*
 * Compares two tips by the character count of their text, so a sort that uses it puts shorter tips
 * first.
 */
package app.tasks3;

import exercise.data.CoachTip;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders tips by the length of their text; a missing tip or text counts as zero
public final class LengthComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // An argument that is not a CoachTip fails this cast with a ClassCastException.
        CoachTip coachTip = (CoachTip) first;
        int otherLength = 0;
        String text;
        int length;
        if (coachTip != null && (text = coachTip.getText()) != null) {
            length = text.length();
        } else {
            length = 0;
        }
        Integer boxedLength = length;
        CoachTip coachTip2 = (CoachTip) second;
        if (coachTip2 != null) {
            String otherText = coachTip2.getText();
            if (otherText != null) {
                otherLength = otherText.length();
            }
        }
        // compareValues returns negative, zero or positive: texts of 4 and 9 characters give a
        // negative result, and a null tip compared with an empty text gives 0, so the two count as
        // equal.
        return ComparisonsKt.compareValues(boxedLength, otherLength);
    }
}
