/*
 * Marker type extending kotlin.Function without declaring any invoke method.
 */
package app.contracts;

import kotlin.Function;

public interface InputHandler extends Function {
}
