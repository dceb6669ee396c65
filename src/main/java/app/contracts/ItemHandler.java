/*
 * Empty kotlin.Function subtype; it adds no arity or members.
 */
package app.contracts;

import kotlin.Function;

public interface ItemHandler extends Function {
}
