package app.animation

class DirectionalOffset(
    val layoutDirection: f4.k_2,
    val sizeState: q1.a1_2,
    val kind: Int
) : (f4.b_2) -> f4.h_2 {

    override fun invoke(density: f4.b_2): f4.h_2 {
        return when (kind) {
            0 -> {
                val dx = if (layoutDirection == f4.k_2.Ltr) {
                    sizeState.g()
                } else {
                    -sizeState.g()
                }
                f4.h_2(kw.l_2.c(dx, 0))
            }
            else -> {
                val dx = if (layoutDirection == f4.k_2.Ltr) {
                    sizeState.g()
                } else {
                    -sizeState.g()
                }
                f4.h_2(kw.l_2.c(dx, 0))
            }
        }
    }
}
