/*
 * Lets descriptor code use listeners.RowChangeListener under its descriptor name.
 */
package descriptor

typealias RowChangeListener = listeners.RowChangeListener
