/*
 * Member-less interface over kotlin.Function; it fixes no invoke signature.
 */
package app.contracts;

import kotlin.Function;

public interface FocusHandler extends Function {
}
