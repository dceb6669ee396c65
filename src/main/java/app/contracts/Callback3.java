/*
 * Function type whose single invoke takes three untyped arguments, returning Object.
 */
package app.contracts;

import kotlin.Function;

public interface Callback3 extends Function<Object> {
    Object invoke(Object a, Object b, Object c);
}
