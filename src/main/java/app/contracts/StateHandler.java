/*
 * Marker type on kotlin.Function; it declares no arity or methods.
 */
package app.contracts;

import kotlin.Function;

public interface StateHandler extends Function {
}
