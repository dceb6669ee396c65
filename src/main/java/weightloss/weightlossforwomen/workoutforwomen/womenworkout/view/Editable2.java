/*
 * Declares an interface with one method, edit, that takes nothing and returns nothing.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

public interface Editable2 {

    void edit();
}
