/*
 * Singleton function object returning System.currentTimeMillis(), the wall-clock time in
 * milliseconds.
 */
package app.image

class CurrentTimeMillisRef private constructor() : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()

    companion object {
        val instance = CurrentTimeMillisRef()
    }
}
