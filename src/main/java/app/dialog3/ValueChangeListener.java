/*
 * Receives a range index with its lower and upper double bounds.
 */
package app.dialog3;

public interface ValueChangeListener {
    void onRangeChanged(int rangeIndex, double lowerRange, double upperRange);
}
