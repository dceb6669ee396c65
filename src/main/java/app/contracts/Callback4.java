/*
 * Function type whose single invoke takes four untyped arguments, returning Object.
 */
package app.contracts;

import kotlin.Function;

public interface Callback4 extends Function {
    Object invoke(Object a, Object b, Object c, Object d);
}
