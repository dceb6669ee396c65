package layers

/** Stands for Compose's GraphicsLayer (the layer a draw scope records into). */
open class LayerHandle
