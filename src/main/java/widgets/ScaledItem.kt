package widgets

import items.ItemSource

/** An item of [source] drawn at [scale] (LambdaDispatcher kind 13 makes one at scale 0). */
class ScaledItem(val source: ItemSource, var scale: Float)
