/*
 * Declares an empty interface that names a type but requires no methods.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

public interface ChartDataSource {
}
