/*
 * Member-less interface extending kotlin.Function, adding no arity or invoke signature.
 */
package app.contracts;

import kotlin.Function;

public interface ChangeHandler extends Function {
}
