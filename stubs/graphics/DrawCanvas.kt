package graphics

/** Stands for Compose's graphics Canvas (the draw scope's canvas; wraps an Android canvas). */
open class DrawCanvas(@JvmField var nativeCanvas: android.graphics.Canvas? = null)
