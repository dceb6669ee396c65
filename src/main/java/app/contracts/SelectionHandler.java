/*
 * Empty interface over kotlin.Function with no invoke of its own.
 */
package app.contracts;

import kotlin.Function;

public interface SelectionHandler extends Function {
}
