/*
 * Member-less kotlin.Function subtype that adds no invoke signature.
 */
package app.contracts;

import kotlin.Function;

public interface ToggleHandler extends Function {
}
