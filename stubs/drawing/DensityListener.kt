package drawing

import units.DensityScope

/** Stands for a Compose node that hears the density it is drawn at. */
fun interface DensityListener {
    fun onDensityChanged(density: DensityScope)
}
