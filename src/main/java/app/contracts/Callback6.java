/*
 * Function type whose single invoke takes six untyped arguments, returning Object.
 */
package app.contracts;

import kotlin.Function;

public interface Callback6 extends Function {
    Object invoke(Object a, Object b, Object c, Object d, Object e, Object f);
}
