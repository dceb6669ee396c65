// Stands for the shrinker's outlined string-building helper (a synthesized class, no library): concat appends the
// three parts to the builder and gives its text.
package lifecycle

object LifecycleHelper {
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?, builder: StringBuilder): String {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        return builder.toString()
    }
}
