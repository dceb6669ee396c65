/*
 * Member-less kotlin.Function subtype; it fixes no invoke signature.
 */
package app.contracts;

import kotlin.Function;

public interface ScrollHandler extends Function {
}
