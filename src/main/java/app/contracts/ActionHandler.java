/*
 * Marker type over kotlin.Function; it declares no invoke method itself.
 */
package app.contracts;

import kotlin.Function;

public interface ActionHandler extends Function {
}
