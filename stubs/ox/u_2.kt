// Stands in for an obfuscated library view state holder (its library is not identified; not in this build): a runnable
// re-applies its pending state (s) through j.
package ox

open class u_2 {
    var s = 0
    var state = 0
        private set

    fun j(state: Int) {
        this.state = state
    }
}
