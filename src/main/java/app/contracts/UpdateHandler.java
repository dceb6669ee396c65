/*
 * Empty interface extending kotlin.Function, with no declared invoke method.
 */
package app.contracts;

import kotlin.Function;

public interface UpdateHandler extends Function {
}
