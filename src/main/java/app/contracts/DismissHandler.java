/*
 * Empty kotlin.Function subtype; implementers supply whatever invoke their arity needs.
 */
package app.contracts;

import kotlin.Function;

public interface DismissHandler extends Function {
}
