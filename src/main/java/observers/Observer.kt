package observers

/** A transfer curve: maps one colour component value to another (e.g. sRGB encoding or decoding). */
interface Observer {
    fun applyGammaCurve(c: Double): Double
}
