/*
 * Marker interface on kotlin.Function that declares no methods at all.
 */
package app.contracts;

import kotlin.Function;

public interface ResultHandler extends Function {
}
