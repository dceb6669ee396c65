/*
 * Marker interface on kotlin.Function that declares no invoke of its own.
 */
package app.contracts;

import kotlin.Function;

public interface ErrorHandler extends Function {
}
