/*
 * Common abstract supertype for the empty value and the wrapper value classes.
 */
package app.model;

public abstract class ValueBase {

    public ValueBase() {

    }

}
