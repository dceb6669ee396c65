/*
 * A function object that returns a new empty HashMap on every call.
 */
package datastore

object HashMapFactory : () -> HashMap<Any?, Any?> {
    override fun invoke(): HashMap<Any?, Any?> {
        return HashMap()
    }
}
