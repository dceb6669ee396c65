/*
 * Declares a callback with one method, execute, that takes and returns nothing.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

public interface Callback {

    void execute();
}
