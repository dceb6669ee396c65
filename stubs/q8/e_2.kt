// Stands in for an obfuscated library's pending-count completer (its library is not identified; not in this build):
// l parts are pending; each finished part counts down under the lock a; at zero it completes (a()), below zero it
// fails (b); m marks it as done.
package q8

open class e_2(var l: Long) {
    val a = Any()
    var m = false
    var error: Exception? = null

    open fun a() {
        m = true
    }

    open fun b(e: Exception) {
        error = e
        m = true
    }
}
