/*
 * Empty kotlin.Function subtype with no declared members or arity.
 */
package app.contracts;

import kotlin.Function;

public interface EventHandler extends Function {
}
