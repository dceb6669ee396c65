package graphics

import androidx.compose.ui.graphics.Color

/** Compose colours as the packed longs Java code passes around (Java can't reach Color's companion values). */
object Color2 {
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    /** Color's stability flag for the compose compiler (0: stable). */
    @JvmField
    val stable: Int = 0

    /** The packed colour [value] as a boxed Compose Color (Java can't box one itself). */
    @JvmStatic
    fun box(value: Long): Any = Color(value.toULong())

    /** Whether two packed colours are the same colour. */
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
