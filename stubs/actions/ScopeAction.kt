package actions

/** Stands for Compose's DrawTransform of a CanvasDrawScope's draw context ([owner] the context, [kind] its role). */
class ScopeAction(@JvmField val owner: Any, @JvmField val kind: Int)
