// The decompiled name of kotlin's Function1 (type arguments lost): points at the real type.
package functions

typealias ValueHandler = (Any?) -> Any?
