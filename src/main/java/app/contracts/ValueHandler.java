/*
 * Marker type over kotlin.Function that declares no members of its own.
 */
package app.contracts;

import kotlin.Function;

public interface ValueHandler extends Function {
}
